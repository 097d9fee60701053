/*
 * Stores a single double-length-string-mode flag beyond the SavedValue state and parcels it for
 * Android. Reading and writing both handle SavedValue first and then the flag, and that order must
 * be kept on both sides. Equality and hashing merge the superclass result with the flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedDoubleLengthStringMode extends SavedValue implements Parcelable {

    public boolean doubleLengthStringModeChecked = false;

    public SavedDoubleLengthStringMode(Parcel in) {
        super(in);
        // The cast unboxes the Boolean that readValue returns; a null value in the parcel would
        // make it throw NullPointerException.
        doubleLengthStringModeChecked = (boolean) in.readValue(getClass().getClassLoader());
    }

    public SavedDoubleLengthStringMode() {
        this(true);
    }

    public SavedDoubleLengthStringMode(boolean initialize) {
        if(initialize) {
            // set default value for all fields
            doubleLengthStringModeChecked = false;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        SavedDoubleLengthStringMode savedDoubleLengthStringMode = (SavedDoubleLengthStringMode) obj;
        // Subclasses never compare equal because the class check above requires the exact same
        // class.
        return super.equals(savedDoubleLengthStringMode)
                && Objects.equals(doubleLengthStringModeChecked, savedDoubleLengthStringMode.doubleLengthStringModeChecked);
    }

    @Override
    public int hashCode() {
        // For example, with the flag true the added term is 31 + 1231 = 1262; with it false it is
        // 1268.
        return 31 * super.hashCode() + Objects.hash(doubleLengthStringModeChecked);
    }

    @Override
    public String toString() {
        return String.format("SavedDoubleLengthStringMode{doubleLengthStringModeChecked=%s}",
                LogHelper.debugStringValue("doubleLengthStringModeChecked", doubleLengthStringModeChecked));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SavedDoubleLengthStringMode> CREATOR = new Creator<SavedDoubleLengthStringMode>() {
        @Override
        public SavedDoubleLengthStringMode createFromParcel(Parcel parcel) {
            return new SavedDoubleLengthStringMode(parcel);
        }

        @Override
        public SavedDoubleLengthStringMode[] newArray(int size) {
            return new SavedDoubleLengthStringMode[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written last, after the superclass fields, matching the Parcel constructor.
        dest.writeValue(doubleLengthStringModeChecked);
    }
}
