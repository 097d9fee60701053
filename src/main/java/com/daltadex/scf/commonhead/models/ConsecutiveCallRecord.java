/*
 * Records one call: its start time, duration, disposition, direction in two forms, spam status,
 * and the assistant, session and managed-by identifiers and names. It can be passed through a
 * Parcel. The parcel constructor reads the eleven values in exactly the order writeToParcel writes
 * them, so adding a field means editing both in the same position. The equals and hashCode methods
 * use all eleven fields, while toString prints only startTime.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ConsecutiveCallRecord implements Parcelable {
    /**
     * The code shown here does not set the unit of this value. Only the default 0 is fixed.
     */
    public long startTime = 0L;
    public int durationInSeconds = 0;
    public CallHistoryDisposition disposition;
    public String direction = "";
    public CallHistoryDirection callHistoryDirection;
    public SpamIndicatorStatus spamIndicatorStatus;
    public String assistantContactId = "";
    public String assistantName = "";
    public String sessionId = "";
    public String managedByName = "";
    public String managedByContactId = "";

    /**
     * Creates the model object from a parcel
     *
     * @param in parcel
     */
    public ConsecutiveCallRecord(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // writeValue boxes the long as a Long, and the cast then unboxes it. If the field type
        // changes without changing writeToParcel to match, this cast throws ClassCastException.
        startTime = (Long)in.readValue(cl);
        // The Integer cast is unboxed, so it must receive the Integer that writeToParcel boxed
        // from the int field.
        durationInSeconds = (Integer)in.readValue(cl);
        // readValue restores the enum constants here and at callHistoryDirection. Their positions
        // in the sequence must not move.
        disposition = (CallHistoryDisposition)in.readValue(cl);
        direction = (String)in.readValue(cl);
        callHistoryDirection = (CallHistoryDirection)in.readValue(cl);
        spamIndicatorStatus = (SpamIndicatorStatus)in.readValue(cl);
        assistantContactId = (String)in.readValue(cl);
        assistantName = (String)in.readValue(cl);
        sessionId = (String)in.readValue(cl);
        managedByName = (String)in.readValue(cl);
        managedByContactId = (String)in.readValue(cl);
    }

    /**
     * Creates an empty model object if initialize is true
     */
    public ConsecutiveCallRecord(boolean initialize) {
        super();
        if (initialize) {
            startTime = 0L;
            durationInSeconds = 0;
            // Both enum fields default to the first constant declared in their type.
            disposition = CallHistoryDisposition.values()[0];
            direction = "";
            callHistoryDirection = CallHistoryDirection.values()[0];
            // Each default record gets its own new SpamIndicatorStatus rather than a shared
            // instance.
            spamIndicatorStatus = new SpamIndicatorStatus();
            assistantContactId = "";
            assistantName = "";
            sessionId = "";
            managedByName = "";
            managedByContactId = "";
        }
    }

    /**
     * Creates an empty model object
     */
    public ConsecutiveCallRecord() {
        this(true);
    }

    /**
     * Tests simple equality
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || (getClass() != o.getClass())) return false;

        ConsecutiveCallRecord other = (ConsecutiveCallRecord)o;
        return true
            && Objects.equals(startTime, other.startTime)
            && Objects.equals(durationInSeconds, other.durationInSeconds)
            && Objects.equals(disposition, other.disposition)
            && Objects.equals(direction, other.direction)
            && Objects.equals(callHistoryDirection, other.callHistoryDirection)
            && Objects.equals(spamIndicatorStatus, other.spamIndicatorStatus)
            && Objects.equals(assistantContactId, other.assistantContactId)
            && Objects.equals(assistantName, other.assistantName)
            && Objects.equals(sessionId, other.sessionId)
            && Objects.equals(managedByName, other.managedByName)
            && Objects.equals(managedByContactId, other.managedByContactId);
    }

    /**
     * Generates a reasonable hash code
     */
    @Override public int hashCode() {
        int hash = 7;
        // Long's hash is (int)(v ^ (v >>> 32)), so a startTime of 0 gives Objects.hash value 31.
        // Starting from 7, this step yields 7 * 31 + 31 = 248.
        hash = hash * 31 + Objects.hash(startTime);
        hash = hash * 31 + Objects.hash(durationInSeconds);
        hash = hash * 31 + Objects.hash(disposition);
        hash = hash * 31 + Objects.hash(direction);
        hash = hash * 31 + Objects.hash(callHistoryDirection);
        hash = hash * 31 + Objects.hash(spamIndicatorStatus);
        hash = hash * 31 + Objects.hash(assistantContactId);
        hash = hash * 31 + Objects.hash(assistantName);
        hash = hash * 31 + Objects.hash(sessionId);
        hash = hash * 31 + Objects.hash(managedByName);
        hash = hash * 31 + Objects.hash(managedByContactId);
        return hash;
    }

    /**
     * Short description showing only the first field
     */
    @Override public String toString() {
        // Only startTime reaches the output. The identifiers and names are not printed.
        return String.format("ConsecutiveCallRecord{startTime=%s}"
            , LogHelper.debugStringValue("startTime", startTime)
        );
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel out, int flags) {
        // The write sequence must stay identical to the constructor's reads, from startTime
        // through managedByContactId.
        out.writeValue(startTime);
        out.writeValue(durationInSeconds);
        out.writeValue(disposition);
        out.writeValue(direction);
        out.writeValue(callHistoryDirection);
        out.writeValue(spamIndicatorStatus);
        out.writeValue(assistantContactId);
        out.writeValue(assistantName);
        out.writeValue(sessionId);
        out.writeValue(managedByName);
        out.writeValue(managedByContactId);
    }

    public static final Parcelable.Creator<ConsecutiveCallRecord> CREATOR =
        new Parcelable.Creator<ConsecutiveCallRecord>() {
            public ConsecutiveCallRecord createFromParcel(Parcel in) {
                return new ConsecutiveCallRecord(in);
            }

            public ConsecutiveCallRecord[] newArray(int size) {
                return new ConsecutiveCallRecord[size];
            }
        };
}
