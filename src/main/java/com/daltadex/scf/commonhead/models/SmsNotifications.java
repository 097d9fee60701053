/*
 * Groups SMS notification settings that belong together: a visibility flag, a title, a caption and
 * a list of SmsNotificationOption choices. The whole group, options included, crosses component
 * boundaries as one Parcelable. The list is written as a single value, and Parcel writes its
 * elements one by one. Field order in writeToParcel and the Parcel constructor must match.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SmsNotifications implements Parcelable {
    public boolean isVisible;

    public String title = "";

    public String caption = "";

    public List<SmsNotificationOption> options;

    /**
     * With false, options stays null rather than an empty list, and equals then treats a null list
     * and an empty list as different.
     */
    public SmsNotifications(boolean afterInitWithDefaultValues) {
        isVisible = false;

        if (afterInitWithDefaultValues) {
            this.title = "";
            this.caption = "";
            this.options = new ArrayList<>(0);
        }
    }

    public SmsNotifications() {
        this(true);
    }

    public SmsNotifications(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();

        this.isVisible = (Boolean) in.readValue(cl);
        this.title = (String) in.readValue(cl);
        this.caption = (String) in.readValue(cl);
        // readValue rebuilds the list as a new ArrayList, using the class loader to recreate each
        // option through its CREATOR. The cast to List<SmsNotificationOption> is unchecked.
        this.options = (List<SmsNotificationOption>) in.readValue(cl);
    }

    public static final Creator<SmsNotifications> CREATOR =
            new Creator<SmsNotifications>() {
                @Override
                public SmsNotifications createFromParcel(Parcel in) {
                    return new SmsNotifications(in);
                }

                @Override
                public SmsNotifications[] newArray(int size) {
                    return new SmsNotifications[size];
                }
            };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SmsNotifications that = (SmsNotifications) o;
        // Lists compare element by element through SmsNotificationOption.equals, so option order
        // and each option's isSelected both count.
        return Objects.equals(isVisible, that.isVisible) && Objects.equals(title, that.title) && Objects.equals(caption, that.caption) && Objects.equals(options, that.options);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = (31 * result) + Objects.hash(isVisible);
        result = (31 * result) + Objects.hash(title);
        result = (31 * result) + Objects.hash(caption);
        result = (31 * result) + Objects.hash(options);
        return result;
    }

    @Override
    public String toString() {
        return String.format("SmsNotifications{isVisible=%s}",
            LogHelper.debugStringValue("isVisible", isVisible)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(isVisible);
        out.writeValue(title);
        out.writeValue(caption);
        out.writeValue(options);
    }
}
