/*
 * Adds a team action type to the fields inherited from Button and carries them through Parcels,
 * equality checks and hashing. The inherited part always comes first. The Parcel constructor reads
 * Button's fields before action, writeToParcel writes them before action, and equals and hashCode
 * start from Button's results.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Represents a team action.
 */
public class TeamDetailsButton extends Button implements Parcelable {

    /**
     * Indicates which type of action to perform
     */
    public TeamDetailsActionType action;

    /**
     * Initializes a new instance of the <see cref="TeamDetailsButton"/> class.
     */
    public TeamDetailsButton(boolean initialize) {
        if (initialize) {
            // values()[0] is the first declared constant, which for TeamDetailsActionType is
            // Archive, so a freshly built button defaults to archiving.
            action = TeamDetailsActionType.values()[0];
        }
    }

    /**
     * Initializes a new instance of the <see cref="TeamDetailsButton"/> class.
     */
    public TeamDetailsButton() {
        this(true);
    }

    public TeamDetailsButton(Parcel parcel) {
        // super(parcel) has to run first because writeToParcel puts Button's fields ahead of
        // action in the stream.
        super(parcel);
        action = (TeamDetailsActionType)parcel.readValue(getClass().getClassLoader());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Button's part is compared before action, and both parts must match.
        if (!super.equals(obj)) {
            return false;
        }
        TeamDetailsButton that = (TeamDetailsButton)obj;
        return Objects.equals(action, that.action);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Seeding with super.hashCode keeps the hashes of equal buttons equal, because equals also
        // checks the Button part.
        int result = super.hashCode();
        result = prime * result + Objects.hash(action);
        return result;
    }

    @Override
    public String toString() {
        // Only action appears in the text; the inherited fields are not shown.
        return String.format(
            "TeamDetailsButton{action=%s}",
            LogHelper.debugStringValue("action", action));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeValue(action);
    }

    public static final Creator<TeamDetailsButton> CREATOR = new Creator<TeamDetailsButton>() {
        @Override
        public TeamDetailsButton createFromParcel(Parcel in) {
            return new TeamDetailsButton(in);
        }

        @Override
        public TeamDetailsButton[] newArray(int size) {
            return new TeamDetailsButton[size];
        }
    };
}
