/*
 * Carries a scheduled meeting card shared in chat history and moves it through Android Parcels:
 * identifiers, display name, two date labels, update text, description, start time, webinar tag
 * and two flags. The Parcel constructor reads thirteen values in the order writeToParcel writes
 * them. A field added to one must therefore be added at the same position in the other, and also
 * to equals and hashCode. The identifiers are one UUID and three strings, and toString reports
 * only meetingId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * Contains the info for a scheduled meeting that is shared within a chat history
 */
public class MessageScheduledMeetingInfo implements Parcelable {
    public MessageScheduledMeetingInfo() {
        this(true);
    }

    /**
     * The loader passed to readValue resolves the UUID. Because ten consecutive values are
     * strings, a misordered read would assign the wrong text without any cast failure.
     */
    public MessageScheduledMeetingInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.meetingId = (UUID) in.readValue(loader);
        this.eventId = (String) in.readValue(loader);
        this.globalMeetingId = (String) in.readValue(loader);
        this.seriesId = (String) in.readValue(loader);
        this.displayName = (String) in.readValue(loader);
        this.primaryDateLabel = (String) in.readValue(loader);
        this.secondaryDateLabel = (String) in.readValue(loader);
        this.updateMessage = (String) in.readValue(loader);
        this.scheduleDescription = (String) in.readValue(loader);
        this.startTime = (String) in.readValue(loader);
        this.webinarTagText = (String) in.readValue(loader);
        // Both flags were written as Boolean objects and are unboxed into the primitive fields
        // here.
        this.isRecurring = (Boolean) in.readValue(loader);
        this.isUpdate = (Boolean) in.readValue(loader);
    }

    /**
     * True sets meetingId to the shared empty UUID constant and repeats the empty-string
     * initializers. False leaves meetingId null, the strings empty and both flags false.
     */
    public MessageScheduledMeetingInfo(boolean populateDefaults) {
        if (populateDefaults) {
            this.meetingId = ModelConstants.EMPTY_UUID;
            this.eventId = "";
            this.globalMeetingId = "";
            this.seriesId = "";
            this.displayName = "";
            this.primaryDateLabel = "";
            this.secondaryDateLabel = "";
            this.updateMessage = "";
            this.scheduleDescription = "";
            this.startTime = "";
            this.webinarTagText = "";
        }
    }

    /**
     * MeetingId
     */
    public UUID meetingId;
    /**
     * eventId
     */
    public String eventId = "";
    /**
     * Global meeting id
     */
    public String globalMeetingId = "";
    /**
     * Series id
     */
    public String seriesId = "";
    /**
     * Display value for meeting name, event name or webinar name
     */
    public String displayName = "";
    /**
     * Primary display value for the meeting date
     */
    public String primaryDateLabel = "";
    /**
     * Secondary display value for the meeting date
     */
    public String secondaryDateLabel = "";
    /**
     * Indicates that the card is updated
     */
    public String updateMessage = "";
    /**
     * Description of the event or meeting
     */
    public String scheduleDescription = "";
    /**
     * start time of the meeting
     */
    public String startTime = "";
    /**
     * Webinar tag text
     */
    public String webinarTagText = "";
    /**
     * Boolean to identify if meeting is recurring or not
     */
    public boolean isRecurring = false;
    /**
     * This is an updated card denotation
     */
    public boolean isUpdate = false;
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly the same runtime class, so a subclass instance never equals an instance
        // of this class.
        if (o == null || getClass() != o.getClass()) return false;
        MessageScheduledMeetingInfo that = (MessageScheduledMeetingInfo) o;
        // All thirteen fields must match. meetingId compares by UUID value, strings by content,
        // and the boolean flags after boxing.
        return
                Objects.equals(this.meetingId, that.meetingId)
                        &&
                        Objects.equals(this.eventId, that.eventId)
                        &&
                        Objects.equals(this.globalMeetingId, that.globalMeetingId)
                        &&
                        Objects.equals(this.seriesId, that.seriesId)
                        &&
                        Objects.equals(this.displayName, that.displayName)
                        &&
                        Objects.equals(this.primaryDateLabel, that.primaryDateLabel)
                        &&
                        Objects.equals(this.secondaryDateLabel, that.secondaryDateLabel)
                        &&
                        Objects.equals(this.updateMessage, that.updateMessage)
                        &&
                        Objects.equals(this.scheduleDescription, that.scheduleDescription)
                        &&
                        Objects.equals(this.startTime, that.startTime)
                        &&
                        Objects.equals(this.webinarTagText, that.webinarTagText)
                        &&
                        Objects.equals(this.isRecurring, that.isRecurring)
                        &&
                        Objects.equals(this.isUpdate, that.isUpdate);
    }

    @Override
    public int hashCode() {
        // Mixes the thirteen fields in the same order as equals, and each Objects.hash(x) is 31
        // plus the hash of x. For example, when isUpdate is true (hash 1231), the last step adds
        // 1262 to 31 times the previous result.
        int result = 7;
        result = 31 * result + Objects.hash(this.meetingId);
        result = 31 * result + Objects.hash(this.eventId);
        result = 31 * result + Objects.hash(this.globalMeetingId);
        result = 31 * result + Objects.hash(this.seriesId);
        result = 31 * result + Objects.hash(this.displayName);
        result = 31 * result + Objects.hash(this.primaryDateLabel);
        result = 31 * result + Objects.hash(this.secondaryDateLabel);
        result = 31 * result + Objects.hash(this.updateMessage);
        result = 31 * result + Objects.hash(this.scheduleDescription);
        result = 31 * result + Objects.hash(this.startTime);
        result = 31 * result + Objects.hash(this.webinarTagText);
        result = 31 * result + Objects.hash(this.isRecurring);
        result = 31 * result + Objects.hash(this.isUpdate);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Only meetingId is formatted through the log helper, so the names, labels and
        // descriptions stay out of this string.
        return String.format(
                "MessageScheduledMeetingInfo{" +
                        "meetingId=%s" +
                        "}",
                LogHelper.debugStringValue("meetingId", this.meetingId)
                );
    }

    /**
     * This sequence is the parcel format the reading constructor expects. writeValue boxes the two
     * primitive flags and writes null references as null markers.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(this.meetingId);
        dest.writeValue(this.eventId);
        dest.writeValue(this.globalMeetingId);
        dest.writeValue(this.seriesId);
        dest.writeValue(this.displayName);
        dest.writeValue(this.primaryDateLabel);
        dest.writeValue(this.secondaryDateLabel);
        dest.writeValue(this.updateMessage);
        dest.writeValue(this.scheduleDescription);
        dest.writeValue(this.startTime);
        dest.writeValue(this.webinarTagText);
        dest.writeValue(this.isRecurring);
        dest.writeValue(this.isUpdate);
    }

    /**
     * Zero signals that the flattened form holds no special contents such as file descriptors.
     */
    @Override
    public int describeContents() { return 0; }

    /**
     * Android finds this public static field by name to recreate instances and arrays of this
     * type.
     */
    public static final Creator<MessageScheduledMeetingInfo> CREATOR = new Creator<MessageScheduledMeetingInfo>() {
        @NonNull
        @Override
        public MessageScheduledMeetingInfo createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which consumes values in write order.
            return new MessageScheduledMeetingInfo(in);
        }

        @NonNull
        @Override
        public MessageScheduledMeetingInfo[] newArray(int size) {
            return new MessageScheduledMeetingInfo[size];
        }
    };
}
