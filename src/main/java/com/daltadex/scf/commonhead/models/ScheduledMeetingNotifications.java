/*
 * Describes a meeting notification setting: whether it is visible, its title and caption, the list
 * of timing options and the selected timing. It is Parcelable, so the whole setting, options
 * included, can cross Android component boundaries. The Parcel constructor reads fields in the
 * order writeToParcel writes them, and equals and hashCode cover the same five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ScheduledMeetingNotifications implements Parcelable {
    public boolean isVisible = false;
    public String title = "";
    public String caption = "";
    public List<ScheduledMeetingNotificationOption> options;
    public ScheduledMeetingNotificationTime selected;

    public ScheduledMeetingNotifications() {
        this(true);
    }

    /**
     * With init true, options starts as an empty list and selected as FiveMinutesBefore. With init
     * false, both stay null.
     */
    public ScheduledMeetingNotifications(boolean init) {
        if (init) {
            title = "";
            caption = "";
            options = new ArrayList<>(0);
            selected = ScheduledMeetingNotificationTime.values()[0];
        }
    }

    public ScheduledMeetingNotifications(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        isVisible = (boolean) in.readValue(cl);
        title = (String) in.readValue(cl);
        caption = (String) in.readValue(cl);
        // readValue returns the list as a raw List, so the cast does not check the element type.
        // The elements are read back with this class's loader.
        options = (List) in.readValue(cl);
        selected = (ScheduledMeetingNotificationTime) in.readValue(cl);
    }

    public static final Creator<ScheduledMeetingNotifications> CREATOR = new Creator<ScheduledMeetingNotifications>() {
        @Override
        public ScheduledMeetingNotifications createFromParcel(Parcel in) {
            return new ScheduledMeetingNotifications(in);
        }

        @Override
        public ScheduledMeetingNotifications[] newArray(int size) {
            return new ScheduledMeetingNotifications[size];
        }
    };

    @Override
    public String toString() {
        return String.format("ScheduledMeetingNotifications{isVisible=%s}", LogHelper.debugStringValue("isVisible", isVisible));
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(isVisible);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(caption);
        // Objects.hash on the list uses List.hashCode, so lists with equal elements in the same
        // order hash alike, matching the element-wise comparison in equals.
        result = 31 * result + Objects.hash(options);
        result = 31 * result + Objects.hash(selected);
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
        ScheduledMeetingNotifications otherObj= (ScheduledMeetingNotifications) o;
        if (Objects.equals(this.isVisible, otherObj.isVisible)
                && Objects.equals(this.title, otherObj.title)
                && Objects.equals(this.caption, otherObj.caption)
                && Objects.equals(this.options, otherObj.options)
                && Objects.equals(this.selected, otherObj.selected)) {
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
        dest.writeValue(isVisible);
        dest.writeValue(title);
        dest.writeValue(caption);
        // writeValue writes a List element by element, each again through writeValue, so every
        // option must be a value Parcel can carry.
        dest.writeValue(options);
        dest.writeValue(selected);
    }
}
