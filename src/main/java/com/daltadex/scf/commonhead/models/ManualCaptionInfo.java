/*
 * Describes the local user's caption role together with a typing hint, the captioner's contact
 * UUID and a caption URL, and carries them between processes as a Parcelable. writeToParcel and
 * the Parcel constructor move the four fields in one fixed order. The UUID travels through
 * Parcel's Serializable handling. Equality and hashing use all four fields, and toString shows
 * amICaptioner alone.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
    The manual caption information.
*/
public class ManualCaptionInfo implements Parcelable {
    /**
        Whether is captioner.
    */
    public boolean amICaptioner = false;

    /**
        Manual caption typing hint.
    */
    public String manualCaptionTypingHint = "";

    /**
        Captioner contact Id.
    */
    public UUID captionerContactId;

    /**
        Manual caption url.
    */
    public String manualCaptionUrl = "";

    public ManualCaptionInfo(Parcel in)
    {
        ClassLoader loader = this.getClass().getClassLoader();
        // The boolean cast unboxes, so a null in this slot throws NullPointerException. Each later
        // read relies on this one having consumed its slot.
        amICaptioner = (boolean)in.readValue(loader);
        manualCaptionTypingHint = (String)in.readValue(loader);
        captionerContactId = (UUID)in.readValue(loader);
        manualCaptionUrl = (String)in.readValue(loader);
    }

    /// @cond hide_from_doxygen
    public ManualCaptionInfo(boolean initFields)
    {
        // captionerContactId has no declared initializer, so with false it stays null while the
        // strings keep their declared defaults.
        if(initFields)
        {
            manualCaptionTypingHint = "";
            captionerContactId = ModelConstants.EMPTY_UUID;
            manualCaptionUrl = "";
        }
    }
    /// @endcond

    public ManualCaptionInfo()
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
        ManualCaptionInfo other = (ManualCaptionInfo)obj;
        // UUIDs compare by value through UUID.equals, and a null id equals only another null id.
        return Objects.equals(amICaptioner, other.amICaptioner) &&
            Objects.equals(manualCaptionTypingHint, other.manualCaptionTypingHint) &&
            Objects.equals(captionerContactId, other.captionerContactId) &&
            Objects.equals(manualCaptionUrl, other.manualCaptionUrl);
    }

    @Override
    public int hashCode() {
        // Objects.hash of one value is 31 plus its hash, or 31 for null. With amICaptioner false,
        // the first step gives 31*7 + 31 + 1237 = 1485.
        int result = 7;
        result = 31 * result + Objects.hash(amICaptioner);
        result = 31 * result + Objects.hash(manualCaptionTypingHint);
        result = 31 * result + Objects.hash(captionerContactId);
        result = 31 * result + Objects.hash(manualCaptionUrl);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("ManualCaptionInfo{");
        result.append("amICaptioner=");
        result.append(LogHelper.debugStringValue("amICaptioner", amICaptioner));
        result.append("}");
        return result.toString();
    }

    public static final Creator<ManualCaptionInfo> CREATOR = new Creator<ManualCaptionInfo>() {
        @Override
        public ManualCaptionInfo createFromParcel(Parcel in) {
            return new ManualCaptionInfo(in);
        }

        @Override
        public ManualCaptionInfo[] newArray(int size) {
            return new ManualCaptionInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(amICaptioner);
        parcel.writeValue(manualCaptionTypingHint);
        // writeValue stores the UUID as a Serializable. It must stay third so that the
        // constructor's third read is the one cast to UUID.
        parcel.writeValue(captionerContactId);
        parcel.writeValue(manualCaptionUrl);
    }
}
