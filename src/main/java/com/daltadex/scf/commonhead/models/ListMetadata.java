/*
 * Holds a version number and a size count as a Parcelable value object, so it can be sent in a
 * parcel and compared by value. Both are primitives that start at 0, so any two default instances
 * are equal.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ListMetadata implements Parcelable {
    public int version = 0;
    public long size = 0;

    public ListMetadata() {
        this(true);
    }

    /**
     * Both fields are primitives with initializer 0, so the flag changes nothing.
     */
    public ListMetadata(boolean callConstructor) {
    }


    public ListMetadata(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        version = (int) in.readValue(classLoader);
        // writeValue stores size as a boxed Long because the field is long, which is why this cast
        // is to long and not int.
        size = (long) in.readValue(classLoader);
    }

    public static final Creator<ListMetadata> CREATOR = new Creator<ListMetadata>() {
        @Override
        public ListMetadata createFromParcel(Parcel in) {
            return new ListMetadata(in);
        }

        @Override
        public ListMetadata[] newArray(int size) {
            return new ListMetadata[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ListMetadata strongSelf = (ListMetadata) o;
        return 
            Objects.equals(version, strongSelf.version) &&
            Objects.equals(size, strongSelf.size);
    }

    @Override
    public int hashCode() {
        // For version 1 and size 0 the value goes 7, then 31*7+(31+1)=249, then
        // 31*249+(31+0)=7750, since the hash of a Long 0 is 0.
        int hashCode = 7;

        hashCode = 31 * hashCode + Objects.hash(version);
        hashCode = 31 * hashCode + Objects.hash(size);

        return hashCode;
    }

    @Override
    public String toString() {
        // Only version is shown; size is left out of the log string.
        return String.format("ListMetadata{" +
            "version=%s" +
        "}",
        LogHelper.debugStringValue("version", version)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(version);
        dest.writeValue(size);
    }
}
