/*
 * Holds a team's summary data as a Parcelable value: a UUID id, name, color and summary strings,
 * five status flags and an unread count. writeToParcel and the Parcel constructor move all ten
 * fields in one shared order, with the UUID carried as a Serializable value and the flags and
 * count boxed. equals and hashCode cover the same ten fields, so a change to one of these methods
 * must be mirrored in the others.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * TeamBricklet header class.
 */
public class TeamBricklet implements Parcelable {
    /**
     * Unique id of the team.
     */
    public UUID teamId;
    /**
     * Name of the team.
     */
    public String teamName = "";
    /**
     * Color of the team.
     */
    public String teamColor = "";
    /**
     * Summary of the team.
     */
    public String teamSummary = "";
    /**
     * Flag checking whether team is archived or not.
     */
    public boolean isArchived = false;
    /**
     * Flag checking whether team is enable or not.
     */
    public boolean isEnabled = false;
    /**
     * Flag checking whether team is visible or not.
     */
    public boolean isVisible = false;
    /**
     * Flag checking whether the team was created by the current user or not.
     */
    public boolean newTeamCreatedBySelf = false;
    /**
     * Flag checking whether team is office 365 team or not.
     */
    public boolean isOffice365Team = false;
    /**
     * Number of message in this team which has not been read yet.
     */
    public long unreadCount = 0;

    public TeamBricklet(@NonNull Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // The UUID went through writeValue's Serializable path, so it comes back as a new UUID
        // object equal to the original, or null if teamId was null.
        teamId = (UUID) in.readValue(loader);
        teamName = (String) in.readValue(loader);
        teamColor = (String) in.readValue(loader);
        teamSummary = (String) in.readValue(loader);
        isArchived = (Boolean) in.readValue(loader);
        isEnabled = (Boolean) in.readValue(loader);
        isVisible = (Boolean) in.readValue(loader);
        newTeamCreatedBySelf = (Boolean) in.readValue(loader);
        isOffice365Team = (Boolean) in.readValue(loader);
        // writeValue boxed unreadCount as a Long, so it must be read back as Long; casting to
        // Integer would throw.
        unreadCount = (Long) in.readValue(loader);
    }

    /**
     * Constructor to initialize TeamBricklet.
     *
     * @param shouldIntializePropertiesWithDefaults To initialize properties with default values or not.
     */
    public TeamBricklet(boolean shouldIntializePropertiesWithDefaults)
    {
        // true is the only path that sets teamId, to ModelConstants.EMPTY_UUID; with false teamId
        // stays null while the strings still start empty from their initializers.
        if (shouldIntializePropertiesWithDefaults)
        {
            this.teamId = ModelConstants.EMPTY_UUID;
            this.teamName = "";
            this.teamColor = "";
            this.teamSummary = "";
        }
    }
    
    /**
     * Constructor to initialize TeamBricklet.
     */
    public TeamBricklet() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
        {
            return true;
        }

        // The getClass() comparison makes subclass instances unequal to this class.
        if (obj == null || getClass() != obj.getClass())
        {
            return false;
        }

        TeamBricklet _other = (TeamBricklet) obj;

        // Each primitive is boxed by Objects.equals, so unreadCount compares as two Long values by
        // number.
        return (Objects.equals(this.teamId, _other.teamId)
        && Objects.equals(this.teamName, _other.teamName)
        && Objects.equals(this.teamColor, _other.teamColor)
        && Objects.equals(this.teamSummary, _other.teamSummary)
        && Objects.equals(this.isArchived, _other.isArchived)
        && Objects.equals(this.isEnabled, _other.isEnabled)
        && Objects.equals(this.isVisible, _other.isVisible)
        && Objects.equals(this.newTeamCreatedBySelf, _other.newTeamCreatedBySelf)
        && Objects.equals(this.isOffice365Team, _other.isOffice365Team)
        && Objects.equals(this.unreadCount, _other.unreadCount));
    }

    @Override
    public int hashCode() {
        int hashcode = 7;

        hashcode = 31 * hashcode + (Objects.hash(this.teamId));

        hashcode = 31 * hashcode + (Objects.hash(this.teamName));

        hashcode = 31 * hashcode + (Objects.hash(this.teamColor));

        hashcode = 31 * hashcode + (Objects.hash(this.teamSummary));

        hashcode = 31 * hashcode + (Objects.hash(this.isArchived));

        hashcode = 31 * hashcode + (Objects.hash(this.isEnabled));

        hashcode = 31 * hashcode + (Objects.hash(this.isVisible));

        hashcode = 31 * hashcode + (Objects.hash(this.newTeamCreatedBySelf));

        hashcode = 31 * hashcode + (Objects.hash(this.isOffice365Team));

        // For an unread count of 3, Objects.hash gives 31+3=34, added after multiplying the
        // running value by 31; a Long hash folds its high and low 32 bits together.
        hashcode = 31 * hashcode + (Objects.hash(this.unreadCount));

        return hashcode;
    }

    @NonNull
    @Override
    public String toString() {
        // Only teamId is shown, passed with its name to LogHelper.debugStringValue.
        return String.format("TeamBricklet{teamId=%s}", LogHelper.debugStringValue("teamId", this.teamId));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ten values are written in the order the Parcel constructor reads them; adding a field
        // needs a matching read at the same position.
        dest.writeValue(teamId);
        dest.writeValue(teamName);
        dest.writeValue(teamColor);
        dest.writeValue(teamSummary);
        dest.writeValue(isArchived);
        dest.writeValue(isEnabled);
        dest.writeValue(isVisible);
        dest.writeValue(newTeamCreatedBySelf);
        dest.writeValue(isOffice365Team);
        dest.writeValue(unreadCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild a TeamBricklet; newArray returns an array of nulls
     * of the given size.
     */
    public static final Creator<TeamBricklet> CREATOR = new Creator<TeamBricklet>() {
        @NonNull
        @Override
        public TeamBricklet createFromParcel(@NonNull Parcel in) {
            return new TeamBricklet(in);
        }

        @NonNull
        @Override
        public TeamBricklet[] newArray(int size) {
            return new TeamBricklet[size];
        }
    };
}
