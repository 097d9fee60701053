/*
 * Pairs a notification timing value with its display name as a Parcelable, so a list of these can
 * describe the timing choices offered. Parceling, equality and hashing all use the same two
 * fields, in the order type then name.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ScheduledMeetingNotificationOption implements Parcelable {
    public ScheduledMeetingNotificationTime type;
    public String name = "";

    public ScheduledMeetingNotificationOption() {
        this(true);
    }

    /**
     * With init false, type stays null and name keeps its empty initializer. With init true, type
     * becomes FiveMinutesBefore, the first declared constant.
     */
    public ScheduledMeetingNotificationOption(boolean init) {
        if (init) {
            type = ScheduledMeetingNotificationTime.values()[0];
            name = "";
        }
    }

    /**
     * Reads type then name, mirroring writeToParcel; swapping either order makes the casts fail.
     */
    public ScheduledMeetingNotificationOption(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        type = (ScheduledMeetingNotificationTime) in.readValue(cl);
        name = (String) in.readValue(cl);
    }

    public static final Creator<ScheduledMeetingNotificationOption> CREATOR = new Creator<ScheduledMeetingNotificationOption>() {
        @Override
        public ScheduledMeetingNotificationOption createFromParcel(Parcel in) {
            return new ScheduledMeetingNotificationOption(in);
        }

        @Override
        public ScheduledMeetingNotificationOption[] newArray(int size) {
            return new ScheduledMeetingNotificationOption[size];
        }
    };

    @Override
    public String toString() {
        // Only type is printed, through LogHelper.debugStringValue; name is left out.
        return String.format("ScheduledMeetingNotificationOption{type=%s}", LogHelper.debugStringValue("type", type));
    }

    @Override
    public int hashCode() {
        // Begins at 7 and folds in each field as 31 * result + Objects.hash(field). An empty name
        // adds 31 + 0, so the result is 31 * (31 * 7 + Objects.hash(type)) + 31.
        int result = 7;
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(name);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ScheduledMeetingNotificationOption otherObj= (ScheduledMeetingNotificationOption) o;
        if (Objects.equals(this.type, otherObj.type)
                && Objects.equals(this.name, otherObj.name)) {
            return true;
        } else {
            return false;
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(name);
    }
}
