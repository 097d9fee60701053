/*
 * Holds one team space's identifiers, display text, flags and notification state as public mutable
 * fields, and moves it across Android Parcels. writeToParcel writes the twelve fields in
 * declaration order with writeValue, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order, so the two lists must change together. equals and hashCode cover
 * the same twelve fields, so two instances match only when every field matches; toString shows
 * teamId alone.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class TeamSpace implements Parcelable {

    static public final Parcelable.Creator<TeamSpace> CREATOR = new Parcelable.Creator<TeamSpace>()
    {
        @Override
        public TeamSpace createFromParcel(Parcel in)
        {
            return new TeamSpace(in);
        }

        @Override
        public TeamSpace[] newArray(int size)
        {
            return new TeamSpace[size];
        }
    };

    public TeamSpace() {
        this(true);
    }

    /**
     * With init true, the three identifiers start at ModelConstants.EMPTY_UUID and
     * uiNotificationState at the first declared UiNotificationState constant. With init false
     * those four stay null, while title and teamColor keep their field initializers' empty
     * strings. All six booleans start false either way.
     */
    public TeamSpace(boolean init) {
        if (init) {
            teamId = ModelConstants.EMPTY_UUID;
            conversationId = ModelConstants.EMPTY_UUID;
            oldConversationId = ModelConstants.EMPTY_UUID;
            title = "";
            teamColor = "";
            uiNotificationState = UiNotificationState.values()[0];
        }
    }

    public TeamSpace(Parcel in)
    {
        // readValue uses this loader when a stored value's class has to be loaded.
        ClassLoader loader = getClass().getClassLoader();

        teamId = (UUID)in.readValue(loader);
        conversationId = (UUID)in.readValue(loader);
        oldConversationId = (UUID)in.readValue(loader);
        title = (String)in.readValue(loader);
        teamColor = (String)in.readValue(loader);
        // Each Boolean read here is unboxed into a primitive field; writeToParcel always writes a
        // boxed non-null value for these, so a parcel it produced never hands back null at these
        // reads.
        isGeneralSpace = (Boolean)in.readValue(loader);
        isRead = (Boolean)in.readValue(loader);
        isJoined = (Boolean)in.readValue(loader);
        isArchived = (Boolean)in.readValue(loader);
        isSelfModerator = (Boolean)in.readValue(loader);
        isLocked = (Boolean)in.readValue(loader);
        uiNotificationState = (UiNotificationState)in.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (obj == null || getClass() != obj.getClass()) return false;

        TeamSpace t = (TeamSpace)obj;
        // The primitive booleans are autoboxed for Objects.equals, which compares them by value; a
        // null UUID or a null state equals only null.
        return Objects.equals(this.teamId, t.teamId) &&
               Objects.equals(this.conversationId, t.conversationId) &&
               Objects.equals(this.oldConversationId, t.oldConversationId) &&
               Objects.equals(this.title, t.title) &&
               Objects.equals(this.teamColor, t.teamColor) &&
               Objects.equals(this.isGeneralSpace, t.isGeneralSpace) &&
               Objects.equals(this.isRead, t.isRead) &&
               Objects.equals(this.isJoined, t.isJoined) &&
               Objects.equals(this.isArchived, t.isArchived) &&
               Objects.equals(this.isSelfModerator, t.isSelfModerator) &&
               Objects.equals(this.isLocked, t.isLocked) &&
               Objects.equals(this.uiNotificationState, t.uiNotificationState);

    }

    @Override
    public int hashCode() {
        // Each field is folded as result = 31 * result + Objects.hash(field), where Objects.hash
        // of one value is 31 plus its hashCode, or 31 for null. For example, isRead true adds 31 +
        // 1231 = 1262 at its step.
        int result = 7;
        result = 31 * result + Objects.hash(this.teamId);
        result = 31 * result + Objects.hash(this.conversationId);
        result = 31 * result + Objects.hash(this.oldConversationId);
        result = 31 * result + Objects.hash(this.title);
        result = 31 * result + Objects.hash(this.teamColor);
        result = 31 * result + Objects.hash(this.isGeneralSpace);
        result = 31 * result + Objects.hash(this.isRead);
        result = 31 * result + Objects.hash(this.isJoined);
        result = 31 * result + Objects.hash(this.isArchived);
        result = 31 * result + Objects.hash(this.isSelfModerator);
        result = 31 * result + Objects.hash(this.isLocked);
        result = 31 * result + Objects.hash(this.uiNotificationState);
        return result;
    }

    @Override
    public String toString() {
        return String.format("TeamSpace{teamId=%s}",
                             LogHelper.debugStringValue("teamId", this.teamId));
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(teamId);
        dest.writeValue(conversationId);
        dest.writeValue(oldConversationId);
        dest.writeValue(title);
        dest.writeValue(teamColor);
        dest.writeValue(isGeneralSpace);
        dest.writeValue(isRead);
        dest.writeValue(isJoined);
        dest.writeValue(isArchived);
        dest.writeValue(isSelfModerator);
        dest.writeValue(isLocked);
        dest.writeValue(uiNotificationState);
    }

    public UUID teamId;
    public UUID conversationId;
    public UUID oldConversationId;
    public String title = "";
    public String teamColor = "";
    public boolean isGeneralSpace;
    public boolean isRead;
    public boolean isJoined;
    public boolean isArchived;
    public boolean isSelfModerator;
    public boolean isLocked;
    public UiNotificationState uiNotificationState;
}
