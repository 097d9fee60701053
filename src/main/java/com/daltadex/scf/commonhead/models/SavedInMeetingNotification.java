/*
 * Carries a single boolean for meeting notifications on top of the SavedValue state across Android
 * Parcels. Both parcel paths handle SavedValue first and the flag second, and a change to one must
 * be mirrored in the other. Equality and hashing combine the superclass result with the flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedInMeetingNotification extends SavedValue implements Parcelable {

    public boolean meetingNotificationsChecked = false;

    public SavedInMeetingNotification(Parcel in) {
        super(in);
        // Read after super(in); the cast unboxes a Boolean, so a null entry would throw
        // NullPointerException.
        meetingNotificationsChecked = (boolean) in.readValue(getClass().getClassLoader());
    }

    public SavedInMeetingNotification() {
        this(true);
    }

    public SavedInMeetingNotification(boolean initialize) {
        if(initialize) {
            // set default value for all fields
            meetingNotificationsChecked = false;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        SavedInMeetingNotification savedMeetingNotification = (SavedInMeetingNotification) obj;
        // The getClass check above means only this exact class can compare equal, even when the
        // flag matches.
        return super.equals(savedMeetingNotification)
                && Objects.equals(meetingNotificationsChecked, savedMeetingNotification.meetingNotificationsChecked);
    }

    @Override
    public int hashCode() {
        // Objects.hash(true) is 1262 and Objects.hash(false) is 1268, each added to 31 times the
        // superclass hash.
        return 31 * super.hashCode() + Objects.hash(meetingNotificationsChecked);
    }

    @Override
    public String toString() {
        return String.format("SavedInMeetingNotification{meetingNotificationsChecked=%s}",
                LogHelper.debugStringValue("meetingNotificationsChecked", meetingNotificationsChecked));
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    public static final Creator<SavedInMeetingNotification> CREATOR = new Creator<SavedInMeetingNotification>() {
        @Override
        public SavedInMeetingNotification createFromParcel(Parcel parcel) {
            return new SavedInMeetingNotification(parcel);
        }

        @Override
        public SavedInMeetingNotification[] newArray(int size) {
            return new SavedInMeetingNotification[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Appended after the superclass fields to match the read order.
        dest.writeValue(meetingNotificationsChecked);
    }
}
