/*
 * Keeps whether leave-meeting notifications are checked as a SavedValue that can be sent through
 * an Android Parcel. The superclass writes and reads its part first, then this class adds its
 * single boolean, and writer and reader must keep that sequence. equals defers to the base class
 * before comparing the flag, and hashCode mixes the base hash with the flag's.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedLeaveMeetingNotification extends SavedValue implements Parcelable {
    public boolean leaveMeetingNotificationsChecked;

    public SavedLeaveMeetingNotification() {
        this(true);
    }

    /**
     * Passing false leaves the flag at the Java default of false, the same value the true branch
     * assigns.
     */
    public SavedLeaveMeetingNotification(boolean initDefaults) {
        if (initDefaults) {
            leaveMeetingNotificationsChecked = false;
        }
    }

    public SavedLeaveMeetingNotification(Parcel in) {
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        // readValue yields a Boolean that is unboxed here, so the slot must hold a non-null
        // boolean or this throws.
        leaveMeetingNotificationsChecked = (boolean) in.readValue(loader);
    }

    public static final Creator<SavedLeaveMeetingNotification> CREATOR =
        new Creator<SavedLeaveMeetingNotification>() {
            @Override
            public SavedLeaveMeetingNotification createFromParcel(Parcel in) {
                return new SavedLeaveMeetingNotification(in);
            }

            @Override
            public SavedLeaveMeetingNotification[] newArray(int size) {
                return new SavedLeaveMeetingNotification[size];
            }
        };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only objects of exactly this class can be equal, so subclasses and other SavedValue
        // types always compare unequal.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SavedLeaveMeetingNotification that = (SavedLeaveMeetingNotification) o;
        return Objects.equals(leaveMeetingNotificationsChecked, that.leaveMeetingNotificationsChecked);
    }

    @Override
    public int hashCode() {
        // A checked flag gives Objects.hash(true) = 1262 and an unchecked one gives 1268, added to
        // 31 times the base hash.
        return super.hashCode() * 31 + Objects.hash(leaveMeetingNotificationsChecked);
    }

    @Override
    public String toString() {
        return String.format("SavedLeaveMeetingNotification{leaveMeetingNotificationsChecked=%s}", LogHelper.debugStringValue("leaveMeetingNotificationsChecked", leaveMeetingNotificationsChecked));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeValue(leaveMeetingNotificationsChecked);
    }
}
