package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Guest Group Invite or aware in Participant page
 */
public class ParticipantListInvitedGuestsGroup implements Parcelable {

    /**
     * Type of invitation
     */
    public GuestInvitedType groupType;

    /**
     * Group name
     */
    public String groupName = "";

    /**
     * Guests Related to this group
     */
    public List<ParticipantListInvitedGuest> guests;

    /**
     * Group indicator
     */
    public LabelIcon groupIndicator;

    /**
     * guests is compared as a List, so the same guests in a different order make the groups
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ParticipantListInvitedGuestsGroup that = (ParticipantListInvitedGuestsGroup) o;
        return Objects.equals(groupType, that.groupType) &&
                Objects.equals(groupName, that.groupName) &&
                Objects.equals(guests, that.guests) &&
                Objects.equals(groupIndicator, that.groupIndicator);
    }

    /**
     * Keep in step with equals. Each field adds 31 plus its hash, and a null adds 31, so a null
     * groupType gives 7*31 + 31 = 248 at the first step.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(groupType);
        hash = 31 * hash + Objects.hash(groupName);
        hash = 31 * hash + Objects.hash(guests);
        hash = 31 * hash + Objects.hash(groupIndicator);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("ParticipantListInvitedGuestsGroup{" +
                        "groupType=%s" +
                        "}",
                LogHelper.debugStringValue("groupType", groupType)

        );
    }

    /**
     * Construction function
     */
    public ParticipantListInvitedGuestsGroup() {
        this(true);
    }

    /**
     * Construction function
     */
    public ParticipantListInvitedGuestsGroup(boolean init) {
        // groupType defaults to the first declared GuestInvitedType constant. With init false,
        // groupType, guests and groupIndicator stay null, and groupName keeps "".
        if (init) {
            this.groupType = GuestInvitedType.values()[0];
            this.groupName = "";
            this.guests = new ArrayList<>(0);
            this.groupIndicator = new LabelIcon();
        }
    }

    /**
     * Parcel function for Parcel initialize
     * @param in Parcel object which will be read from for creating a object
     */
    public ParticipantListInvitedGuestsGroup(Parcel in) {
        // Read order must match writeToParcel. Each value is found by position only.
        ClassLoader loader = getClass().getClassLoader();
        this.groupType = (GuestInvitedType) in.readValue(loader);
        this.groupName = (String) in.readValue(loader);
        // Each guest is rebuilt through its own Parcelable CREATOR, which is found using the
        // loader passed in.
        this.guests = (List<ParticipantListInvitedGuest>) in.readValue(loader);
        this.groupIndicator = (LabelIcon) in.readValue(loader);
    }

    /**
     * Parcel function for Parcel writing value
     * @param dest the Parcel which will write to
     * @param flags the external write behavior
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout. The guests list is written element by element after
        // groupName.
        dest.writeValue(this.groupType);
        dest.writeValue(this.groupName);
        dest.writeValue(this.guests);
        dest.writeValue(this.groupIndicator);
    }

    /**
     * Parcel function for describeContents
     * @return 0
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel function for Creator
     * @return a new ParticipantListInvitedGuestsGroup object
     */
    public static final Creator<ParticipantListInvitedGuestsGroup> CREATOR = new Creator<ParticipantListInvitedGuestsGroup>() {

        @Override
        public ParticipantListInvitedGuestsGroup createFromParcel(Parcel source) {
            return new ParticipantListInvitedGuestsGroup(source);
        }

        @Override
        public ParticipantListInvitedGuestsGroup[] newArray(int size) {
            return new ParticipantListInvitedGuestsGroup[size];
        }

    };

}
