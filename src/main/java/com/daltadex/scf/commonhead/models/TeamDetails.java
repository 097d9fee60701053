/*
 * Holds the data behind one team's details: its id, title, summary and color, flags for the
 * current user's moderator role and the team's archived state, two action buttons, and two member
 * sections. An instance is built with placeholder values, left mostly null, or rebuilt from an
 * Android Parcel. writeToParcel and the Parcel constructor must handle the ten fields in the same
 * order. equals and hashCode cover all ten fields, so two instances match only when each nested
 * button and section also matches by its own equals.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * Represents a Team for the system.
 */
public class TeamDetails implements Parcelable {

    /**
     * Id of the Team.
     */
    public UUID teamId;

    /**
     * Team room title.
     */
    public String title = "";

    /**
     * Team room description.
     */
    public String summary = "";

    /**
     * The Team room color.
     */
    public String teamColor = "";

    /**
     * Indicates whether the current user is a moderator.
     */
    public boolean isSelfModerator = false;

    /**
     * Indicates whether the team is archived.
     */
    public boolean isArchived = false;

    /**
     * The leave team button.
     */
    public TeamDetailsButton leaveTeamButton;

    /**
     * The archive team button.
     */
    public TeamDetailsButton archiveTeamButton;

    /**
     * The moderator section.
     */
    public BackingGroupInfo backingGroupModeratorSection;

    /**
     * The member section.
     */
    public BackingGroupInfo backingGroupMemberSection;

    /**
     * Initializes a new instance of the <see cref="TeamDetails"/> class.
     */
    public TeamDetails(boolean initialize) {
        // When initialize is false, teamId and the four nested objects stay null until assigned.
        // The three strings keep the empty values from their field initializers, and both flags
        // stay false.
        if (initialize) {
            teamId = ModelConstants.EMPTY_UUID;
            title = "";
            summary = "";
            teamColor = "";
            leaveTeamButton = new TeamDetailsButton();
            archiveTeamButton = new TeamDetailsButton();
            backingGroupModeratorSection = new BackingGroupInfo();
            backingGroupMemberSection = new BackingGroupInfo();
        }
    }

    /**
     * Initializes a new instance of the <see cref="TeamDetails"/> class.
     */
    public TeamDetails() {
        this(true);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Reordering either side
     * shifts every later value onto the wrong field, so a cast fails. The class loader lets
     * readValue find the nested button and section classes, whose class names writeValue stores
     * alongside them.
     */
    public TeamDetails(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        teamId = (UUID)parcel.readValue(classLoader);
        title = (String)parcel.readValue(classLoader);
        summary = (String)parcel.readValue(classLoader);
        teamColor = (String)parcel.readValue(classLoader);
        // writeValue stored the boolean as a boxed Boolean, so this cast unboxes it back.
        isSelfModerator = (boolean)parcel.readValue(classLoader);
        isArchived = (boolean)parcel.readValue(classLoader);
        leaveTeamButton = (TeamDetailsButton)parcel.readValue(classLoader);
        archiveTeamButton = (TeamDetailsButton)parcel.readValue(classLoader);
        backingGroupModeratorSection = (BackingGroupInfo)parcel.readValue(classLoader);
        backingGroupMemberSection = (BackingGroupInfo)parcel.readValue(classLoader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a TeamDetails, which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TeamDetails that = (TeamDetails)obj;
        return Objects.equals(teamId, that.teamId) &&
            Objects.equals(title, that.title) &&
            Objects.equals(summary, that.summary) &&
            Objects.equals(teamColor, that.teamColor) &&
            Objects.equals(isSelfModerator, that.isSelfModerator) &&
            Objects.equals(isArchived, that.isArchived) &&
            Objects.equals(leaveTeamButton, that.leaveTeamButton) &&
            Objects.equals(archiveTeamButton, that.archiveTeamButton) &&
            Objects.equals(backingGroupModeratorSection, that.backingGroupModeratorSection) &&
            Objects.equals(backingGroupMemberSection, that.backingGroupMemberSection);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        // Objects.hash of a single value gives 31 plus that value's hash, or 31 for null, so each
        // step folds in one field. For example, a null teamId turns the seed 7 into 31*7+31 = 248.
        // The int arithmetic wraps on overflow.
        result = prime * result + Objects.hash(teamId);
        result = prime * result + Objects.hash(title);
        result = prime * result + Objects.hash(summary);
        result = prime * result + Objects.hash(teamColor);
        result = prime * result + Objects.hash(isSelfModerator);
        result = prime * result + Objects.hash(isArchived);
        result = prime * result + Objects.hash(leaveTeamButton);
        result = prime * result + Objects.hash(archiveTeamButton);
        result = prime * result + Objects.hash(backingGroupModeratorSection);
        result = prime * result + Objects.hash(backingGroupMemberSection);
        return result;
    }

    @Override
    public String toString() {
        // Only teamId goes into the text, through LogHelper.debugStringValue; the other nine
        // fields are left out.
        return String.format(
            "TeamDetails{teamId=%s}",
            LogHelper.debugStringValue("teamId", teamId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order is the format the Parcel constructor reads back. A new field has to be added
        // at the same position on both sides.
        parcel.writeValue(teamId);
        parcel.writeValue(title);
        parcel.writeValue(summary);
        parcel.writeValue(teamColor);
        parcel.writeValue(isSelfModerator);
        parcel.writeValue(isArchived);
        parcel.writeValue(leaveTeamButton);
        parcel.writeValue(archiveTeamButton);
        parcel.writeValue(backingGroupModeratorSection);
        parcel.writeValue(backingGroupMemberSection);
    }

    /**
     * Android's Parcelable machinery looks up this static CREATOR to rebuild instances, including
     * when another model's readValue meets a parcelled TeamDetails.
     */
    public static final Creator<TeamDetails> CREATOR = new Creator<TeamDetails>() {
        @Override
        public TeamDetails createFromParcel(Parcel in) {
            return new TeamDetails(in);
        }

        @Override
        public TeamDetails[] newArray(int size) {
            return new TeamDetails[size];
        }
    };
}
