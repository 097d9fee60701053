/*
 * Describes one manual highlight operation: an action from ManualHighlightAction, the caption and
 * highlight items involved, and the selected caption and highlight indexes. writeToParcel, CREATOR
 * and the Parcel constructor move it through a Parcel in a fixed field order. equals and hashCode
 * use all five fields, and toString reports only the action.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
    Specified the manual highlight action, need caption item and highlight item.
*/
public class ManualHighlight implements Parcelable {
    /**
        Manual hightlight action.
    */
    public ManualHighlightAction action;

    /**
        Caption item.
    */
    public CaptionItem caption;

    /**
        Highlight item.
    */
    public HighlightItem highlight;

    /**
        The current selected caption index.
    */
    public long captionIndex = 0L;

    /**
        The current selected highlight index.
    */
    public long highlightIndex = 0L;

    public ManualHighlight(Parcel in)
    {
        ClassLoader loader = this.getClass().getClassLoader();
        action = (ManualHighlightAction)in.readValue(loader);
        caption = (CaptionItem)in.readValue(loader);
        highlight = (HighlightItem)in.readValue(loader);
        // The long casts unbox, so these two slots must hold Long values. writeValue produces Long
        // values here because both index fields are longs.
        captionIndex = (long)in.readValue(loader);
        highlightIndex = (long)in.readValue(loader);
    }

    /// @cond hide_from_doxygen
    public ManualHighlight(boolean initFields)
    {
        // Without initFields, action, caption and highlight stay null, and only the two indexes
        // keep their 0L defaults.
        if(initFields)
        {
            // values()[0] is the first declared constant, Create, so a default instance describes
            // a creation.
            action = ManualHighlightAction.values()[0];
            caption = new CaptionItem();
            highlight = new HighlightItem();
        }
    }
    /// @endcond

    public ManualHighlight()
    {
        this(true);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null || getClass() != obj.getClass())
        {
            return false;
        }
        ManualHighlight other = (ManualHighlight)obj;
        // caption and highlight compare through their own equals methods. The indexes are boxed,
        // which gives the same result as ==.
        return Objects.equals(action, other.action) &&
            Objects.equals(caption, other.caption) &&
            Objects.equals(highlight, other.highlight) &&
            Objects.equals(captionIndex, other.captionIndex) &&
            Objects.equals(highlightIndex, other.highlightIndex);
    }

    @Override
    public int hashCode() {
        // Objects.hash of one long is 31 plus Long's hash. A 0L index therefore adds 31*result +
        // 31 at its step.
        int result = 7;
        result = 31 * result + Objects.hash(action);
        result = 31 * result + Objects.hash(caption);
        result = 31 * result + Objects.hash(highlight);
        result = 31 * result + Objects.hash(captionIndex);
        result = 31 * result + Objects.hash(highlightIndex);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("ManualHighlight{");
        result.append("action=");
        result.append(LogHelper.debugStringValue("action", action));
        result.append("}");
        return result.toString();
    }

    public static final Creator<ManualHighlight> CREATOR = new Creator<ManualHighlight>() {
        @Override
        public ManualHighlight createFromParcel(Parcel in) {
            return new ManualHighlight(in);
        }

        @Override
        public ManualHighlight[] newArray(int size) {
            return new ManualHighlight[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order here must match the constructor: action, caption, highlight, then captionIndex
        // and highlightIndex.
        parcel.writeValue(action);
        parcel.writeValue(caption);
        parcel.writeValue(highlight);
        parcel.writeValue(captionIndex);
        parcel.writeValue(highlightIndex);
    }
}
