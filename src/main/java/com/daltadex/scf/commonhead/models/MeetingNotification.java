/*
 * Holds one meeting alert's display texts, start and end times, identifiers and sound settings,
 * and carries them between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the ten fields in the same order, because the parcel stores values
 * without field names. CREATOR is the entry point the framework uses to rebuild an instance.
 * equals and hashCode both cover all ten fields, while toString reports only the organizer name.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingNotification implements Parcelable {
      /** Organizer of the meeting */
    public String organizerDisplayName;

    /** The location of the meeting. */
    public String location;

    /** Contains the details of the Join now button */
    public String joinButtonText;

    /** Contains the details for the time remaining for the meeting */
    public String timerText;

    /**
     * Start and end times are raw longs; nothing here enforces a unit or range, and both default
     * to 0.
     */
    public long startTime;
    public long endTime;

    public String id;
    public String eventId;

    public boolean playMeetingRingtone;

    public String alertSoundName;

    /**
     * Reads values in exactly the order writeToParcel wrote them; each readValue returns a boxed
     * object that the casts unbox, so the long and boolean slots must hold non-null Long and
     * Boolean values.
     */
    public MeetingNotification(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.organizerDisplayName = (String)in.readValue(classLoader);
        this.location = (String)in.readValue(classLoader);
        this.joinButtonText = (String)in.readValue(classLoader);
        this.timerText = (String)in.readValue(classLoader);
        this.startTime = (long)in.readValue(classLoader);
        this.endTime = (long)in.readValue(classLoader);
        this.id = (String)in.readValue(classLoader);
        this.eventId = (String)in.readValue(classLoader);
        this.playMeetingRingtone = (boolean)in.readValue(classLoader);
        this.alertSoundName = (String)in.readValue(classLoader);
    }

    /**
     * Fills every field with an empty string, zero or false whatever the flag's value, so no
     * String field starts out null.
     */
    public MeetingNotification(boolean setDefaultVal) {
        this.organizerDisplayName = "";
        this.location = "";
        this.joinButtonText = "";
        this.timerText = "";
        this.startTime = 0L;
        this.endTime = 0L;
        this.id = "";
        this.eventId = "";
        this.playMeetingRingtone = false;
        this.alertSoundName = "";
    }

    public MeetingNotification() { this(true); }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;

        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MeetingNotification other = (MeetingNotification)object;

        return
                Objects.equals(organizerDisplayName, other.organizerDisplayName) &&
                Objects.equals(location, other.location) &&
                Objects.equals(joinButtonText, other.joinButtonText) &&
                Objects.equals(timerText, other.timerText) &&
                Objects.equals(startTime, other.startTime) &&
                Objects.equals(endTime, other.endTime) &&
                Objects.equals(id, other.id) &&
                Objects.equals(eventId, other.eventId) &&
                Objects.equals(playMeetingRingtone, other.playMeetingRingtone) &&
                Objects.equals(alertSoundName, other.alertSoundName);
    }

    @Override
    public int hashCode() {
        // Folds each field in as result = 31 * result + Objects.hash(field); Objects.hash of a
        // single value is 31 plus that value's hash, so for example playMeetingRingtone false
        // contributes 31 + 1237 = 1268.
        int result = 7;
        result = 31 * result + Objects.hash(organizerDisplayName);
        result = 31 * result + Objects.hash(location);
        result = 31 * result + Objects.hash(joinButtonText);
        result = 31 * result + Objects.hash(timerText);
        result = 31 * result + Objects.hash(startTime);
        result = 31 * result + Objects.hash(endTime);
        result = 31 * result + Objects.hash(id);
        result = 31 * result + Objects.hash(eventId);
        result = 31 * result + Objects.hash(playMeetingRingtone);
        result = 31 * result + Objects.hash(alertSoundName);
        return result;
    }

    @Override public String toString() {
            return String.format("MeetingNotification{organizerDisplayName=%s}",
                LogHelper.debugStringValue("organizerDisplayName", organizerDisplayName)
            );
    }

    /**
     * Field order here is the wire format; adding, removing or reordering a write needs the same
     * change in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(organizerDisplayName);
        out.writeValue(location);
        out.writeValue(joinButtonText);
        out.writeValue(timerText);
        out.writeValue(startTime);
        out.writeValue(endTime);
        out.writeValue(id);
        out.writeValue(eventId);
        out.writeValue(playMeetingRingtone);
        out.writeValue(alertSoundName);
    }

    /**
     * Returns 0 because no file descriptors or other special objects are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

        public static final Creator<MeetingNotification> CREATOR = new Creator<MeetingNotification>() {
                @Override
                public MeetingNotification createFromParcel(Parcel in) {
                        return new MeetingNotification(in);
                }

                @Override
                public MeetingNotification[] newArray(int size) {
                        return new MeetingNotification[size];
                }
        };

}
