/*
 * Stores the chosen ShareOptimizeType as a parcelable SavedValue. The enum is written after the
 * SavedValue data and read back from that slot by the Parcel constructor, which CREATOR calls.
 * Defaults use the first declared constant unless false is passed, which leaves type null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedShareOptimizeValue extends SavedValue implements Parcelable {
    public static final Parcelable.Creator<SavedShareOptimizeValue> CREATOR = new Parcelable.Creator<SavedShareOptimizeValue>() {
        @Override
        public SavedShareOptimizeValue createFromParcel(Parcel parcel) {
            return new SavedShareOptimizeValue(parcel);
        }

        @Override
        public SavedShareOptimizeValue[] newArray(int i) {
            return new SavedShareOptimizeValue[i];
        }
    };
    public ShareOptimizeType type;

    @Override
    public int describeContents() {
        return 0;
    }

    public SavedShareOptimizeValue() {
        this(true);
    }

    public SavedShareOptimizeValue(boolean z) {
        this.type = null;
        if (z) {
            // Reordering ShareOptimizeType changes which constant new instances get here.
            this.type = ShareOptimizeType.values()[0];
        }
    }

    public SavedShareOptimizeValue(Parcel parcel) {
        super(parcel);
        this.type = null;
        // Must follow super(parcel) because writeToParcel writes the parent data before type.
        this.type = (ShareOptimizeType) parcel.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeValue(this.type);
    }

    @Override
    public String toString() {
        return String.format("SavedShareOptimizeValue{type=%s}", LogHelper.debugStringValue("type", this.type));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SavedShareOptimizeValue savedShareOptimizeValue = (SavedShareOptimizeValue) obj;
        // Objects.equals lets two null types compare equal, provided the parent data also matches.
        return super.equals(savedShareOptimizeValue) && Objects.equals(this.type, savedShareOptimizeValue.type);
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // A null type adds 31 and any constant adds 31 plus its identity hash, combined as parent
        // hash × 31 plus that amount.
        return (hashCode * 31) + Objects.hash(this.type);
    }
}
