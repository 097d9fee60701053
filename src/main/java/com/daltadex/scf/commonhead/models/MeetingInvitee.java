/*
 * Extends Contact with an invitee's email, role, breakout session, free/busy state and room
 * details. It also adds flags for meeting room, cohost, availability, organizer and removal, and
 * carries all of it across Android Parcels. Superclass state always comes first: the Parcel
 * constructor calls super(in) before reading its thirteen values, and writeToParcel calls
 * super.writeToParcel before writing them. This keeps the Contact part and this part aligned.
 * equals and hashCode combine the superclass result with the same thirteen fields, and toString
 * shows only email.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * Common Head model
 */
public class MeetingInvitee extends Contact implements Parcelable {

    public String email = "";

    public boolean isMeetingRoom = false;

    public boolean isCohost = false;

    public boolean canbeCohost = false;

    public boolean isAvailable = false;

    public boolean showCohostButton = false;

    public boolean isOrganizer = false;

    /**
     * The only flag that starts as true, and it stays true after new MeetingInvitee(false).
     */
    public boolean canbeRemove = true;

    public boolean showFreebusyStatus = false;

    public String userMeetingRole = "";

    public UUID breakoutSessionId;

    public FreeBusyStatus freeBusyStatus;

    public MeetingRoomInfo meetingRoomInfo;

    public MeetingInvitee(Parcel in) {
        // Must run first so it consumes the values that super.writeToParcel wrote ahead of this
        // class's values.
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        this.email = (String) in.readValue(classLoader);
        // Boolean flags unbox on assignment. writeToParcel always writes a boxed value for each of
        // them, so they never read back as null from such a parcel.
        this.isMeetingRoom = (Boolean) in.readValue(classLoader);
        this.isCohost = (Boolean) in.readValue(classLoader);
        this.canbeCohost = (Boolean) in.readValue(classLoader);
        this.isAvailable = (Boolean) in.readValue(classLoader);
        this.showCohostButton = (Boolean) in.readValue(classLoader);
        this.isOrganizer = (Boolean) in.readValue(classLoader);
        this.canbeRemove = (Boolean) in.readValue(classLoader);
        this.showFreebusyStatus = (Boolean) in.readValue(classLoader);
        this.userMeetingRole = (String) in.readValue(classLoader);
        // Reference fields can read back as null, for example when the instance was built with
        // hasDefaultValues false.
        this.breakoutSessionId = (UUID) in.readValue(classLoader);
        this.freeBusyStatus = (FreeBusyStatus) in.readValue(classLoader);
        this.meetingRoomInfo = (MeetingRoomInfo) in.readValue(classLoader);
    }

    @SuppressWarnings("EmptyMethod")
    public MeetingInvitee(boolean hasDefaultValues) {
        // Contact's no-argument constructor runs whichever branch follows.
        super();
        if (hasDefaultValues) {
            this.email = "";
            this.userMeetingRole = "";
            // With false, breakoutSessionId, freeBusyStatus and meetingRoomInfo stay null, while
            // email and userMeetingRole keep their empty initializers.
            this.breakoutSessionId = ModelConstants.EMPTY_UUID;
            // Picks the first declared FreeBusyStatus constant, so reordering that enum changes
            // this default.
            this.freeBusyStatus = FreeBusyStatus.values()[0];
            this.meetingRoomInfo = new MeetingRoomInfo();
        }
    }

    public MeetingInvitee() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, then checks super.equals for the Contact state before
        // comparing this class's own fields.
        if (o == null || getClass() != o.getClass()) return false;
        MeetingInvitee that = (MeetingInvitee) o;
        return (super.equals(that) &&
                Objects.equals(this.email, that.email) &&
                Objects.equals(this.isMeetingRoom, that.isMeetingRoom) &&
                Objects.equals(this.isCohost, that.isCohost) &&
                Objects.equals(this.canbeCohost, that.canbeCohost) &&
                Objects.equals(this.isAvailable, that.isAvailable) &&
                Objects.equals(this.showCohostButton, that.showCohostButton) &&
                Objects.equals(this.isOrganizer, that.isOrganizer) &&
                Objects.equals(this.canbeRemove, that.canbeRemove) &&
                Objects.equals(this.showFreebusyStatus, that.showFreebusyStatus) &&
                Objects.equals(this.userMeetingRole, that.userMeetingRole) &&
                Objects.equals(this.breakoutSessionId, that.breakoutSessionId) &&
                Objects.equals(this.freeBusyStatus, that.freeBusyStatus) &&
                Objects.equals(this.meetingRoomInfo, that.meetingRoomInfo));
    }

    @Override
    public int hashCode() {
        // Starts from super.hashCode() * 31 instead of a constant, then folds each field as acc *
        // 31 + (31 + field hash). Example: an empty email hashes to 0, giving a term of 31, so the
        // first accumulator is super.hashCode() * 31 + 31.
        return (((((((((((((super.hashCode() * 31 +
                Objects.hash(this.email)) * 31 +
                Objects.hash(this.isMeetingRoom)) * 31 +
                Objects.hash(this.isCohost)) * 31 +
                Objects.hash(this.canbeCohost)) * 31 +
                Objects.hash(this.isAvailable)) * 31 +
                Objects.hash(this.showCohostButton)) * 31 +
                Objects.hash(this.isOrganizer)) * 31 +
                Objects.hash(this.canbeRemove)) * 31 +
                Objects.hash(this.showFreebusyStatus)) * 31 +
                Objects.hash(this.userMeetingRole)) * 31 +
                Objects.hash(this.breakoutSessionId)) * 31 +
                Objects.hash(this.freeBusyStatus)) * 31 +
                Objects.hash(this.meetingRoomInfo));
    }

    @Override
    public String toString() {
        // Only email is rendered, via LogHelper.debugStringValue; the flags and the Contact state
        // do not appear.
        return String.format("MeetingInvitee{" +
                "%s" +
                "}",
                ("email=" + LogHelper.debugStringValue("email", this.email)));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass first, matching the super(in) call that opens the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeValue(this.email);
        dest.writeValue(this.isMeetingRoom);
        dest.writeValue(this.isCohost);
        dest.writeValue(this.canbeCohost);
        dest.writeValue(this.isAvailable);
        dest.writeValue(this.showCohostButton);
        dest.writeValue(this.isOrganizer);
        dest.writeValue(this.canbeRemove);
        dest.writeValue(this.showFreebusyStatus);
        dest.writeValue(this.userMeetingRole);
        dest.writeValue(this.breakoutSessionId);
        dest.writeValue(this.freeBusyStatus);
        dest.writeValue(this.meetingRoomInfo);
    }

    /**
     * Rebuilds a MeetingInvitee, including its Contact part, from a parcel written by this class's
     * writeToParcel.
     */
    public static final Creator<MeetingInvitee> CREATOR = new Creator<MeetingInvitee>() {
        @Override
        public MeetingInvitee createFromParcel(Parcel in) {
            return new MeetingInvitee(in);
        }

        @Override
        public MeetingInvitee[] newArray(int size) {
            return new MeetingInvitee[size];
        }
    };
}
