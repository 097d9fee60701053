/*
 * Holds no state: it is parceled as nothing and read back as nothing. equals makes any two
 * instances of this exact class equal, and hashCode returns 0 for all of them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * View part of the local share control bar.
 */
public class LocalShareControlViewInfo implements Parcelable {

    /**
     * Entry point Android uses to unparcel this type. newArray returns an array of the given size
     * filled with nulls.
     */
    public static final Creator<LocalShareControlViewInfo> CREATOR = new Creator<LocalShareControlViewInfo>() {
        @Override
        public LocalShareControlViewInfo createFromParcel(Parcel in) {
            return new LocalShareControlViewInfo(in);
        }

        @Override
        public LocalShareControlViewInfo[] newArray(int size) {
            return new LocalShareControlViewInfo[size];
        }
    };

    public LocalShareControlViewInfo() {
        this(true);
    }

    /**
     * Behaves the same for true and false, because there are no fields.
     */
    public LocalShareControlViewInfo(boolean generateDefaultValues) {
    }

    /**
     * Reads no values, mirroring the empty writeToParcel so that later values in the parcel are
     * not shifted.
     */
    public LocalShareControlViewInfo(Parcel in) {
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
        // With nothing left to compare, two objects of this exact class are equal.
        return true;
    }

    @Override
    public int hashCode() {
        // 0 for every instance, agreeing with equals.
        int result = 0;
        return result;
    }

    @Override
    public String toString() {
        return String.format("LocalShareControlViewInfo{}");
    }
}
