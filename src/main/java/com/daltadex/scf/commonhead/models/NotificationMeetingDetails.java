/*
 * Carries the meeting tied to a notification (its UUID, event id, subject, start and end
 * timestamps and a success flag) and sends it across processes as a Parcelable. Fields start as
 * empty strings, zeros and false. The default constructor also sets meetingId to
 * ModelConstants.EMPTY_UUID, whereas passing false leaves it null. All six fields are written and
 * read in the same order, and all six take part in equals and hashCode, while toString shows only
 * meetingId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class NotificationMeetingDetails implements Parcelable {
    // 通知关联的会议的meetingId(Space meetingID)
    public UUID meetingId;
    /**
     * 通知关联的会议的eventId
     */
    public String eventId = "";
    // 会议的标题
    public String subject = "";
    // 会议的开始时间戳
    public long startTime = 0L;
    // 会议的结束时间戳
    public long endTime = 0L;

    public boolean success = false;

    public NotificationMeetingDetails() {
        this(true);
    }

    public NotificationMeetingDetails(boolean optionalInit) {
        if (optionalInit) {
            // A default instance therefore holds the shared empty UUID instead of null.
            meetingId = ModelConstants.EMPTY_UUID;
            eventId = "";
            subject = "";
        }
    }

    public NotificationMeetingDetails(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        meetingId = (UUID) in.readValue(loader);
        eventId = (String) in.readValue(loader);
        subject = (String) in.readValue(loader);
        // startTime, endTime and success are cast back to primitives, so the parcel must hold
        // non-null Long and Boolean values at these positions. writeToParcel's boxing of the
        // primitive fields provides them.
        startTime = (long) in.readValue(loader);
        endTime = (long) in.readValue(loader);
        success = (boolean) in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NotificationMeetingDetails details = (NotificationMeetingDetails) o;
        // Objects.equals boxes the long and boolean fields and compares their values, so two
        // instances with equal timestamps and flags match.
        return Objects.equals(meetingId, details.meetingId) &&
                Objects.equals(eventId, details.eventId) &&
                Objects.equals(subject, details.subject) &&
                Objects.equals(startTime, details.startTime) &&
                Objects.equals(endTime, details.endTime) &&
                Objects.equals(success, details.success);
    }

    @Override
    public int hashCode() {
        int result = 7;
        final int prime = 31;
        result = prime * result + Objects.hash(meetingId);
        result = prime * result + Objects.hash(eventId);
        result = prime * result + Objects.hash(subject);
        // Objects.hash boxes the long, so its hash is Long's hash, which folds the high and low 32
        // bits together before the usual 31-multiplier step.
        result = prime * result + Objects.hash(startTime);
        result = prime * result + Objects.hash(endTime);
        result = prime * result + Objects.hash(success);
        return result;
    }

    @Override
    public String toString() {
        return String.format("NotificationMeetingDetails{meetingId=%s}",
                             LogHelper.debugStringValue("meetingId", meetingId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(meetingId);
        parcel.writeValue(eventId);
        parcel.writeValue(subject);
        parcel.writeValue(startTime);
        parcel.writeValue(endTime);
        parcel.writeValue(success);
    }

    public static final Creator<NotificationMeetingDetails> CREATOR = new Creator<NotificationMeetingDetails>() {
        @Override
        public NotificationMeetingDetails createFromParcel(Parcel in) {
            return new NotificationMeetingDetails(in);
        }

        @Override
        public NotificationMeetingDetails[] newArray(int size) {
            return new NotificationMeetingDetails[size];
        }
    };
}
