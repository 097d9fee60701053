/*
 * Bundles what the scheduling flow needs to identify a meeting and the event, occurrence and
 * series it belongs to, along with recurring and series flags, a conversation UUID, start and end
 * times, and the action source. Both plain constructors set the flags to false and the times to 0.
 * The no-arg constructor also fills both UUIDs with ModelConstants.EMPTY_UUID, while derived false
 * leaves them null. The eleven fields cross Parcels in one fixed order shared by writeToParcel and
 * the Parcel constructor, and equals and hashCode use all eleven.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class MeetingSchedulingConfig implements Parcelable {
    // --- FIELDS ---
    public String localJodaId = "";
    /**
     * Null when built with derived false; ModelConstants.EMPTY_UUID when built through the no-arg
     * constructor.
     */
    public UUID meetingId;
    public String eventId = "";
    public String occurrenceId = "";
    public String seriesId = "";
    public boolean isRecurring;
    public boolean operateOnSeries;
    public UUID conversationId;
    /**
     * startTime and endTime are plain longs that start at 0; no unit or ordering is checked here.
     */
    public long startTime;
    public long endTime;
    public String actionFrom = "";

    // --- INIT ---
    public MeetingSchedulingConfig() {
        this(true);
    }

    public MeetingSchedulingConfig(boolean derived) {
        // Primitives are reset before the derived branch, so both plain constructor paths share
        // these values.
        isRecurring = false;
        operateOnSeries = false;
        startTime = 0;
        endTime = 0;
        if (derived) {
            localJodaId = "";
            meetingId = ModelConstants.EMPTY_UUID;
            eventId = "";
            occurrenceId = "";
            seriesId = "";
            conversationId = ModelConstants.EMPTY_UUID;
            actionFrom = "";
        }
    }

    // --- PARCELABLE ---
    public MeetingSchedulingConfig(Parcel in) {
        // Eleven reads in writeToParcel's order; string fields can swap with each other silently,
        // while a UUID or boxed value in a string slot fails the cast.
        ClassLoader classLoader = getClass().getClassLoader();
        localJodaId = (String) in.readValue(classLoader);
        // UUID is Serializable, so writeValue sends it through Parcel's serializable path and
        // readValue returns a UUID equal to the one written.
        meetingId = (UUID) in.readValue(classLoader);
        eventId = (String) in.readValue(classLoader);
        occurrenceId = (String) in.readValue(classLoader);
        seriesId = (String) in.readValue(classLoader);
        isRecurring = (Boolean) in.readValue(classLoader);
        operateOnSeries = (Boolean) in.readValue(classLoader);
        conversationId = (UUID) in.readValue(classLoader);
        // writeValue boxed the long into a Long, which this cast unboxes.
        startTime = (long) in.readValue(classLoader);
        endTime = (long) in.readValue(classLoader);
        actionFrom = (String) in.readValue(classLoader);
    }

    public static final Creator<MeetingSchedulingConfig> CREATOR =
            new Creator<MeetingSchedulingConfig>() {

                public MeetingSchedulingConfig createFromParcel(Parcel in) {
                    return new MeetingSchedulingConfig(in);
                }

                public MeetingSchedulingConfig[] newArray(int size) {
                    return new MeetingSchedulingConfig[size];
                }
            };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(localJodaId);
        dest.writeValue(meetingId);
        dest.writeValue(eventId);
        dest.writeValue(occurrenceId);
        dest.writeValue(seriesId);
        dest.writeValue(isRecurring);
        dest.writeValue(operateOnSeries);
        dest.writeValue(conversationId);
        // Primitive times and flags are boxed on write, which matches the unboxing casts on read.
        dest.writeValue(startTime);
        dest.writeValue(endTime);
        dest.writeValue(actionFrom);
    }

    // --- EQUALITY ---
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        MeetingSchedulingConfig that = (MeetingSchedulingConfig) obj;
        // Primitives go through Objects.equals after autoboxing, so a change to startTime or
        // endTime alone makes two configs unequal.
        return Objects.equals(localJodaId, that.localJodaId)
                && Objects.equals(meetingId, that.meetingId)
                && Objects.equals(eventId, that.eventId)
                && Objects.equals(occurrenceId, that.occurrenceId)
                && Objects.equals(seriesId, that.seriesId)
                && Objects.equals(isRecurring, that.isRecurring)
                && Objects.equals(operateOnSeries, that.operateOnSeries)
                && Objects.equals(conversationId, that.conversationId)
                && Objects.equals(startTime, that.startTime)
                && Objects.equals(endTime, that.endTime)
                && Objects.equals(actionFrom, that.actionFrom);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(localJodaId);
        result = 31 * result + Objects.hash(meetingId);
        result = 31 * result + Objects.hash(eventId);
        result = 31 * result + Objects.hash(occurrenceId);
        result = 31 * result + Objects.hash(seriesId);
        // Each boolean adds 31 plus 1231 or 1237 through Objects.hash, so isRecurring and
        // operateOnSeries still shift the result.
        result = 31 * result + Objects.hash(isRecurring);
        result = 31 * result + Objects.hash(operateOnSeries);
        result = 31 * result + Objects.hash(conversationId);
        // Objects.hash of a long uses Long.hashCode, the xor of its high and low 32 bits; for 0
        // that is 0, so this step adds 31.
        result = 31 * result + Objects.hash(startTime);
        result = 31 * result + Objects.hash(endTime);
        result = 31 * result + Objects.hash(actionFrom);
        return result;
    }

    @Override
    public String toString() {
        // Only localJodaId reaches the string, through LogHelper.debugStringValue.
        return String.format(
                "MeetingSchedulingConfig{localJodaId=%s}", LogHelper.debugStringValue("localJodaId", localJodaId));
    }
}
