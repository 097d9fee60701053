/*
 * Holds no fields and passes through Android parcels without writing any value. Its Parcel
 * constructor reads none back, so a parcel stays aligned when this object sits among other values.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Empty state of the meetings list of the home tab.
 */
public class HomeTabMeetingsEmptyState implements Parcelable {

    /**
     * Android reads this static field by name. createFromParcel delegates to the Parcel
     * constructor, which takes nothing from the parcel.
     */
    public static final Creator<HomeTabMeetingsEmptyState> CREATOR = new Creator<HomeTabMeetingsEmptyState>() {
        @Override
        public HomeTabMeetingsEmptyState createFromParcel(Parcel in) {
            return new HomeTabMeetingsEmptyState(in);
        }

        @Override
        public HomeTabMeetingsEmptyState[] newArray(int size) {
            return new HomeTabMeetingsEmptyState[size];
        }
    };

    public HomeTabMeetingsEmptyState() {
        this(true);
    }

    /**
     * The flag is ignored, because no field exists to receive a default.
     */
    public HomeTabMeetingsEmptyState(boolean generateDefaultValues) {
    }

    /**
     * Reads nothing, in step with writeToParcel writing nothing.
     */
    public HomeTabMeetingsEmptyState(Parcel in) {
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
        // Objects of this exact class are always equal, since there is no field that could differ.
        return true;
    }

    @Override
    public int hashCode() {
        // Constant 0 for every instance, consistent with equals.
        int result = 0;
        return result;
    }

    @Override
    public String toString() {
        return String.format("HomeTabMeetingsEmptyState{}");
    }
}
