/*
 * Holds one meeting read from a local calendar: identifiers, three long values for start, duration
 * and last modification, text fields, recurrence and status flags, a participant list and the id
 * of its calendar. All eighteen fields feed equals and hashCode, so a change in any of them,
 * lastModified included, makes two snapshots unequal. writeToParcel and the Parcel constructor
 * move the fields in one fixed order, with participants carried as Parcelable
 * LocalCalendarParticipant elements.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LocalCalendarMeeting implements Parcelable {
    /**
     * The two executeInit paths differ only in participants: true gives an empty ArrayList and
     * false leaves it null. Every string already starts as "", and the longs and booleans keep 0
     * and false.
     */
    public LocalCalendarMeeting(boolean executeInit) {
        if (executeInit) {
            this.meetingId = "";
            this.eventId = "";
            this.seriesId = "";
            this.subject = "";
            this.reminderSupportType = "";
            this.notes = "";
            this.location = "";
            this.participants = new ArrayList<>(0);
            this.calendarId = "";
            this.url = "";
        }
    }
    
    public LocalCalendarMeeting() {
        this(true);
    }
    
    // region property: meetingId
    public String meetingId = "";
 
    // endregion
    
    // region property: eventId
    public String eventId = "";
 
    // endregion
    
    // region property: seriesId
    public String seriesId = "";
 
    // endregion
    
    // region property: startTime
    public long startTime = 0L;
 
    // endregion
    
    // region property: durationMinutes
    public long durationMinutes = 0L;
 
    // endregion
    
    // region property: subject
    public String subject = "";
 
    // endregion
    
    // region property: isRecurring
    public boolean isRecurring = false;
 
    // endregion
    
    // region property: isDetached
    public boolean isDetached = false;
 
    // endregion
    
    // region property: reminderSupportType
    public String reminderSupportType = "";
 
    // endregion
    
    // region property: lastModified
    public long lastModified = 0L;
 
    // endregion
    
    // region property: notes
    public String notes = "";
 
    // endregion
    
    // region property: location
    public String location = "";
 
    // endregion
    
    // region property: participants
    public List<com.daltadex.scf.commonhead.models.LocalCalendarParticipant> participants;
 
    // endregion
    
    // region property: isDeleted
    public boolean isDeleted = false;
 
    // endregion
    
    // region property: calendarId
    public String calendarId = "";
 
    // endregion
    
    // region property: isAllDay
    public boolean isAllDay = false;
 
    // endregion
    
    // region property: isOrganizer
    public boolean isOrganizer = false;
 
    // endregion
    
    // region property: url
    public String url = "";
 
    // endregion
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        
        if (obj == null || getClass() != obj.getClass()) return false;
        
        LocalCalendarMeeting other = (LocalCalendarMeeting)obj;
        
        // Longs and booleans are boxed for Objects.equals, which compares their values.
        // participants compare element by element in list order through
        // LocalCalendarParticipant.equals.
        return Objects.equals(this.meetingId, other.meetingId) &&
        Objects.equals(this.eventId, other.eventId) &&
        Objects.equals(this.seriesId, other.seriesId) &&
        Objects.equals(this.startTime, other.startTime) &&
        Objects.equals(this.durationMinutes, other.durationMinutes) &&
        Objects.equals(this.subject, other.subject) &&
        Objects.equals(this.isRecurring, other.isRecurring) &&
        Objects.equals(this.isDetached, other.isDetached) &&
        Objects.equals(this.reminderSupportType, other.reminderSupportType) &&
        Objects.equals(this.lastModified, other.lastModified) &&
        Objects.equals(this.notes, other.notes) &&
        Objects.equals(this.location, other.location) &&
        Objects.equals(this.participants, other.participants) &&
        Objects.equals(this.isDeleted, other.isDeleted) &&
        Objects.equals(this.calendarId, other.calendarId) &&
        Objects.equals(this.isAllDay, other.isAllDay) &&
        Objects.equals(this.isOrganizer, other.isOrganizer) &&
        Objects.equals(this.url, other.url);
    }

    @Override
    public int hashCode() {
        // A long hashes as (int)(v ^ (v >>> 32)). For example, durationMinutes 30 hashes to 30, so
        // that step adds 31 + 30 = 61 to 31 times the running value.
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(this.meetingId);
        hashCode = 31 * hashCode + Objects.hash(this.eventId);
        hashCode = 31 * hashCode + Objects.hash(this.seriesId);
        hashCode = 31 * hashCode + Objects.hash(this.startTime);
        hashCode = 31 * hashCode + Objects.hash(this.durationMinutes);
        hashCode = 31 * hashCode + Objects.hash(this.subject);
        hashCode = 31 * hashCode + Objects.hash(this.isRecurring);
        hashCode = 31 * hashCode + Objects.hash(this.isDetached);
        hashCode = 31 * hashCode + Objects.hash(this.reminderSupportType);
        hashCode = 31 * hashCode + Objects.hash(this.lastModified);
        hashCode = 31 * hashCode + Objects.hash(this.notes);
        hashCode = 31 * hashCode + Objects.hash(this.location);
        hashCode = 31 * hashCode + Objects.hash(this.participants);
        hashCode = 31 * hashCode + Objects.hash(this.isDeleted);
        hashCode = 31 * hashCode + Objects.hash(this.calendarId);
        hashCode = 31 * hashCode + Objects.hash(this.isAllDay);
        hashCode = 31 * hashCode + Objects.hash(this.isOrganizer);
        hashCode = 31 * hashCode + Objects.hash(this.url);
        
        return hashCode;
    }
    
    @Override
    public String toString() {
        StringBuilder toStringResult = new StringBuilder();
        
        // Only meetingId is rendered; subject, notes, location and participants stay out of the
        // text.
        toStringResult.append(
    		String.format(
    		   "LocalCalendarMeeting{meetingId=%s}",
                LogHelper.debugStringValue("meetingId", this.meetingId)
            )
    	);
        
        return toStringResult.toString();
    }

    public static final Parcelable.Creator<LocalCalendarMeeting> CREATOR = new Parcelable.Creator<LocalCalendarMeeting>() {
        public LocalCalendarMeeting createFromParcel(Parcel source) {
            return new LocalCalendarMeeting(source);
        }

        public LocalCalendarMeeting[] newArray(int size) {
            return new LocalCalendarMeeting[size];
        }
    };

    /**
     * Reads the eighteen values in writeToParcel's order. A field added on one side but not the
     * other shifts every later read and breaks the casts.
     */
    public LocalCalendarMeeting(Parcel source) {
        ClassLoader classLoader = this.getClass().getClassLoader();

        this.meetingId = (String)source.readValue(classLoader);
        this.eventId = (String)source.readValue(classLoader);
        this.seriesId = (String)source.readValue(classLoader);
        // writeValue stored the primitive long as a Long, so this unboxing cast receives a
        // non-null Long.
        this.startTime = (long)source.readValue(classLoader);
        this.durationMinutes = (long)source.readValue(classLoader);
        this.subject = (String)source.readValue(classLoader);
        this.isRecurring = (boolean)source.readValue(classLoader);
        this.isDetached = (boolean)source.readValue(classLoader);
        this.reminderSupportType = (String)source.readValue(classLoader);
        this.lastModified = (long)source.readValue(classLoader);
        this.notes = (String)source.readValue(classLoader);
        this.location = (String)source.readValue(classLoader);
        // readValue rebuilds the list, creating each LocalCalendarParticipant through its own
        // CREATOR, which it finds with the class loader above.
        this.participants = (List<com.daltadex.scf.commonhead.models.LocalCalendarParticipant>)source.readValue(classLoader);
        this.isDeleted = (boolean)source.readValue(classLoader);
        this.calendarId = (String)source.readValue(classLoader);
        this.isAllDay = (boolean)source.readValue(classLoader);
        this.isOrganizer = (boolean)source.readValue(classLoader);
        this.url = (String)source.readValue(classLoader);
    }

    /**
     * 0 means no file descriptors are in the parcelled data.
     */
    @Override
    public int describeContents()  {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)  {
        // This order is fixed by the Parcel constructor: ids, start, duration, subject, the two
        // recurrence flags, reminder type, lastModified, notes, location, participants, then
        // isDeleted, calendarId, the last two flags and url.
        dest.writeValue(this.meetingId);
        dest.writeValue(this.eventId);
        dest.writeValue(this.seriesId);
        dest.writeValue(this.startTime);
        dest.writeValue(this.durationMinutes);
        dest.writeValue(this.subject);
        dest.writeValue(this.isRecurring);
        dest.writeValue(this.isDetached);
        dest.writeValue(this.reminderSupportType);
        dest.writeValue(this.lastModified);
        dest.writeValue(this.notes);
        dest.writeValue(this.location);
        // Each participant is written as a Parcelable with its class name, so readValue can look
        // up its CREATOR on the other side.
        dest.writeValue(this.participants);
        dest.writeValue(this.isDeleted);
        dest.writeValue(this.calendarId);
        dest.writeValue(this.isAllDay);
        dest.writeValue(this.isOrganizer);
        dest.writeValue(this.url);
    }
}
