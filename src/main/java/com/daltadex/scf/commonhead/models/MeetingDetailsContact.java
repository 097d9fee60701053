/*
 * Extends Contact with meeting-specific fields: a meeting-room flag, an RSVP status and tooltip, a
 * guest flag and a user specifier. Each Parcelable step and comparison defers to Contact first.
 * The Parcel constructor calls super(in) before reading five values, and writeToParcel calls super
 * before writing them. equals and hashCode start from the parent's result.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingDetailsContact extends Contact implements Parcelable {
    public static final Creator<MeetingDetailsContact> CREATOR = new Creator<MeetingDetailsContact>() {
        @Override
        public MeetingDetailsContact createFromParcel(Parcel in) {
            return new MeetingDetailsContact(in);
        }
        @Override
        public MeetingDetailsContact[] newArray(int size) {
            return new MeetingDetailsContact[size];
        }
    };

    public MeetingDetailsContact(Parcel in) {
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        // Reads begin where Contact's constructor left the parcel and follow writeToParcel's
        // order. The boolean casts unbox the Booleans that were stored.
        isMeetingRoom = (boolean) in.readValue(classLoader);
        meetingRSVPStatus = (MeetingRSVPStatus) in.readValue(classLoader);
        meetingRSVPTooltip = (String) in.readValue(classLoader);
        isCIGuest = (boolean) in.readValue(classLoader);
        userSpecifier = (String) in.readValue(classLoader);
    }

    public MeetingDetailsContact(boolean ignored) {
        // Memberwise initialization, or not, for primitives
        if (ignored) {
            // The first MeetingRSVPStatus constant is the default, so reordering that enum changes
            // it. With false, the status stays null while the tooltip and userSpecifier keep their
            // empty-string initializers.
            meetingRSVPStatus = MeetingRSVPStatus.values()[0];
            meetingRSVPTooltip = "";
        }
    }

    public MeetingDetailsContact() {
        this(true);
    }

    public boolean isMeetingRoom = false;
    public MeetingRSVPStatus meetingRSVPStatus;
    public String meetingRSVPTooltip = "";
    public boolean isCIGuest = false;
    /** The participant's role in the meeting, as the core words it (empty when none). */
    public String userSpecifier = "";

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        // Contact's own equality must hold before the five added fields are compared.
        if (!super.equals(other)) return false;

        MeetingDetailsContact that = (MeetingDetailsContact) other;
        return Objects.equals(isMeetingRoom, that.isMeetingRoom)
                && Objects.equals(meetingRSVPStatus, that.meetingRSVPStatus)
                && Objects.equals(meetingRSVPTooltip, that.meetingRSVPTooltip)
                && Objects.equals(isCIGuest, that.isCIGuest)
                && Objects.equals(userSpecifier, that.userSpecifier);
    }

    @Override
    public int hashCode() {
        // Starting from the parent's hash makes the Contact part count. Each added field then
        // gives 31 * hash + 31 + its hash, so a false isMeetingRoom adds 31 + 1237 = 1268 at its
        // step.
        int hash = super.hashCode();
        hash = 31 * hash + Objects.hash(isMeetingRoom);
        hash = 31 * hash + Objects.hash(meetingRSVPStatus);
        hash = 31 * hash + Objects.hash(meetingRSVPTooltip);
        hash = 31 * hash + Objects.hash(isCIGuest);
        hash = 31 * hash + Objects.hash(userSpecifier);
        return hash;
    }

    @Override
    public String toString() {
        // Only isMeetingRoom is shown, and the RSVP data, guest flag and userSpecifier are left
        // out of the text.
        return String.format("MeetingDetailsContact{isMeetingRoom=%s}", LogHelper.debugStringValue("isMeetingRoom", this.isMeetingRoom));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Contact's data must come before these five writes, since the Parcel constructor reads
        // through super(in) first.
        super.writeToParcel(dest, flags);
        dest.writeValue(isMeetingRoom);
        dest.writeValue(meetingRSVPStatus);
        dest.writeValue(meetingRSVPTooltip);
        dest.writeValue(isCIGuest);
        dest.writeValue(userSpecifier);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
