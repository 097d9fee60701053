package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * TeamRoomInfo Class.
 */
public class TeamRoomInfo implements Parcelable {

    /**
     * Gets or sets whether this is, in fact, a "General" Team room or not.
     */
    public boolean isGeneralTeamRoom = false;

    /**
     * Gets or sets the Id of the Team.
     */
    public UUID teamId;

    /**
     * Gets or sets the name of the Team.
     */
    public String teamName = "";

    /**
     * Gets or sets the hexadecimal color of the Team.
     */
    public String teamHexColor = "";

    /**
     * Indicates whether "Archive Team Room" should be available as a command.
     */
    public boolean showArchiveTeamRoom = false;

    /**
     * Indicates whether "Archive Team" should be available as a command.
     */
    public boolean showArchiveTeam = false;

    /**
     * Indicates whether "Remove Room from Team" should be available as a command.
     */
    public boolean showRemoveRoomFromTeam = false;

    /**
     * Initializes a new instance of the <see cref="TeamRoomInfo"/> class.
     */
    public TeamRoomInfo(boolean initialize) {
        // With false, teamId stays null, the strings keep "", and all four flags stay false.
        if (initialize) {
            teamId = ModelConstants.EMPTY_UUID;
            teamName = "";
            teamHexColor = "";
        }
    }

    /**
     * Initializes a new instance of the <see cref="TeamRoomInfo"/> class.
     */
    public TeamRoomInfo() {
        this(true);
    }

    /**
     * Read order must match writeToParcel exactly. The three show flags are adjacent booleans, so
     * swapping two of them on one side only raises no error and shows the wrong commands.
     */
    public TeamRoomInfo(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Every flag is always written boxed as Boolean, so unboxing never meets null.
        isGeneralTeamRoom = (boolean)parcel.readValue(classLoader);
        teamId = (UUID)parcel.readValue(classLoader);
        teamName = (String)parcel.readValue(classLoader);
        teamHexColor = (String)parcel.readValue(classLoader);
        showArchiveTeamRoom = (boolean)parcel.readValue(classLoader);
        showArchiveTeam = (boolean)parcel.readValue(classLoader);
        showRemoveRoomFromTeam = (boolean)parcel.readValue(classLoader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TeamRoomInfo that = (TeamRoomInfo)obj;
        // All seven fields take part, so two infos for the same team differ when any command flag
        // differs.
        return Objects.equals(isGeneralTeamRoom, that.isGeneralTeamRoom) &&
            Objects.equals(teamId, that.teamId) &&
            Objects.equals(teamName, that.teamName) &&
            Objects.equals(teamHexColor, that.teamHexColor) &&
            Objects.equals(showArchiveTeamRoom, that.showArchiveTeamRoom) &&
            Objects.equals(showArchiveTeam, that.showArchiveTeam) &&
            Objects.equals(showRemoveRoomFromTeam, that.showRemoveRoomFromTeam);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        // With isGeneralTeamRoom false, this step is 31 * 7 + (31 + 1237) = 1485. A null teamId
        // then adds 31 * 1485 + 31 = 46066.
        result = prime * result + Objects.hash(isGeneralTeamRoom);
        result = prime * result + Objects.hash(teamId);
        result = prime * result + Objects.hash(teamName);
        result = prime * result + Objects.hash(teamHexColor);
        result = prime * result + Objects.hash(showArchiveTeamRoom);
        result = prime * result + Objects.hash(showArchiveTeam);
        result = prime * result + Objects.hash(showRemoveRoomFromTeam);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
            "TeamRoomInfo{isGeneralTeamRoom=%s}",
            LogHelper.debugStringValue("isGeneralTeamRoom", isGeneralTeamRoom));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order is the wire format read back by TeamRoomInfo(Parcel), with isGeneralTeamRoom
        // first, and both must change together.
        parcel.writeValue(isGeneralTeamRoom);
        parcel.writeValue(teamId);
        parcel.writeValue(teamName);
        parcel.writeValue(teamHexColor);
        parcel.writeValue(showArchiveTeamRoom);
        parcel.writeValue(showArchiveTeam);
        parcel.writeValue(showRemoveRoomFromTeam);
    }

    public static final Creator<TeamRoomInfo> CREATOR = new Creator<TeamRoomInfo>() {
        @Override
        public TeamRoomInfo createFromParcel(Parcel in) {
            return new TeamRoomInfo(in);
        }

        @Override
        public TeamRoomInfo[] newArray(int size) {
            return new TeamRoomInfo[size];
        }
    };
}
