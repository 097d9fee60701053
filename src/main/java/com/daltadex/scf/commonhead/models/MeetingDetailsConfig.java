/*
 * Bundles identifiers for a meeting as an Android Parcelable: UUIDs for the meeting, call and
 * container, string ids for the event, series and global meeting, and an isMeetingTabRedesign
 * flag. writeToParcel and the Parcel constructor share one seven-value order that differs from the
 * field declaration order, with the flag last. Default construction fills the UUIDs with
 * ModelConstants.EMPTY_UUID and the string ids with empty strings.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class MeetingDetailsConfig implements Parcelable {
    public static final Creator<MeetingDetailsConfig> CREATOR = new Creator<MeetingDetailsConfig>() {
        @Override
        public MeetingDetailsConfig createFromParcel(Parcel in) {
            return new MeetingDetailsConfig(in);
        }
        @Override
        public MeetingDetailsConfig[] newArray(int size) {
            return new MeetingDetailsConfig[size];
        }
    };

    public MeetingDetailsConfig(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        meetingId = (UUID) in.readValue(classLoader);
        eventId = (String) in.readValue(classLoader);
        seriesId = (String) in.readValue(classLoader);
        globalMeetingId = (String) in.readValue(classLoader);
        // callId and containerId follow globalMeetingId in the parcel even though they are
        // declared after the flag, so keep this order matched with writeToParcel.
        callId = (UUID) in.readValue(classLoader);
        containerId = (UUID) in.readValue(classLoader);
        // The flag is the final value written, so it must stay the final read. The cast unboxes
        // the stored Boolean.
        isMeetingTabRedesign = (boolean) in.readValue(classLoader);
    }

    public MeetingDetailsConfig(boolean ignored) {
        // Memberwise initialization, or not, for primitives
        if (ignored) {
            // ModelConstants.EMPTY_UUID fills all three UUIDs. With false, they stay null, while
            // the string ids keep their empty initializers and the flag stays false.
            meetingId = ModelConstants.EMPTY_UUID;
            eventId = "";
            seriesId = "";
            globalMeetingId = "";
            callId = ModelConstants.EMPTY_UUID;
            containerId = ModelConstants.EMPTY_UUID;
        }
    }

    public MeetingDetailsConfig() {
        this(true);
    }

    public UUID meetingId;
    public String eventId = "";
    public String seriesId = "";
    public String globalMeetingId = "";
    public boolean isMeetingTabRedesign = false;
    public UUID callId;
    public UUID containerId;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        MeetingDetailsConfig that = (MeetingDetailsConfig) other;
        // All seven fields take part, and the UUIDs compare by value through UUID.equals.
        return Objects.equals(meetingId, that.meetingId)
                && Objects.equals(eventId, that.eventId)
                && Objects.equals(seriesId, that.seriesId)
                && Objects.equals(globalMeetingId, that.globalMeetingId)
                && Objects.equals(callId, that.callId)
                && Objects.equals(containerId, that.containerId)
                && Objects.equals(isMeetingTabRedesign, that.isMeetingTabRedesign);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Each step multiplies by 31 and adds 31 plus the field's hash, so a null UUID, as after
        // the false constructor, adds just 31. The flag adds 31 + 1231 when true or 31 + 1237 when
        // false.
        hash = 31 * hash + Objects.hash(meetingId);
        hash = 31 * hash + Objects.hash(eventId);
        hash = 31 * hash + Objects.hash(seriesId);
        hash = 31 * hash + Objects.hash(globalMeetingId);
        hash = 31 * hash + Objects.hash(callId);
        hash = 31 * hash + Objects.hash(containerId);
        hash = 31 * hash + Objects.hash(isMeetingTabRedesign);
        return hash;
    }

    @Override
    public String toString() {
        // Only meetingId is passed through LogHelper.debugStringValue, and the other ids and the
        // flag stay out of the text.
        return String.format("MeetingDetailsConfig{meetingId=%s}", LogHelper.debugStringValue("meetingId", this.meetingId));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(meetingId);
        dest.writeValue(eventId);
        dest.writeValue(seriesId);
        dest.writeValue(globalMeetingId);
        dest.writeValue(callId);
        dest.writeValue(containerId);
        dest.writeValue(isMeetingTabRedesign);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
