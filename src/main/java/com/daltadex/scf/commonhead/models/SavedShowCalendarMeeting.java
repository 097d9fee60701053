/*
 * Stores a saved selected flag beside the SavedValue base state and moves the pair through a
 * Parcel in a fixed order, base first and then the flag. CREATOR turns an incoming parcel into a
 * new instance through the Parcel constructor, which follows that same order. Value equality and
 * hashing cover both the base part and the flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedShowCalendarMeeting extends SavedValue implements Parcelable {
    /**
     * Defaults to false, and neither the no-argument constructor nor the flag constructor changes
     * it.
     */
    public boolean selected = false;

    public SavedShowCalendarMeeting(Parcel in) {
        super(in);
        selected = (boolean) in.readValue(getClass().getClassLoader());
    }

    public SavedShowCalendarMeeting(boolean useDefaults) {
    }

    public SavedShowCalendarMeeting() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        // The base fields are compared first, so a difference there returns false before selected
        // is looked at.
        if (!super.equals(other)) return false;
        final SavedShowCalendarMeeting that = (SavedShowCalendarMeeting) other;
        return Objects.equals(this.selected, that.selected);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(selected);
        return result;
    }

    @Override
    public String toString() {
        return String.format("SavedShowCalendarMeeting{"
                        + "selected=%s}",
                LogHelper.debugStringValue("selected", selected)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(selected);
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcelled contents carry no file descriptors.
        return 0;
    }

    public static final Creator<SavedShowCalendarMeeting> CREATOR = new Creator<SavedShowCalendarMeeting>() {
        @Override
        public SavedShowCalendarMeeting createFromParcel(Parcel in) {
            return new SavedShowCalendarMeeting(in);
        }

        @Override
        public SavedShowCalendarMeeting[] newArray(int size) {
            return new SavedShowCalendarMeeting[size];
        }
    };
}
