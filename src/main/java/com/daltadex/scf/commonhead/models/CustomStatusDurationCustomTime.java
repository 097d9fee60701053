/*
 * Stores a custom time as a day offset from today plus an hour and a minute, all as longs, and
 * parcels them in the order days, hours, minutes. equals and hashCode cover the same three values.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CustomStatusDurationCustomTime implements Parcelable {

    /**
     * All three fields start at 0 and nothing in this class limits their range.
     */
    public long daysFromToday = 0L;
    public long hoursIn24HourClock = 0L;
    public long minutes = 0L;

    public CustomStatusDurationCustomTime() {
        this(true);
    }

    /**
     * Has no body, so both flag values leave the fields at 0.
     */
    public CustomStatusDurationCustomTime(boolean setupValues) {
    }

    public CustomStatusDurationCustomTime(Parcel parcel) {
        ClassLoader loader = getClass().getClassLoader();
        // Each long went in boxed through writeValue; reading in another order would swap days,
        // hours and minutes without any error, since all three are Long.
        daysFromToday = (Long)parcel.readValue(loader);
        hoursIn24HourClock = (Long)parcel.readValue(loader);
        minutes = (Long)parcel.readValue(loader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        CustomStatusDurationCustomTime otherClass = (CustomStatusDurationCustomTime) other;
        if (Objects.equals(daysFromToday, otherClass.daysFromToday) &&
            Objects.equals(hoursIn24HourClock, otherClass.hoursIn24HourClock) &&
            Objects.equals(minutes, otherClass.minutes)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        final int multiplier = 31;
        int result = 7;
        // With all fields 0 each Objects.hash call adds 31 plus Long.hashCode(0), which is 0:
        // 7*31+31 = 248, 248*31+31 = 7719, 7719*31+31 = 239320.
        result = (multiplier * result) + Objects.hash(daysFromToday);
        result = (multiplier * result) + Objects.hash(hoursIn24HourClock);
        result = (multiplier * result) + Objects.hash(minutes);
        return result;
    }

    @Override
    public String toString() {
        // Only daysFromToday reaches the text.
        return String.format(
            "CustomStatusDurationCustomTime{daysFromToday=%s}",
            LogHelper.debugStringValue("daysFromToday", daysFromToday)
        );
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(daysFromToday);
        parcel.writeValue(hoursIn24HourClock);
        parcel.writeValue(minutes);
    }

    public static final Creator<CustomStatusDurationCustomTime> CREATOR = new Creator<CustomStatusDurationCustomTime>() {
        public CustomStatusDurationCustomTime createFromParcel(Parcel in) {
            return new CustomStatusDurationCustomTime(in);
        }
        public CustomStatusDurationCustomTime[] newArray(int size) {
            return new CustomStatusDurationCustomTime[size];
        }
    };

}
