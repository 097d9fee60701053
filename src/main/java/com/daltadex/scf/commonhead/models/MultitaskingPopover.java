/*
 * Declares no fields, so parceling writes and reads nothing and leaves the parcel position
 * unchanged. equals treats all instances of this exact class as equal, and hashCode is 0 for each.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * The multitasking popover of the video layout.
 */
public class MultitaskingPopover implements Parcelable {

    /**
     * Static entry point for unparceling. It calls the Parcel constructor, which consumes no data.
     */
    public static final Creator<MultitaskingPopover> CREATOR = new Creator<MultitaskingPopover>() {
        @Override
        public MultitaskingPopover createFromParcel(Parcel in) {
            return new MultitaskingPopover(in);
        }

        @Override
        public MultitaskingPopover[] newArray(int size) {
            return new MultitaskingPopover[size];
        }
    };

    public MultitaskingPopover() {
        this(true);
    }

    /**
     * No fields exist, so generateDefaultValues does nothing.
     */
    public MultitaskingPopover(boolean generateDefaultValues) {
    }

    /**
     * Reads nothing, in step with writeToParcel.
     */
    public MultitaskingPopover(Parcel in) {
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
        // Equality rests only on the exact class, because there is no field to compare.
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed 0 keeps equal objects with equal hashes.
        int result = 0;
        return result;
    }

    @Override
    public String toString() {
        return String.format("MultitaskingPopover{}");
    }
}
