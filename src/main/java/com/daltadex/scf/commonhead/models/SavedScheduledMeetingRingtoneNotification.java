/*
 * Holds the scheduled-meeting ringtone flag as a parcelable SavedValue. writeToParcel writes the
 * boolean, boxed, after the SavedValue data. The Parcel constructor, which CREATOR invokes, reads
 * it back after super(parcel). New instances start unchecked, and equals and hashCode fold the
 * parent's result together with the flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedScheduledMeetingRingtoneNotification extends SavedValue implements Parcelable {
    public static final Parcelable.Creator<SavedScheduledMeetingRingtoneNotification> CREATOR = new Parcelable.Creator<SavedScheduledMeetingRingtoneNotification>() {
        @Override
        public SavedScheduledMeetingRingtoneNotification createFromParcel(Parcel parcel) {
            return new SavedScheduledMeetingRingtoneNotification(parcel);
        }

        @Override
        public SavedScheduledMeetingRingtoneNotification[] newArray(int i) {
            return new SavedScheduledMeetingRingtoneNotification[i];
        }
    };
    public boolean scheduledMeetingRingtoneChecked;

    @Override
    public int describeContents() {
        return 0;
    }

    public SavedScheduledMeetingRingtoneNotification() {
        this(true);
    }

    public SavedScheduledMeetingRingtoneNotification(boolean z) {
        this.scheduledMeetingRingtoneChecked = false;
    }

    public SavedScheduledMeetingRingtoneNotification(Parcel parcel) {
        super(parcel);
        this.scheduledMeetingRingtoneChecked = false;
        // The cast matches the Boolean.valueOf box written in writeToParcel, so unboxing cannot
        // meet null for data this class produced.
        this.scheduledMeetingRingtoneChecked = ((Boolean) parcel.readValue(getClass().getClassLoader())).booleanValue();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeValue(Boolean.valueOf(this.scheduledMeetingRingtoneChecked));
    }

    @Override
    public String toString() {
        return String.format("SavedScheduledMeetingRingtoneNotification{scheduledMeetingRingtoneChecked=%s}", LogHelper.debugStringValue("scheduledMeetingRingtoneChecked", Boolean.valueOf(this.scheduledMeetingRingtoneChecked)));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            // Comparing getClass() means an instance of a subclass never equals this type, which
            // keeps equals symmetric.
            return false;
        }
        SavedScheduledMeetingRingtoneNotification savedScheduledMeetingRingtoneNotification = (SavedScheduledMeetingRingtoneNotification) obj;
        // Requires the parent's equals to agree as well as the flag.
        return super.equals(savedScheduledMeetingRingtoneNotification) && Objects.equals(Boolean.valueOf(this.scheduledMeetingRingtoneChecked), Boolean.valueOf(savedScheduledMeetingRingtoneNotification.scheduledMeetingRingtoneChecked));
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // Example: a parent hash of 5 with the flag true gives 5 × 31 + 1262 = 1417.
        return (hashCode * 31) + Objects.hash(Boolean.valueOf(this.scheduledMeetingRingtoneChecked));
    }
}
