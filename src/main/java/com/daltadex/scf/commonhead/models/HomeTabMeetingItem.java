/*
 * Declares no fields, so parceling it writes and reads nothing. equals and hashCode make all
 * instances of the class interchangeable.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * One item of the meetings list of the home tab.
 */
public class HomeTabMeetingItem implements Parcelable {

    /**
     * Static entry point Android uses to unparcel this type. newArray returns an array of nulls of
     * the requested size.
     */
    public static final Creator<HomeTabMeetingItem> CREATOR = new Creator<HomeTabMeetingItem>() {
        @Override
        public HomeTabMeetingItem createFromParcel(Parcel in) {
            return new HomeTabMeetingItem(in);
        }

        @Override
        public HomeTabMeetingItem[] newArray(int size) {
            return new HomeTabMeetingItem[size];
        }
    };

    public HomeTabMeetingItem() {
        this(true);
    }

    /**
     * The flag changes nothing, because there are no fields to fill.
     */
    public HomeTabMeetingItem(boolean generateDefaultValues) {
    }

    /**
     * Consumes nothing from the parcel, which mirrors the empty writeToParcel.
     */
    public HomeTabMeetingItem(Parcel in) {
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
        // Reached only for a non-null object of exactly this class, and with no state to compare,
        // the objects are equal.
        return true;
    }

    @Override
    public int hashCode() {
        // A constant 0 keeps hashCode consistent with equals.
        int result = 0;
        return result;
    }

    @Override
    public String toString() {
        return String.format("HomeTabMeetingItem{}");
    }
}
