/*
 * Stores one boolean checkbox state in addition to the SavedValue state and parcels both for
 * Android. The superclass part comes first when writing and reading, and the flag after it, so the
 * two paths must keep the same sequence. Equality and hashing add the flag to the superclass
 * result.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedInMeetingFullScreenCheckBox extends SavedValue implements Parcelable {

    public boolean checked = false;

    public SavedInMeetingFullScreenCheckBox(Parcel in) {
        super(in);
        // readValue returns a boxed Boolean that the cast unboxes; a null entry would throw
        // NullPointerException.
        checked = (boolean) in.readValue(getClass().getClassLoader());
    }

    public SavedInMeetingFullScreenCheckBox() {
        this(true);
    }

    public SavedInMeetingFullScreenCheckBox(boolean initialize) {
        if(initialize) {
            // set default value for all fields
            checked = false;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        SavedInMeetingFullScreenCheckBox savedInMeetingFullCheckBox = (SavedInMeetingFullScreenCheckBox) obj;
        return super.equals(savedInMeetingFullCheckBox)
                && Objects.equals(checked, savedInMeetingFullCheckBox.checked);
    }

    @Override
    public int hashCode() {
        // For example, a true flag adds 1262 and a false flag adds 1268 to 31 times the superclass
        // hash.
        return 31 * super.hashCode() + Objects.hash(checked);
    }

    @Override
    public String toString() {
        return String.format("SavedInMeetingFullScreenCheckBox{checked=%s}",
                LogHelper.debugStringValue("checked", checked));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SavedInMeetingFullScreenCheckBox> CREATOR = new Creator<SavedInMeetingFullScreenCheckBox>() {
        @Override
        public SavedInMeetingFullScreenCheckBox createFromParcel(Parcel parcel) {
            return new SavedInMeetingFullScreenCheckBox(parcel);
        }

        @Override
        public SavedInMeetingFullScreenCheckBox[] newArray(int size) {
            return new SavedInMeetingFullScreenCheckBox[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must follow super.writeToParcel so the read order in the Parcel constructor still lines
        // up.
        dest.writeValue(checked);
    }
}
