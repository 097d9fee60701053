/*
 * Holds the outcome of checking whether a space, keyed by conversation id and title, can be
 * joined. It records the join flag, whether to show an alert, a team-space validity flag and the
 * alert message itself. Values are parceled in a fixed order of six and compared on all six.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class JoinSpaceValidationResult implements Parcelable
{
    public String conversationId = "";
    public String conversationTitle = "";
    /**
     * All three flags start false and only the Parcel constructor sets them, so a default result
     * denies joining until a caller sets canJoin.
     */
    public boolean canJoin = false;
    public boolean shouldDisplayAlert = false;
    public boolean isValidTeamSpace = false;
    public com.daltadex.scf.commonhead.models.MessageAlert messageAlert;

    /**
     * True adds a new MessageAlert; with false, messageAlert is null, so readers must check it
     * before use.
     */
    public JoinSpaceValidationResult(boolean generateDefaults)
    {
        if (generateDefaults)
        {
            conversationId = "";
            conversationTitle = "";
            messageAlert = new MessageAlert();
        }
    }

    public JoinSpaceValidationResult()
    {
        this(true);
    }

    public static final Creator<JoinSpaceValidationResult> CREATOR = new Creator<JoinSpaceValidationResult>()
    {
        public JoinSpaceValidationResult createFromParcel(Parcel p)
        {
            return new JoinSpaceValidationResult(p);
        }

        public JoinSpaceValidationResult[] newArray(int size)
        {
            return new JoinSpaceValidationResult[size];
        }
    };

    /**
     * Reads the two strings, the three flags and the alert in writeToParcel's order; each boolean
     * unboxes, so those slots must hold the Boolean values written there.
     */
    public JoinSpaceValidationResult(Parcel p)
    {
        ClassLoader classLoader = getClass().getClassLoader();

        conversationId = (String) p.readValue(classLoader);
        conversationTitle = (String) p.readValue(classLoader);
        canJoin = (boolean) p.readValue(classLoader);
        shouldDisplayAlert = (boolean) p.readValue(classLoader);
        isValidTeamSpace = (boolean) p.readValue(classLoader);
        messageAlert = (MessageAlert) p.readValue(classLoader);
    }

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel p, int flags) {
        p.writeValue(conversationId);
        p.writeValue(conversationTitle);
        p.writeValue(canJoin);
        p.writeValue(shouldDisplayAlert);
        p.writeValue(isValidTeamSpace);
        p.writeValue(messageAlert);
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other) { return true; }

        if (other == null || getClass() != other.getClass())
            return false;

        JoinSpaceValidationResult p = (JoinSpaceValidationResult) other;

        if (    !Objects.equals(conversationId, p.conversationId) ||
                !Objects.equals(conversationTitle, p.conversationTitle) ||
                !Objects.equals(canJoin, p.canJoin) ||
                !Objects.equals(shouldDisplayAlert, p.shouldDisplayAlert) ||
                !Objects.equals(isValidTeamSpace, p.isValidTeamSpace) ||
                !Objects.equals(messageAlert, p.messageAlert))
        {
            return false;
        }

        return true;
    }

    /**
     * Folds all six fields in the same order as equals, so equal results hash alike; a false flag
     * contributes Objects.hash(false) = 31 + 1237 = 1268 at its step.
     */
    @Override
    public int hashCode()
    {
        int hash = 7;
        hash = 31 * hash + Objects.hash(conversationId);
        hash = 31 * hash + Objects.hash(conversationTitle);
        hash = 31 * hash + Objects.hash(canJoin);
        hash = 31 * hash + Objects.hash(shouldDisplayAlert);
        hash = 31 * hash + Objects.hash(isValidTeamSpace);
        hash = 31 * hash + Objects.hash(messageAlert);
        return hash;
    }

    /**
     * Only conversationId is printed.
     */
    public String toString()
    {
        return String.format("JoinSpaceValidationResult{conversationId=%s}",
                LogHelper.debugStringValue("conversationId", conversationId));
    }
}
