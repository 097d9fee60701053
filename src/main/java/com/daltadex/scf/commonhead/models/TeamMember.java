/*
 * Describes one member of a team: the team and contact ids, a display name, an email, and whether
 * the member moderates the team or is the signed-in user. An instance is created with placeholder
 * ids, with null ids, or rebuilt from a Parcel. The Parcel constructor reads the six fields in the
 * order writeToParcel writes them. equals and hashCode cover all six fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * TeamMember Class.
 */
public class TeamMember implements Parcelable {

    /**
     * Team Id.
     */
    public UUID teamId;

    /**
     * Contact id.
     */
    public UUID contactId;

    /**
     * Contact name.
     */
    public String name = "";

    /**
     * The email of the team member.
     */
    public String externalEmail = "";

    /**
     * Is contact team moderator.
     */
    public boolean isModerator = false;

    /**
     * Is the contact the signed in user.
     */
    public boolean isSelfContact = false;
    /**
     * Initializes a new instance of the <see cref="TeamMember"/> class.
     */
    public TeamMember(boolean initialize) {
        // Both ids get ModelConstants.EMPTY_UUID instead of null. The two flags are not touched
        // and stay false from their initializers. With initialize false, the ids stay null.
        if (initialize) {
            teamId = ModelConstants.EMPTY_UUID;
            contactId = ModelConstants.EMPTY_UUID;
            name = "";
            externalEmail = "";
        }
    }

    /**
     * Initializes a new instance of the <see cref="TeamMember"/> class.
     */
    public TeamMember() {
        this(true);
    }

    /**
     * The read order is teamId, contactId, name, externalEmail, isModerator, isSelfContact, and it
     * must mirror writeToParcel. A mismatch makes a cast fail, or silently swaps values of the
     * same type, such as the two ids or the two flags.
     */
    public TeamMember(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        teamId = (UUID)parcel.readValue(classLoader);
        contactId = (UUID)parcel.readValue(classLoader);
        name = (String)parcel.readValue(classLoader);
        externalEmail = (String)parcel.readValue(classLoader);
        // Each flag was written as a boxed Boolean and is unboxed here.
        isModerator = (boolean)parcel.readValue(classLoader);
        isSelfContact = (boolean)parcel.readValue(classLoader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TeamMember that = (TeamMember)obj;
        return Objects.equals(teamId, that.teamId) &&
            Objects.equals(contactId, that.contactId) &&
            Objects.equals(name, that.name) &&
            Objects.equals(externalEmail, that.externalEmail) &&
            Objects.equals(isModerator, that.isModerator) &&
            Objects.equals(isSelfContact, that.isSelfContact);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Each field adds 31 plus its own hash through Objects.hash. Booleans hash as 1231 for
        // true and 1237 for false, so flipping isModerator alone changes the result.
        int result = 7;
        result = prime * result + Objects.hash(teamId);
        result = prime * result + Objects.hash(contactId);
        result = prime * result + Objects.hash(name);
        result = prime * result + Objects.hash(externalEmail);
        result = prime * result + Objects.hash(isModerator);
        result = prime * result + Objects.hash(isSelfContact);
        return result;
    }

    @Override
    public String toString() {
        // Only teamId is passed to LogHelper.debugStringValue; the contact id, name and email are
        // not included.
        return String.format(
            "TeamMember{teamId=%s}",
            LogHelper.debugStringValue("teamId", teamId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order is the format the Parcel constructor reads back; the two UUIDs come first.
        parcel.writeValue(teamId);
        parcel.writeValue(contactId);
        parcel.writeValue(name);
        parcel.writeValue(externalEmail);
        parcel.writeValue(isModerator);
        parcel.writeValue(isSelfContact);
    }

    /**
     * Android's Parcelable machinery uses this static CREATOR to rebuild members from a Parcel and
     * to allocate typed arrays of them.
     */
    public static final Creator<TeamMember> CREATOR = new Creator<TeamMember>() {
        @Override
        public TeamMember createFromParcel(Parcel in) {
            return new TeamMember(in);
        }

        @Override
        public TeamMember[] newArray(int size) {
            return new TeamMember[size];
        }
    };
}
