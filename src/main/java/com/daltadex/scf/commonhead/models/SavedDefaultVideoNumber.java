/*
 * Keeps a video number as a string alongside the SavedValue state and moves both across Android
 * Parcels. SavedValue handles its own fields first, then the string is written or read, so
 * writeToParcel and the Parcel constructor must match in order. Equality and hashing both defer to
 * the superclass before adding the string.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedDefaultVideoNumber extends SavedValue implements Parcelable {

    public String videoNumber = "";

    public SavedDefaultVideoNumber(Parcel in) {
        super(in);
        // Read after super(in) has consumed the superclass fields; a null string written earlier
        // comes back as null, not "".
        videoNumber = (String) in.readValue(getClass().getClassLoader());
    }

    public SavedDefaultVideoNumber() {
        this(true);
    }

    public SavedDefaultVideoNumber(boolean initialize) {
        if(initialize) {
            // set default value for all fields
            videoNumber = "";
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        SavedDefaultVideoNumber savedDefaultVideoNumber = (SavedDefaultVideoNumber) obj;
        return super.equals(savedDefaultVideoNumber)
                && Objects.equals(videoNumber, savedDefaultVideoNumber.videoNumber);
    }

    @Override
    public int hashCode() {
        // The string hash is wrapped by Objects.hash, so "" and null both add 31 to 31 times the
        // superclass hash.
        return 31 * super.hashCode() + Objects.hash(videoNumber);
    }

    @Override
    public String toString() {
        return String.format("SavedDefaultVideoNumber{videoNumber=%s}",
                LogHelper.debugStringValue("videoNumber", videoNumber));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SavedDefaultVideoNumber> CREATOR = new Creator<SavedDefaultVideoNumber>() {
        @Override
        public SavedDefaultVideoNumber createFromParcel(Parcel parcel) {
            return new SavedDefaultVideoNumber(parcel);
        }

        @Override
        public SavedDefaultVideoNumber[] newArray(int size) {
            return new SavedDefaultVideoNumber[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(videoNumber);
    }
}
