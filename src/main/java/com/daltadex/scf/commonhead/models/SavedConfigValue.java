/*
 * Adds a config string to the state of SavedToggleValue and moves both through Android Parcels.
 * The superclass part is written and read first and the string after it, so the two paths must
 * keep that order. Equality and hashing combine the superclass result with the string.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedConfigValue extends SavedToggleValue implements Parcelable {

    public String config = "";

    public SavedConfigValue(Parcel in) {
        super(in);
        // A null config written by writeValue comes back as null here, so the "" default does not
        // hold after unparceling.
        config = (String) in.readValue(getClass().getClassLoader());
    }

    public SavedConfigValue() {
        this(true);
    }

    public SavedConfigValue(boolean initialize) {
        if(initialize) {
            // set default value for all fields
            config = "";
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        SavedConfigValue savedConfigValue = (SavedConfigValue) obj;
        return super.equals(savedConfigValue)
                && Objects.equals(config, savedConfigValue.config);
    }

    @Override
    public int hashCode() {
        // Objects.hash gives 31 for both "" and null, so those two values hash alike even though
        // equals tells them apart.
        return 31 * super.hashCode() + Objects.hash(config);
    }

    @Override
    public String toString() {
        return String.format("SavedConfigValue{config=%s}",
                LogHelper.debugStringValue("config", config));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SavedConfigValue> CREATOR = new Creator<SavedConfigValue>() {
        @Override
        public SavedConfigValue createFromParcel(Parcel parcel) {
            return new SavedConfigValue(parcel);
        }

        @Override
        public SavedConfigValue[] newArray(int size) {
            return new SavedConfigValue[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(config);
    }
}
