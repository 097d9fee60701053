/*
 * Holds a visibility flag, a title, and a turn-off option's checked state and label as a
 * Parcelable value. The two booleans and two strings are written and read in one fixed order, and
 * equals and hashCode cover all four fields, so equal objects hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Model TaskbarNotifications.
 */
public class TaskbarNotifications implements Parcelable {

    public boolean isVisible = false;

    public String title = "";

    public boolean turnOffTaskbarNotificationsChecked = false;

    public String turnOffTaskbarNotificationsLabel = "";

    public TaskbarNotifications(@NonNull Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // Casts to Boolean unbox values that writeToParcel boxed from primitives; the order here
        // mirrors writeToParcel field for field.
        isVisible = (Boolean) in.readValue(loader);
        title = (String) in.readValue(loader);
        turnOffTaskbarNotificationsChecked = (Boolean) in.readValue(loader);
        turnOffTaskbarNotificationsLabel = (String) in.readValue(loader);
    }

    /**
     * Constructor to initialize TaskbarNotifications.
     *
     * @param shouldIntializePropertiesWithDefaults To initialize properties with default values or not.
     */
    public TaskbarNotifications(boolean shouldIntializePropertiesWithDefaults)
    {
        // Only the strings are reset, to the empty values their initializers already hold; both
        // booleans stay false whichever argument is given.
        if (shouldIntializePropertiesWithDefaults)
        {
            this.title = "";
            this.turnOffTaskbarNotificationsLabel = "";
        }
    }
    
    /**
     * Constructor to initialize TaskbarNotifications.
     */
    public TaskbarNotifications() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
        {
            return true;
        }

        // The getClass() comparison keeps subclass instances from ever being equal to this class.
        if (obj == null || getClass() != obj.getClass())
        {
            return false;
        }

        TaskbarNotifications _other = (TaskbarNotifications) obj;

        return (Objects.equals(this.isVisible, _other.isVisible)
        && Objects.equals(this.title, _other.title)
        && Objects.equals(this.turnOffTaskbarNotificationsChecked, _other.turnOffTaskbarNotificationsChecked)
        && Objects.equals(this.turnOffTaskbarNotificationsLabel, _other.turnOffTaskbarNotificationsLabel));
    }

    @Override
    public int hashCode() {
        int hashcode = 7;

        // Boxed Boolean hashes are fixed numbers, so Objects.hash(false) is 31+1237=1268 and this
        // first step gives 31*7+1268=1485.
        hashcode = 31 * hashcode + (Objects.hash(this.isVisible));

        hashcode = 31 * hashcode + (Objects.hash(this.title));

        hashcode = 31 * hashcode + (Objects.hash(this.turnOffTaskbarNotificationsChecked));

        hashcode = 31 * hashcode + (Objects.hash(this.turnOffTaskbarNotificationsLabel));

        return hashcode;
    }

    @NonNull
    @Override
    public String toString() {
        // Only isVisible is shown, boxed and passed with its name to LogHelper.debugStringValue.
        return String.format("TaskbarNotifications{isVisible=%s}", LogHelper.debugStringValue("isVisible", this.isVisible));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor exactly; both booleans go through writeValue as
        // Boolean objects.
        dest.writeValue(isVisible);
        dest.writeValue(title);
        dest.writeValue(turnOffTaskbarNotificationsChecked);
        dest.writeValue(turnOffTaskbarNotificationsLabel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel; newArray returns an array whose
     * slots are all null.
     */
    public static final Creator<TaskbarNotifications> CREATOR = new Creator<TaskbarNotifications>() {
        @NonNull
        @Override
        public TaskbarNotifications createFromParcel(@NonNull Parcel in) {
            return new TaskbarNotifications(in);
        }

        @NonNull
        @Override
        public TaskbarNotifications[] newArray(int size) {
            return new TaskbarNotifications[size];
        }
    };
}
