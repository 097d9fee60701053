/*
 * Describes a team a conversation can be assigned to, with its id, name and hex colour string, and
 * carries it across Android Parcels. writeToParcel writes the three strings in order, and the
 * Parcel constructor reads them back in that same order, so the two must change together. Equality
 * and hashing go by teamId only, so instances keyed by team can sit in sets or serve as map keys.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ConversationInfoAssignableTeam implements Parcelable {
    public String teamId = "";
    public String teamName = "";
    public String teamHexColor = "";

    public ConversationInfoAssignableTeam(Parcel parcel){
        ClassLoader classLoader = getClass().getClassLoader();
        teamId = (String)parcel.readValue(classLoader);
        teamName = (String)parcel.readValue(classLoader);
        teamHexColor = (String)parcel.readValue(classLoader);
    }

    public ConversationInfoAssignableTeam() {
        this(true);
    }

    /**
     * Both branches end with empty strings, since the field initializers already set all three to
     * "".
     */
    public ConversationInfoAssignableTeam(boolean initProperties) {
        if (initProperties) {
            teamId = "";
            teamName = "";
            teamHexColor = "";
        }
    }

    public static final Parcelable.Creator<ConversationInfoAssignableTeam> CREATOR = new Parcelable.Creator<ConversationInfoAssignableTeam>(){

        @Override
        public ConversationInfoAssignableTeam createFromParcel(Parcel source) {
            return new ConversationInfoAssignableTeam(source);
        }

        @Override
        public ConversationInfoAssignableTeam[] newArray(int size) {
            return new ConversationInfoAssignableTeam[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ConversationInfoAssignableTeam that = (ConversationInfoAssignableTeam) obj;
        // Name and colour are ignored: two teams with id "a" but different names compare equal,
        // and hashCode hashes teamId alone to stay consistent with this.
        return teamId.equals(that.teamId);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(teamId);
    }

    @Override
    public String toString() {
        return String.format("ConversationInfoAssignableTeam{teamId=%s}"
            , LogHelper.debugStringValue("teamId", this.teamId)
          );
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        out.writeValue(teamId);
        out.writeValue(teamName);
        out.writeValue(teamHexColor);
    }


}
