/*
 * Stores the chosen ShareMaxResolution as a parcelable SavedValue. writeToParcel appends the enum
 * after the SavedValue data, and the Parcel constructor reads it back in the same position.
 * CREATOR routes framework reads to that constructor. The default constructor picks the first
 * declared constant, and passing false leaves the field null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedShareMaxResolution extends SavedValue implements Parcelable {
    public static final Parcelable.Creator<SavedShareMaxResolution> CREATOR = new Parcelable.Creator<SavedShareMaxResolution>() {
        @Override
        public SavedShareMaxResolution createFromParcel(Parcel parcel) {
            return new SavedShareMaxResolution(parcel);
        }

        @Override
        public SavedShareMaxResolution[] newArray(int i) {
            return new SavedShareMaxResolution[i];
        }
    };
    public ShareMaxResolution resolution;

    @Override
    public int describeContents() {
        return 0;
    }

    public SavedShareMaxResolution() {
        this(true);
    }

    public SavedShareMaxResolution(boolean z) {
        this.resolution = null;
        if (z) {
            this.resolution = ShareMaxResolution.values()[0];
        }
    }

    public SavedShareMaxResolution(Parcel parcel) {
        super(parcel);
        this.resolution = null;
        // Uses this class's loader so readValue can resolve ShareMaxResolution. A null written by
        // writeToParcel comes back as null.
        this.resolution = (ShareMaxResolution) parcel.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeValue(this.resolution);
    }

    @Override
    public String toString() {
        return String.format("SavedShareMaxResolution{resolution=%s}", LogHelper.debugStringValue("resolution", this.resolution));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SavedShareMaxResolution savedShareMaxResolution = (SavedShareMaxResolution) obj;
        // Two instances match only when the parent's equals agrees and both resolutions are the
        // same constant or both null.
        return super.equals(savedShareMaxResolution) && Objects.equals(this.resolution, savedShareMaxResolution.resolution);
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // Enum hashCode is identity-based, so this value is stable only within one process.
        return (hashCode * 31) + Objects.hash(this.resolution);
    }
}
