/*
 * Pairs an enabled flag with an announcement string and carries them through an Android Parcel.
 * The Parcel constructor reads isEnabled and then announcement, the order writeToParcel writes
 * them. equals and hashCode use both fields, while toString shows only isEnabled.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class InMeetingChatScreenReaderToggledAnnouncement implements Parcelable {
    public boolean isEnabled = false;
    public String announcement = "";

    /**
     * isEnabled stays false in both branches. The true branch only sets announcement to the "" it
     * already holds from its initializer.
     */
    public InMeetingChatScreenReaderToggledAnnouncement(boolean initDefaultValues) {
        if (initDefaultValues) {
            this.announcement = "";
        }
    }

    public InMeetingChatScreenReaderToggledAnnouncement() {
        this(true);
    }

    public InMeetingChatScreenReaderToggledAnnouncement(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        // The cast unboxes the Boolean that writeToParcel boxed from the primitive field.
        isEnabled = (boolean)in.readValue(cl);
        announcement = (String)in.readValue(cl);
    }

    @Override
    public boolean equals(Object that) {
        if (this == that)
        {
            return true;
        }
        if (that == null || this.getClass() != that.getClass())
        {
            return false;
        }
        InMeetingChatScreenReaderToggledAnnouncement thatInMeetingChatScreenReaderToggledAnnouncement = (InMeetingChatScreenReaderToggledAnnouncement) that;

        return  (Objects.equals(isEnabled, thatInMeetingChatScreenReaderToggledAnnouncement.isEnabled)) &&
                (Objects.equals(announcement, thatInMeetingChatScreenReaderToggledAnnouncement.announcement));
    }

    @Override
    public int hashCode() {
        // A default instance works out as follows. Objects.hash(false) = 1268 gives 31*7 + 1268 =
        // 1485, then Objects.hash("") = 31 gives 31*1485 + 31 = 46066.
        int hash = 7;
        hash = 31 * hash + Objects.hash(isEnabled);
        hash = 31 * hash + Objects.hash(announcement);

        return hash;
    }

    @Override
    public String toString() {
        return String.format("InMeetingChatScreenReaderToggledAnnouncement{isEnabled=%s}",
            LogHelper.debugStringValue("isEnabled", isEnabled));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isEnabled);
        dest.writeValue(announcement);
    }

    /**
     * Android finds instances' factory by the name CREATOR, and it hands off to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<InMeetingChatScreenReaderToggledAnnouncement> CREATOR =
        new Parcelable.Creator<InMeetingChatScreenReaderToggledAnnouncement>() {
            @Override
            public InMeetingChatScreenReaderToggledAnnouncement createFromParcel(Parcel in) {
                return new InMeetingChatScreenReaderToggledAnnouncement(in);
            }

            @Override
            public InMeetingChatScreenReaderToggledAnnouncement[] newArray(int size) {
                return new InMeetingChatScreenReaderToggledAnnouncement[size];
            }
        };
}
