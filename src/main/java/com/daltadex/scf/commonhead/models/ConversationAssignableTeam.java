/*
 * Carries a team id, name and colour string as three Android Parcelable values, written and read
 * back in the order id, name, colour. CREATOR turns a parcel into an instance through the Parcel
 * constructor. equals and hashCode compare the same three strings, so equal objects always hash
 * alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ConversationAssignableTeam implements Parcelable
{
    //#region properties
    public String teamId = "";
    public String teamName = "";
    public String teamHexColor = "";

    /**
     * Strings come back exactly as written, null included, so a null teamId survives a round trip.
     */
    public ConversationAssignableTeam(final Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        teamId = (String)in.readValue(classLoader);
        teamName = (String)in.readValue(classLoader);
        teamHexColor = (String)in.readValue(classLoader);
    }      //#endregion properties

    public ConversationAssignableTeam(final boolean generateDefaultValues)
    {
        if(generateDefaultValues) {
            teamId = "";
            teamName = "";
            teamHexColor = "";
        }
    }

    public ConversationAssignableTeam() {
        this(true);
    }

    //#region Equals
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (obj == null || getClass() != obj.getClass())
            return false;

        ConversationAssignableTeam other = (ConversationAssignableTeam) obj;
        // Objects.equals handles nulls, so two teams with all three fields null are equal.
        return Objects.equals(teamId, other.teamId) &&
            Objects.equals(teamName, other.teamName) &&
            Objects.equals(teamHexColor, other.teamHexColor) && true;
    }
    //#endregion Equals

    //#region Hash
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 7;
        // With all three fields empty, the hash goes 31*7+31=248, then 7719, then 239320.
        result = prime * result + Objects.hash(teamId);
        result = prime * result + Objects.hash(teamName);
        result = prime * result + Objects.hash(teamHexColor);
        return result;
    }
    //#endregion Hash

    //#region Debug values
    @Override
    public String toString() {
        return String.format(
            "ConversationAssignableTeam{" +
            "teamId=%s" +
            "}",
            LogHelper.debugStringValue("teamId", teamId)

        );
    }
    //#endregion DebugValues

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeValue(teamId);
        dest.writeValue(teamName);
        dest.writeValue(teamHexColor);
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    /**
     * Android looks up this public static field when unparcelling. newArray lets it build typed
     * arrays of teams.
     */
    public static final Creator<ConversationAssignableTeam> CREATOR = new Creator<ConversationAssignableTeam>() {
        @Override
        public ConversationAssignableTeam createFromParcel(final Parcel source) {
            return new ConversationAssignableTeam(source);
        }

        @Override
        public ConversationAssignableTeam[] newArray(final int size) {
            return new ConversationAssignableTeam[size];
        }
    };
}
