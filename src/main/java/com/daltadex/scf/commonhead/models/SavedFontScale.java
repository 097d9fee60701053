/*
 * Keeps an integer font scaling factor beside the SavedValue state and moves both across Android
 * Parcels. SavedValue is written and read first, then the integer, in that fixed order. Equality
 * and hashing build on the superclass result plus the integer.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedFontScale extends SavedValue implements Parcelable {

    public int scalingFactor = 0;

    public SavedFontScale(Parcel in) {
        super(in);
        // The cast unboxes the Integer from readValue; a null entry would throw
        // NullPointerException.
        scalingFactor = (int) in.readValue(getClass().getClassLoader());
    }

    public SavedFontScale() {
        this(true);
    }

    public SavedFontScale(boolean initialize) {
        if(initialize) {
            // set default value for all fields
            scalingFactor = 0;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        SavedFontScale savedFontScale = (SavedFontScale) obj;
        return super.equals(savedFontScale)
                && Objects.equals(scalingFactor, savedFontScale.scalingFactor);
    }

    @Override
    public int hashCode() {
        // Objects.hash(n) is 31 + n, so for example a factor of 0 adds 31 and a factor of 5 adds
        // 36.
        return 31 * super.hashCode() + Objects.hash(scalingFactor);
    }

    @Override
    public String toString() {
        return String.format("SavedFontScale{scalingFactor=%s}",
                LogHelper.debugStringValue("scalingFactor", scalingFactor));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SavedFontScale> CREATOR = new Creator<SavedFontScale>() {
        @Override
        public SavedFontScale createFromParcel(Parcel parcel) {
            return new SavedFontScale(parcel);
        }

        @Override
        public SavedFontScale[] newArray(int size) {
            return new SavedFontScale[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the superclass fields, the same order the Parcel constructor reads them
        // in.
        dest.writeValue(scalingFactor);
    }
}
