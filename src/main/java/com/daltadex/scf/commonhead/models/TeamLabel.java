/*
 * Describes a label naming a team: its text, its color, how that color is rendered, and the team
 * id, on top of the fields inherited from Control. The Parcel constructor and writeToParcel handle
 * Control's fields first and then these four in one fixed order. equals and hashCode likewise
 * start from Control's results before folding in the four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 *
 * Represents a team name that owns the room.
 */
public class TeamLabel extends Control implements Parcelable {

    /**
     * The label text.
     */
    public String text = "";

    /**
     * Gets or sets the color.
     */
    public String color = "";

    /**
     * Describes how the color will be rendered.
     */
    public TeamColorStyle colorStyle;

    /**
     * Gets or sets the Id of the Team.
     */
    public String teamId = "";

    /**
     * Initializes a new instance of the <see cref="TeamLabel"/> class.
     */
    public TeamLabel(boolean initialize) {
        if (initialize) {
            text = "";
            color = "";
            // Defaults to the first constant declared in TeamColorStyle.
            colorStyle = TeamColorStyle.values()[0];
            // Here teamId is a String, unlike the UUID teamId in TeamDetails and TeamMember, so it
            // starts as an empty string rather than ModelConstants.EMPTY_UUID.
            teamId = "";
        }
    }

    /**
     * Initializes a new instance of the <see cref="TeamLabel"/> class.
     */
    public TeamLabel() {
        this(true);
    }

    public TeamLabel(Parcel parcel) {
        // Control's fields are read first, matching writeToParcel, so that the stream position is
        // correct when text is read.
        super(parcel);
        ClassLoader classLoader = getClass().getClassLoader();
        text = (String)parcel.readValue(classLoader);
        color = (String)parcel.readValue(classLoader);
        colorStyle = (TeamColorStyle)parcel.readValue(classLoader);
        teamId = (String)parcel.readValue(classLoader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // A label equals another only when the inherited Control part also matches.
        if (!super.equals(obj)) {
            return false;
        }
        TeamLabel that = (TeamLabel)obj;
        return Objects.equals(text, that.text) &&
            Objects.equals(color, that.color) &&
            Objects.equals(colorStyle, that.colorStyle) &&
            Objects.equals(teamId, that.teamId);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Seeding with super.hashCode keeps equal labels' hashes equal, because equals also checks
        // the Control part.
        int result = super.hashCode();
        result = prime * result + Objects.hash(text);
        result = prime * result + Objects.hash(color);
        result = prime * result + Objects.hash(colorStyle);
        result = prime * result + Objects.hash(teamId);
        return result;
    }

    @Override
    public String toString() {
        // Only text appears in the output; color, colorStyle, teamId and the inherited fields are
        // left out.
        return String.format(
            "TeamLabel{text=%s}",
            LogHelper.debugStringValue("text", text));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Control's fields are written before the label's four fields, which is the order the
        // Parcel constructor expects.
        super.writeToParcel(parcel, i);
        parcel.writeValue(text);
        parcel.writeValue(color);
        parcel.writeValue(colorStyle);
        parcel.writeValue(teamId);
    }

    public static final Creator<TeamLabel> CREATOR = new Creator<TeamLabel>() {
        @Override
        public TeamLabel createFromParcel(Parcel in) {
            return new TeamLabel(in);
        }

        @Override
        public TeamLabel[] newArray(int size) {
            return new TeamLabel[size];
        }
    };
}
