/*
 * Holds the saved showMessageHighlightsChecked flag on top of the SavedValue base state.
 * writeToParcel emits the base state and then the flag. The Parcel constructor, invoked by
 * CREATOR, consumes the two in that same order, so any field added to one side must be added at
 * the same point on the other. equals and hashCode chain to the base class before adding the flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedShowMessageHighlights extends SavedValue implements Parcelable {
    public boolean showMessageHighlightsChecked = false;

    public SavedShowMessageHighlights(Parcel in) {
        super(in);
        // Unboxes the value read from the parcel, so the writer must have stored a non-null
        // boolean at this position.
        showMessageHighlightsChecked = (boolean) in.readValue(getClass().getClassLoader());
    }

    /**
     * The flag is ignored here, which leaves showMessageHighlightsChecked false from its
     * initializer.
     */
    public SavedShowMessageHighlights(boolean useDefaults) {
    }

    public SavedShowMessageHighlights() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        if (!super.equals(other)) return false;
        final SavedShowMessageHighlights that = (SavedShowMessageHighlights) other;
        return Objects.equals(this.showMessageHighlightsChecked, that.showMessageHighlightsChecked);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // With the flag true, Objects.hash gives 31 + 1231 = 1262, which is added to 31 times the
        // base hash.
        result = 31 * result + Objects.hash(showMessageHighlightsChecked);
        return result;
    }

    @Override
    public String toString() {
        // Only this field appears in the string. The base state is left out.
        return String.format("SavedShowMessageHighlights{"
                        + "showMessageHighlightsChecked=%s}",
                LogHelper.debugStringValue("showMessageHighlightsChecked", showMessageHighlightsChecked)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(showMessageHighlightsChecked);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SavedShowMessageHighlights> CREATOR = new Creator<SavedShowMessageHighlights>() {
        @Override
        public SavedShowMessageHighlights createFromParcel(Parcel in) {
            return new SavedShowMessageHighlights(in);
        }

        @Override
        public SavedShowMessageHighlights[] newArray(int size) {
            return new SavedShowMessageHighlights[size];
        }
    };
}
