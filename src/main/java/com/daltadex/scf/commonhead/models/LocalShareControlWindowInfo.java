/*
 * Has no fields and so crosses Android parcels as an empty payload. writeToParcel and the Parcel
 * constructor both handle zero values. All instances of this exact class are equal and hash to 0.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Window part of the local share control bar.
 */
public class LocalShareControlWindowInfo implements Parcelable {

    /**
     * Android reads this field by name. createFromParcel builds an instance without consuming any
     * parcel data.
     */
    public static final Creator<LocalShareControlWindowInfo> CREATOR = new Creator<LocalShareControlWindowInfo>() {
        @Override
        public LocalShareControlWindowInfo createFromParcel(Parcel in) {
            return new LocalShareControlWindowInfo(in);
        }

        @Override
        public LocalShareControlWindowInfo[] newArray(int size) {
            return new LocalShareControlWindowInfo[size];
        }
    };

    public LocalShareControlWindowInfo() {
        this(true);
    }

    /**
     * There is nothing to initialize, so the flag is ignored.
     */
    public LocalShareControlWindowInfo(boolean generateDefaultValues) {
    }

    /**
     * Takes nothing from the parcel, matching what writeToParcel puts in.
     */
    public LocalShareControlWindowInfo(Parcel in) {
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
        // Any two instances of this exact class are equal, since they hold no values.
        return true;
    }

    @Override
    public int hashCode() {
        // Always 0, so hashCode stays consistent with equals.
        int result = 0;
        return result;
    }

    @Override
    public String toString() {
        return String.format("LocalShareControlWindowInfo{}");
    }
}
