/*
 * Describes one attendee of a suggested slot by email, display name, contact UUID, availability
 * status, a type string and an int confidence, and copies them through Android Parcels.
 * writeToParcel and the Parcel constructor handle the six fields in the same order, from email to
 * confidence. equals compares all six, and hashCode folds them in that order, starting from 217
 * and multiplying by 31 at each step.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class SuggestionTimeSlotAttendee implements Parcelable {

    public String email = "";

    public String displayName = "";

    /**
     * Compared with Objects.equals, so two UUIDs match by value, not identity.
     */
    public UUID contactId;

    /** 与会者可用状态 */
    public AttendeeAvailabilityStatus status;

    public String type = "";

    public int confidence = 0;

    /**
     * confidence stays 0 either way; with false, contactId and status stay null while the strings
     * keep their empty initializers.
     */
    public SuggestionTimeSlotAttendee(boolean isAlloc) {
        if (isAlloc) {
            email = "";
            displayName = "";
            // Uses the shared ModelConstants.EMPTY_UUID value instead of leaving contactId null.
            contactId = ModelConstants.EMPTY_UUID;
            // Picks whichever AttendeeAvailabilityStatus constant is declared first.
            status = AttendeeAvailabilityStatus.values()[0];
            type = "";
        }
    }

    public SuggestionTimeSlotAttendee(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        email = (String) in.readValue(classLoader);
        displayName = (String) in.readValue(classLoader);
        // UUID is Serializable, so writeValue stores it through Java serialization and this cast
        // restores it.
        contactId = (UUID) in.readValue(classLoader);
        status = (AttendeeAvailabilityStatus) in.readValue(classLoader);
        type = (String) in.readValue(classLoader);
        // confidence must arrive as a non-null Integer, since it is unboxed into an int.
        confidence = (Integer) in.readValue(classLoader);
    }

    public SuggestionTimeSlotAttendee() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SuggestionTimeSlotAttendee that = (SuggestionTimeSlotAttendee)obj;
        return Objects.equals(this.email, that.email)
                && Objects.equals(this.displayName, that.displayName)
                && Objects.equals(this.contactId, that.contactId)
                && Objects.equals(this.status, that.status)
                && Objects.equals(this.type, that.type)
                && Objects.equals(this.confidence, that.confidence);
    }

    @Override
    public int hashCode() {
        return (((((217 + Objects.hash(email)) * 31
                + Objects.hash(displayName)) * 31
                + Objects.hash(contactId)) * 31
                + Objects.hash(status)) * 31
                + Objects.hash(type)) * 31
                + Objects.hash(confidence);
    }

    @Override
    public String toString() {
        // Only email is printed; the other five fields are left out.
        return String.format("SuggestionTimeSlotAttendee{email=%s}", LogHelper.debugStringValue("email", email));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(email);
        dest.writeValue(displayName);
        dest.writeValue(contactId);
        dest.writeValue(status);
        dest.writeValue(type);
        dest.writeValue(confidence);
    }

    public static final Creator<SuggestionTimeSlotAttendee> CREATOR = new Creator<SuggestionTimeSlotAttendee>() {
        @Override
        public SuggestionTimeSlotAttendee createFromParcel(Parcel in) {
            return new SuggestionTimeSlotAttendee(in);
        }

        @Override
        public SuggestionTimeSlotAttendee[] newArray(int size) {
            return new SuggestionTimeSlotAttendee[size];
        }
    };
}
