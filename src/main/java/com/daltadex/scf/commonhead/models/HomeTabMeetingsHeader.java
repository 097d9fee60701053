/*
 * Carries no data. Parceling writes and reads zero values, and equals treats every instance of
 * this exact class as the same. hashCode is 0 for all of them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Header of the meetings list of the home tab.
 */
public class HomeTabMeetingsHeader implements Parcelable {

    /**
     * Static field Android needs to rebuild the type from a parcel. newArray only allocates a
     * null-filled array.
     */
    public static final Creator<HomeTabMeetingsHeader> CREATOR = new Creator<HomeTabMeetingsHeader>() {
        @Override
        public HomeTabMeetingsHeader createFromParcel(Parcel in) {
            return new HomeTabMeetingsHeader(in);
        }

        @Override
        public HomeTabMeetingsHeader[] newArray(int size) {
            return new HomeTabMeetingsHeader[size];
        }
    };

    public HomeTabMeetingsHeader() {
        this(true);
    }

    /**
     * With no fields, generateDefaultValues has no effect.
     */
    public HomeTabMeetingsHeader(boolean generateDefaultValues) {
    }

    /**
     * Reads zero values, exactly as many as writeToParcel writes.
     */
    public HomeTabMeetingsHeader(Parcel in) {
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
        // No fields to compare, so equality comes down to sharing the exact runtime class.
        return true;
    }

    @Override
    public int hashCode() {
        // Fixed at 0, so equal objects always share a hash.
        int result = 0;
        return result;
    }

    @Override
    public String toString() {
        return String.format("HomeTabMeetingsHeader{}");
    }
}
