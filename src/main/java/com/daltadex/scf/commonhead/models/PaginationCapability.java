/*
 * Has no fields: it is written to a parcel as nothing and read back as nothing. Every instance of
 * this exact class equals every other and hashes to 0.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Paging capability of a media group.
 */
public class PaginationCapability implements Parcelable {

    /**
     * Android needs this static field by name to rebuild instances from a parcel. newArray
     * allocates only null slots.
     */
    public static final Creator<PaginationCapability> CREATOR = new Creator<PaginationCapability>() {
        @Override
        public PaginationCapability createFromParcel(Parcel in) {
            return new PaginationCapability(in);
        }

        @Override
        public PaginationCapability[] newArray(int size) {
            return new PaginationCapability[size];
        }
    };

    public PaginationCapability() {
        this(true);
    }

    /**
     * The flag has no effect, because no field needs a default.
     */
    public PaginationCapability(boolean generateDefaultValues) {
    }

    /**
     * Consumes zero values, the same number writeToParcel writes.
     */
    public PaginationCapability(Parcel in) {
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
        // No state to compare, so objects of the same exact class are always equal.
        return true;
    }

    @Override
    public int hashCode() {
        // 0 for all instances, consistent with equals.
        int result = 0;
        return result;
    }

    @Override
    public String toString() {
        return String.format("PaginationCapability{}");
    }
}
