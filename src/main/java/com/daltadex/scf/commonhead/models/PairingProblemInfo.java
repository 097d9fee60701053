/*
 * Carries no data. writeToParcel and the Parcel constructor both handle zero values, equals makes
 * all instances of this exact class equal, and hashCode returns 0 for each.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Problem of a device pairing.
 */
public class PairingProblemInfo implements Parcelable {

    /**
     * Looked up by name when Android unparcels this type. It delegates to a constructor that reads
     * nothing.
     */
    public static final Creator<PairingProblemInfo> CREATOR = new Creator<PairingProblemInfo>() {
        @Override
        public PairingProblemInfo createFromParcel(Parcel in) {
            return new PairingProblemInfo(in);
        }

        @Override
        public PairingProblemInfo[] newArray(int size) {
            return new PairingProblemInfo[size];
        }
    };

    public PairingProblemInfo() {
        this(true);
    }

    /**
     * With no fields, true and false give the same object.
     */
    public PairingProblemInfo(boolean generateDefaultValues) {
    }

    /**
     * Reads nothing, mirroring writeToParcel, so neighbouring parcel values stay aligned.
     */
    public PairingProblemInfo(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Equal whenever the other object has this exact class, since no field can differ.
        return true;
    }

    @Override
    public int hashCode() {
        // Always 0, matching equals.
        int result = 0;
        return result;
    }

    @Override
    public String toString() {
        return String.format("PairingProblemInfo{}");
    }
}
