/*
 * Groups the meetings of one day under an item id, with the date as a long and an isToday flag,
 * and makes the group parcelable. The Parcel constructor reads the four values in the order
 * writeToParcel writes them. The meeting list is written and read as a whole List through
 * writeValue and readValue, so its elements must be values that Parcel can write.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MeetingDay implements Parcelable {
    public static final Creator<MeetingDay> CREATOR = new Creator<MeetingDay>() {
        @Override
        public MeetingDay createFromParcel(Parcel in) {
            return new MeetingDay(in);
        }
        @Override
        public MeetingDay[] newArray(int size) {
            return new MeetingDay[size];
        }
    };

    public MeetingDay(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        itemId = (String) in.readValue(classLoader);
        // This cast unboxes the Long that writeValue stored for the date.
        date = (long) in.readValue(classLoader);
        isToday = (boolean) in.readValue(classLoader);
        // The cast to List<Meeting> is unchecked, so the element types are not verified at this
        // point.
        meetings = (List<Meeting>) in.readValue(classLoader);
    }

    public MeetingDay(boolean ignored) {
        // Memberwise initialization, or not, for primitives
        if (ignored) {
            itemId = "";
            // An empty list with zero capacity replaces the null default. With false, meetings
            // stays null, while date is 0 and isToday is false either way.
            meetings = new ArrayList<>(0);
        }
    }

    public MeetingDay() {
        this(true);
    }

    public String itemId = "";
    public long date = 0L;
    public boolean isToday = false;
    public List<Meeting> meetings;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        MeetingDay that = (MeetingDay) other;
        // Under the List equality contract, meetings match only when their elements are equal one
        // by one in the same order.
        return Objects.equals(itemId, that.itemId)
                && Objects.equals(date, that.date)
                && Objects.equals(isToday, that.isToday)
                && Objects.equals(meetings, that.meetings);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(itemId);
        // For the default date 0L, Objects.hash(date) is 31 + 0 = 31. On the next step, a false
        // isToday adds 31 + 1237 = 1268.
        hash = 31 * hash + Objects.hash(date);
        hash = 31 * hash + Objects.hash(isToday);
        hash = 31 * hash + Objects.hash(meetings);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("MeetingDay{itemId=%s}", LogHelper.debugStringValue("itemId", this.itemId));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(itemId);
        dest.writeValue(date);
        dest.writeValue(isToday);
        dest.writeValue(meetings);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
