/*
 * Carries a rotation angle and a click count as a parcelable SavedValue. Both ints are boxed and
 * written after the SavedValue data, newDegree before clickCount. The Parcel constructor reads
 * them back in that order, so changing the order on one side alone would swap the two values.
 * equals and hashCode cover both fields, but toString shows only newDegree.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedRotationInfo extends SavedValue implements Parcelable {
    public int clickCount;
    public int newDegree;
    public static final Parcelable.Creator<SavedRotationInfo> CREATOR = new Parcelable.Creator<SavedRotationInfo>() {
        @Override
        public SavedRotationInfo createFromParcel(Parcel parcel) {
            return new SavedRotationInfo(parcel);
        }

        @Override
        public SavedRotationInfo[] newArray(int i) {
            return new SavedRotationInfo[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public SavedRotationInfo() {
        this(true);
    }

    public SavedRotationInfo(boolean z) {
        this.newDegree = 0;
        this.clickCount = 0;
    }

    public SavedRotationInfo(Parcel parcel) {
        super(parcel);
        this.newDegree = 0;
        this.clickCount = 0;
        // The loader is fetched once and reused for both Integer reads.
        ClassLoader classLoader = getClass().getClassLoader();
        this.newDegree = ((Integer) parcel.readValue(classLoader)).intValue();
        // This is the second Integer in the stream, matching the write of clickCount after
        // newDegree.
        this.clickCount = ((Integer) parcel.readValue(classLoader)).intValue();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeValue(Integer.valueOf(this.newDegree));
        parcel.writeValue(Integer.valueOf(this.clickCount));
    }

    @Override
    public String toString() {
        return String.format("SavedRotationInfo{newDegree=%s}", LogHelper.debugStringValue("newDegree", Integer.valueOf(this.newDegree)));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SavedRotationInfo savedRotationInfo = (SavedRotationInfo) obj;
        return super.equals(savedRotationInfo) && Objects.equals(Integer.valueOf(this.newDegree), Integer.valueOf(savedRotationInfo.newDegree)) && Objects.equals(Integer.valueOf(this.clickCount), Integer.valueOf(savedRotationInfo.clickCount));
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // Each field adds 31 plus its value through Objects.hash. For newDegree 90 and clickCount
        // 2 with parent hash h, the result is ((h × 31 + 121) × 31) + 33.
        return (((hashCode * 31) + Objects.hash(Integer.valueOf(this.newDegree))) * 31) + Objects.hash(Integer.valueOf(this.clickCount));
    }
}
