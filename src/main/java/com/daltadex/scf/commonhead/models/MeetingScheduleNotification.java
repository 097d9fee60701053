/*
 * Bundles the meeting, event and conversation identifiers for a schedule notification as strings
 * and carries them across Android Parcels. Nothing here parses or checks the identifiers, and all
 * three default to empty. writeToParcel and the Parcel constructor share the order meetingId,
 * eventId, conversationId, and both must keep it.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingScheduleNotification implements Parcelable {

    // --- FIELDS ---
    public String meetingId = "";
    public String eventId = "";
    public String conversationId = "";

    // --- INIT ---
    public MeetingScheduleNotification() {
        this(true);
    }

    public MeetingScheduleNotification(boolean derived) {
        if (derived) {
            meetingId = "";
            eventId = "";
            conversationId = "";
        }
    }

    // --- PARCELABLE ---
    public MeetingScheduleNotification(Parcel in) {
        // The order must match writeToParcel; reading eventId first would silently swap
        // identifiers, since all three are strings and every cast succeeds.
        ClassLoader classLoader = getClass().getClassLoader();
        meetingId = (String) in.readValue(classLoader);
        eventId = (String) in.readValue(classLoader);
        conversationId = (String) in.readValue(classLoader);
    }

    public static final Creator<MeetingScheduleNotification> CREATOR =
            new Creator<MeetingScheduleNotification>() {

                public MeetingScheduleNotification createFromParcel(Parcel in) {
                    return new MeetingScheduleNotification(in);
                }

                public MeetingScheduleNotification[] newArray(int size) {
                    return new MeetingScheduleNotification[size];
                }
            };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(meetingId);
        dest.writeValue(eventId);
        dest.writeValue(conversationId);
    }

    // --- EQUALITY ---
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        MeetingScheduleNotification that = (MeetingScheduleNotification) obj;
        // All three identifiers must match, so two notifications with the same meeting but
        // different events are unequal.
        return Objects.equals(meetingId, that.meetingId)
                && Objects.equals(eventId, that.eventId)
                && Objects.equals(conversationId, that.conversationId);
    }

    @Override
    public int hashCode() {
        // Three empty strings hash to 7, then 248, then 7719, then 239320.
        int result = 7;
        result = 31 * result + Objects.hash(meetingId);
        result = 31 * result + Objects.hash(eventId);
        result = 31 * result + Objects.hash(conversationId);
        return result;
    }

    @Override
    public String toString() {
        // Only meetingId appears in the string.
        return String.format(
                "MeetingScheduleNotification{meetingId=%s}", LogHelper.debugStringValue("meetingId", meetingId));
    }
}
