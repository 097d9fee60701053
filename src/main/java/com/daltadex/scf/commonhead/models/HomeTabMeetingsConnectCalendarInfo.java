/*
 * Has no state: writeToParcel writes nothing, the Parcel constructor reads nothing, and equal
 * objects are simply any two of this exact class. All instances hash to 0.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Connect-calendar prompt of the home tab meetings.
 */
public class HomeTabMeetingsConnectCalendarInfo implements Parcelable {

    /**
     * createFromParcel hands the parcel to the Parcel constructor. Since that constructor reads
     * nothing, the parcel position stays where it was.
     */
    public static final Creator<HomeTabMeetingsConnectCalendarInfo> CREATOR = new Creator<HomeTabMeetingsConnectCalendarInfo>() {
        @Override
        public HomeTabMeetingsConnectCalendarInfo createFromParcel(Parcel in) {
            return new HomeTabMeetingsConnectCalendarInfo(in);
        }

        @Override
        public HomeTabMeetingsConnectCalendarInfo[] newArray(int size) {
            return new HomeTabMeetingsConnectCalendarInfo[size];
        }
    };

    public HomeTabMeetingsConnectCalendarInfo() {
        this(true);
    }

    /**
     * Nothing to default, so true and false produce the same object.
     */
    public HomeTabMeetingsConnectCalendarInfo(boolean generateDefaultValues) {
    }

    /**
     * Must read exactly what writeToParcel writes, which here is nothing.
     */
    public HomeTabMeetingsConnectCalendarInfo(Parcel in) {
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
        // No fields means no further checks. Equality depends only on the exact runtime class.
        return true;
    }

    @Override
    public int hashCode() {
        // Always 0, so all instances share one hash bucket, matching equals.
        int result = 0;
        return result;
    }

    @Override
    public String toString() {
        return String.format("HomeTabMeetingsConnectCalendarInfo{}");
    }
}
