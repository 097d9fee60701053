/*
 * Has no fields, so writeToParcel adds nothing to the parcel and the Parcel constructor takes
 * nothing from it. Every instance of this exact class is equal to every other and hashes to 0.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Status part of the local share control bar.
 */
public class LocalShareControlStatusInfo implements Parcelable {

    /**
     * Looked up by name when Android unparcels this type. It delegates to the Parcel constructor,
     * which reads nothing.
     */
    public static final Creator<LocalShareControlStatusInfo> CREATOR = new Creator<LocalShareControlStatusInfo>() {
        @Override
        public LocalShareControlStatusInfo createFromParcel(Parcel in) {
            return new LocalShareControlStatusInfo(in);
        }

        @Override
        public LocalShareControlStatusInfo[] newArray(int size) {
            return new LocalShareControlStatusInfo[size];
        }
    };

    public LocalShareControlStatusInfo() {
        this(true);
    }

    /**
     * The flag is unused, since there is nothing to default.
     */
    public LocalShareControlStatusInfo(boolean generateDefaultValues) {
    }

    /**
     * Matches writeToParcel: both handle zero values, so the surrounding parcel stays aligned.
     */
    public LocalShareControlStatusInfo(Parcel in) {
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
        // Any two objects of this exact class compare equal, because no field can differ.
        return true;
    }

    @Override
    public int hashCode() {
        // Returns 0 for all instances, consistent with equals.
        int result = 0;
        return result;
    }

    @Override
    public String toString() {
        return String.format("LocalShareControlStatusInfo{}");
    }
}
