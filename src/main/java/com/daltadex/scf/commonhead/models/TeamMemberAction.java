/*
 * Describes one action offered on a team member: its type, the title shown for it, and whether it
 * needs confirmation, along with that confirmation's title and message. An instance starts with
 * default values or is rebuilt from a Parcel, whose constructor reads the five fields in the order
 * writeToParcel writes them. equals and hashCode compare all five fields, so two actions of the
 * same type but with different text are distinct.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * TeamMemberAction Class.
 */
public class TeamMemberAction implements Parcelable {

    /**
     * The type.
     */
    public TeamMemberActionType type;

    /**
     * The action title.
     */
    public String actionTitle = "";

    /**
     * Indicates whether this action requires confirmation or not.
     */
    public boolean requiresConfirmation = false;

    /**
     * The confirmation title.
     */
    public String confirmationTitle = "";

    /**
     * The confirmation message.
     */
    public String confirmationMessage = "";

    /**
     * Initializes a new instance of the <see cref="TeamMemberAction"/> class.
     */
    public TeamMemberAction(boolean initialize) {
        if (initialize) {
            // values()[0] is ViewContactCard, the first constant of TeamMemberActionType.
            // requiresConfirmation is left false from its initializer. With initialize false, type
            // stays null.
            type = TeamMemberActionType.values()[0];
            actionTitle = "";
            confirmationTitle = "";
            confirmationMessage = "";
        }
    }

    /**
     * Initializes a new instance of the <see cref="TeamMemberAction"/> class.
     */
    public TeamMemberAction() {
        this(true);
    }

    /**
     * Must read type, actionTitle, requiresConfirmation, confirmationTitle, confirmationMessage in
     * that order, the same order writeToParcel uses. Swapping the two confirmation strings would
     * go unnoticed because both are Strings.
     */
    public TeamMemberAction(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        type = (TeamMemberActionType)parcel.readValue(classLoader);
        actionTitle = (String)parcel.readValue(classLoader);
        // The Boolean stored by writeValue is unboxed here. It sits third, between actionTitle and
        // confirmationTitle, and must stay in that position on both sides.
        requiresConfirmation = (boolean)parcel.readValue(classLoader);
        confirmationTitle = (String)parcel.readValue(classLoader);
        confirmationMessage = (String)parcel.readValue(classLoader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TeamMemberAction that = (TeamMemberAction)obj;
        // The confirmation text is compared even when requiresConfirmation is false, so leftover
        // text still makes two actions differ.
        return Objects.equals(type, that.type) &&
            Objects.equals(actionTitle, that.actionTitle) &&
            Objects.equals(requiresConfirmation, that.requiresConfirmation) &&
            Objects.equals(confirmationTitle, that.confirmationTitle) &&
            Objects.equals(confirmationMessage, that.confirmationMessage);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Each step adds 31 plus the field's hash. For example, an empty actionTitle contributes
        // 31, because the hash of the empty string is 0.
        int result = 7;
        result = prime * result + Objects.hash(type);
        result = prime * result + Objects.hash(actionTitle);
        result = prime * result + Objects.hash(requiresConfirmation);
        result = prime * result + Objects.hash(confirmationTitle);
        result = prime * result + Objects.hash(confirmationMessage);
        return result;
    }

    @Override
    public String toString() {
        // Only type is shown in the text; the titles and message are left out.
        return String.format(
            "TeamMemberAction{type=%s}",
            LogHelper.debugStringValue("type", type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // type is written first because the Parcel constructor reads it first.
        parcel.writeValue(type);
        parcel.writeValue(actionTitle);
        parcel.writeValue(requiresConfirmation);
        parcel.writeValue(confirmationTitle);
        parcel.writeValue(confirmationMessage);
    }

    public static final Creator<TeamMemberAction> CREATOR = new Creator<TeamMemberAction>() {
        @Override
        public TeamMemberAction createFromParcel(Parcel in) {
            return new TeamMemberAction(in);
        }

        @Override
        public TeamMemberAction[] newArray(int size) {
            return new TeamMemberAction[size];
        }
    };
}
