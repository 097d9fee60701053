/*
 * Has no fields, so it crosses Android parcels as an empty payload. writeToParcel writes nothing
 * and the Parcel constructor reads nothing, which keeps the two in step.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Calendar alert banner of the home tab.
 */
public class HomeTabCalendarAlertBanner implements Parcelable {

    /**
     * Android finds this field by name. createFromParcel consumes no bytes, because the
     * constructor it calls reads none.
     */
    public static final Creator<HomeTabCalendarAlertBanner> CREATOR = new Creator<HomeTabCalendarAlertBanner>() {
        @Override
        public HomeTabCalendarAlertBanner createFromParcel(Parcel in) {
            return new HomeTabCalendarAlertBanner(in);
        }

        @Override
        public HomeTabCalendarAlertBanner[] newArray(int size) {
            return new HomeTabCalendarAlertBanner[size];
        }
    };

    public HomeTabCalendarAlertBanner() {
        this(true);
    }

    public HomeTabCalendarAlertBanner(boolean generateDefaultValues) {
    }

    /**
     * Reads nothing, matching writeToParcel. Any value written there must be read here in the same
     * order.
     */
    public HomeTabCalendarAlertBanner(Parcel in) {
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
        // With no fields to compare, any two instances of this exact class are equal, but a
        // subclass instance never is.
        return true;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, which agrees with equals treating all instances as equal.
        int result = 0;
        return result;
    }

    @Override
    public String toString() {
        return String.format("HomeTabCalendarAlertBanner{}");
    }
}
