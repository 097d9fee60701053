/*
 * Stores the chosen ScheduledMeetingNotificationTime as a parcelable SavedValue. The enum is
 * written after the SavedValue data and restored from the same slot by the Parcel constructor,
 * which CREATOR calls during unparceling. A default instance uses the first declared constant,
 * while passing false to the constructor leaves the field null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedScheduledMeetingNotification extends SavedValue implements Parcelable {
    public static final Parcelable.Creator<SavedScheduledMeetingNotification> CREATOR = new Parcelable.Creator<SavedScheduledMeetingNotification>() {
        @Override
        public SavedScheduledMeetingNotification createFromParcel(Parcel parcel) {
            return new SavedScheduledMeetingNotification(parcel);
        }

        @Override
        public SavedScheduledMeetingNotification[] newArray(int i) {
            return new SavedScheduledMeetingNotification[i];
        }
    };
    public ScheduledMeetingNotificationTime scheduledMeetingNotificationTime;

    @Override
    public int describeContents() {
        return 0;
    }

    public SavedScheduledMeetingNotification() {
        this(true);
    }

    public SavedScheduledMeetingNotification(boolean z) {
        this.scheduledMeetingNotificationTime = null;
        if (z) {
            // Index 0 of values() is the first constant in declaration order, so reordering the
            // enum changes this default.
            this.scheduledMeetingNotificationTime = ScheduledMeetingNotificationTime.values()[0];
        }
    }

    public SavedScheduledMeetingNotification(Parcel parcel) {
        super(parcel);
        this.scheduledMeetingNotificationTime = null;
        // Reading after super(parcel) is required because writeToParcel writes the parent data
        // first.
        this.scheduledMeetingNotificationTime = (ScheduledMeetingNotificationTime) parcel.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeValue(this.scheduledMeetingNotificationTime);
    }

    @Override
    public String toString() {
        return String.format("SavedScheduledMeetingNotification{scheduledMeetingNotificationTime=%s}", LogHelper.debugStringValue("scheduledMeetingNotificationTime", this.scheduledMeetingNotificationTime));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SavedScheduledMeetingNotification savedScheduledMeetingNotification = (SavedScheduledMeetingNotification) obj;
        // Both the parent comparison and the enum must match. Objects.equals treats two null times
        // as equal.
        return super.equals(savedScheduledMeetingNotification) && Objects.equals(this.scheduledMeetingNotificationTime, savedScheduledMeetingNotification.scheduledMeetingNotificationTime);
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // A null time contributes 31, since Objects.hash of a single null element is 31. Enum
        // hashes are identity-based and stable only within one process.
        return (hashCode * 31) + Objects.hash(this.scheduledMeetingNotificationTime);
    }
}
