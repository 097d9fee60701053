/*
 * Bundles the texts and two buttons shown by a manual caption options panel and passes them
 * through a Parcel. The eight fields travel in one order: writeToParcel writes them and the Parcel
 * constructor, called by CREATOR, reads them back, so both lists must change together. The
 * no-argument constructor fills the strings with their declared defaults and both buttons with
 * ModelConstants.EMPTY_BUTTON. equals and hashCode cover every field, while toString includes only
 * the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
    The options of the manual caption.
*/
public class ManualCaptionOptionsViewInfo implements Parcelable {
    /**
        Settings panel title
    */
    public String title = "";

    /**
        Content description
    */
    public String viewDescription = "";

    /**
        Settings content line 1 description
    */
    public String typeCaptionsText = "";

    /**
        Settings content line 2 title
    */
    public String useCaptionServiceText = "";

    /**
        Settings content line 2 description
    */
    public String useCaptionServiceDescription = "";

    /**
        The open typing windows button
    */
    public Button openTypingWindowButton;

    /**
        The Api token copy button
    */
    public Button copyApiTokenButton;

    /**
        The Api token copied tip string.
    */
    public String apiTokenCopiedTip = "";

    public ManualCaptionOptionsViewInfo(Parcel in)
    {
        // Reads mirror writeToParcel field for field. The Button casts succeed only if the values
        // at positions six and seven came back as Button objects; otherwise a ClassCastException
        // is thrown.
        ClassLoader loader = this.getClass().getClassLoader();
        title = (String)in.readValue(loader);
        viewDescription = (String)in.readValue(loader);
        typeCaptionsText = (String)in.readValue(loader);
        useCaptionServiceText = (String)in.readValue(loader);
        useCaptionServiceDescription = (String)in.readValue(loader);
        openTypingWindowButton = (Button)in.readValue(loader);
        copyApiTokenButton = (Button)in.readValue(loader);
        apiTokenCopiedTip = (String)in.readValue(loader);
    }

    /// @cond hide_from_doxygen
    public ManualCaptionOptionsViewInfo(boolean initFields)
    {
        // With false, the strings keep their declared defaults but both Button fields stay null,
        // since they have no declared initializer.
        if(initFields)
        {
            title = "";
            viewDescription = "";
            typeCaptionsText = "";
            useCaptionServiceText = "";
            useCaptionServiceDescription = "";
            // Both buttons receive the same ModelConstants.EMPTY_BUTTON reference, so on a default
            // instance they start out as one shared object.
            openTypingWindowButton = ModelConstants.EMPTY_BUTTON;
            copyApiTokenButton = ModelConstants.EMPTY_BUTTON;
            apiTokenCopiedTip = "";
        }
    }
    /// @endcond

    public ManualCaptionOptionsViewInfo()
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
        ManualCaptionOptionsViewInfo other = (ManualCaptionOptionsViewInfo)obj;
        // The Button fields compare through Button's own equals, and a null button equals only
        // another null.
        return Objects.equals(title, other.title) &&
            Objects.equals(viewDescription, other.viewDescription) &&
            Objects.equals(typeCaptionsText, other.typeCaptionsText) &&
            Objects.equals(useCaptionServiceText, other.useCaptionServiceText) &&
            Objects.equals(useCaptionServiceDescription, other.useCaptionServiceDescription) &&
            Objects.equals(openTypingWindowButton, other.openTypingWindowButton) &&
            Objects.equals(copyApiTokenButton, other.copyApiTokenButton) &&
            Objects.equals(apiTokenCopiedTip, other.apiTokenCopiedTip);
    }

    @Override
    public int hashCode() {
        // Each field multiplies the running value by 31 and adds Objects.hash of that field. With
        // title and viewDescription both null, the first two steps give 248 and then 7719.
        int result = 7;
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(viewDescription);
        result = 31 * result + Objects.hash(typeCaptionsText);
        result = 31 * result + Objects.hash(useCaptionServiceText);
        result = 31 * result + Objects.hash(useCaptionServiceDescription);
        result = 31 * result + Objects.hash(openTypingWindowButton);
        result = 31 * result + Objects.hash(copyApiTokenButton);
        result = 31 * result + Objects.hash(apiTokenCopiedTip);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        // Only the title is included, passed with its name to LogHelper.debugStringValue.
        result.append("ManualCaptionOptionsViewInfo{");
        result.append("title=");
        result.append(LogHelper.debugStringValue("title", title));
        result.append("}");
        return result.toString();
    }

    /**
     * CREATOR is the static field Android reads to rebuild instances from a Parcel and to allocate
     * arrays of them.
     */
    public static final Creator<ManualCaptionOptionsViewInfo> CREATOR = new Creator<ManualCaptionOptionsViewInfo>() {
        @Override
        public ManualCaptionOptionsViewInfo createFromParcel(Parcel in) {
            return new ManualCaptionOptionsViewInfo(in);
        }

        @Override
        public ManualCaptionOptionsViewInfo[] newArray(int size) {
            return new ManualCaptionOptionsViewInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero marks the parcel contents as holding no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(title);
        parcel.writeValue(viewDescription);
        parcel.writeValue(typeCaptionsText);
        parcel.writeValue(useCaptionServiceText);
        parcel.writeValue(useCaptionServiceDescription);
        // The buttons go sixth and seventh, matching the constructor's reads into
        // openTypingWindowButton and copyApiTokenButton.
        parcel.writeValue(openTypingWindowButton);
        parcel.writeValue(copyApiTokenButton);
        parcel.writeValue(apiTokenCopiedTip);
    }
}
