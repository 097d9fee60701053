/*
 * Carries the notification settings for a space: two flags, a title, a caption and a list of
 * options. The Parcel constructor reads the five values in exactly the order writeToParcel writes
 * them. CREATOR routes unparceling through that constructor. equals and hashCode cover the same
 * five fields, so equal instances hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SpaceNotifications implements Parcelable {
    public boolean isVisible = false;

    public boolean isGranularNotificationsEnabled = false;

    public String title = "";

    public String caption = "";

    public List<SpaceNotificationOption> options;

    public SpaceNotifications(@NonNull Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();

        // writeValue stores each boolean boxed, so it comes back as a Boolean and is unboxed here;
        // the cast must match what was written at this position.
        this.isVisible = (Boolean) in.readValue(classLoader);
        this.isGranularNotificationsEnabled = (Boolean) in.readValue(classLoader);
        this.title = (String) in.readValue(classLoader);
        this.caption = (String) in.readValue(classLoader);
        this.options = (List<SpaceNotificationOption>) in.readValue(classLoader);
    }

    /**
     * With setDefaults false only options stays null; the flags are still false and the strings ""
     * from their initializers.
     */
    public SpaceNotifications(boolean setDefaults) {
        if (setDefaults) {
            this.title = "";
            this.caption = "";
            this.options = new ArrayList<>(0);
        }
    }

    public SpaceNotifications() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SpaceNotifications that = (SpaceNotifications) o;

        return (Objects.equals(this.isVisible, that.isVisible)
            && Objects.equals(this.isGranularNotificationsEnabled, that.isGranularNotificationsEnabled)
            && Objects.equals(this.title, that.title)
            && Objects.equals(this.caption, that.caption)
            && Objects.equals(this.options, that.options)
        );
    }

    @Override
    public int hashCode() {
        // Starts at 7 and multiplies by 31 per field, and Objects.hash of one value is 31 plus
        // that value's hash. For isVisible false the first step gives 31*7 + (31 + 1237) = 1485;
        // int overflow in later steps wraps around.
        int result = 7;
        result = 31 * result + Objects.hash(isVisible);
        result = 31 * result + Objects.hash(isGranularNotificationsEnabled);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(caption);
        result = 31 * result + Objects.hash(options);

        return result;
    }

    @Override
    @NonNull
    public String toString() {
        // Only isVisible is printed; the other four fields are omitted.
        return String.format("SpaceNotifications{isVisible=%s}",
            LogHelper.debugStringValue("isVisible", isVisible)
        );
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeValue(this.isVisible);
        parcel.writeValue(this.isGranularNotificationsEnabled);
        parcel.writeValue(this.title);
        parcel.writeValue(this.caption);
        parcel.writeValue(this.options);
    }

    /**
     * 0 means no file descriptors are flattened into the parcel.
     */
    @Override
    public int describeContents() { return 0; }

    public static final Parcelable.Creator<SpaceNotifications> CREATOR = new Parcelable.Creator<>() {
        @Override
        @NonNull
        public SpaceNotifications createFromParcel(@NonNull Parcel in) {
            return new SpaceNotifications(in);
        }

        @Override
        @NonNull
        public SpaceNotifications[] newArray(int size) {
            return new SpaceNotifications[size];
        }
    };
}
