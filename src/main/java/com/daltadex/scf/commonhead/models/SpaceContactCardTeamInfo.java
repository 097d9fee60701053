/*
 * Holds the team shown on a space contact card: an id, name, tooltip, colour text, colour style
 * and a fetching flag. It can be compared, hashed and sent through an Android Parcel.
 * SpaceContactCardModel embeds it, parcels it through writeValue, and compares it with this
 * equals. writeToParcel and the Parcel constructor must keep the same six-field order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class SpaceContactCardTeamInfo implements Parcelable
{
    /**
     * With false, teamId and colorStyle stay null while the strings keep "" from their
     * initializers. The default constructor passes true.
     */
    public SpaceContactCardTeamInfo(boolean generateEmpty) {
        if (generateEmpty) {
            this.teamId = ModelConstants.EMPTY_UUID;
            this.teamName = "";
            this.teamLabelTooltip = "";
            this.teamColor = "";
            // The first declared TeamColorStyle constant becomes the default, so reordering that
            // enum changes it.
            this.colorStyle = TeamColorStyle.values()[0];
        }
    }

    public SpaceContactCardTeamInfo() {
        this(true);
    }

    public UUID teamId;
    public String teamName = "";
    public String teamLabelTooltip = "";
    public String teamColor = "";
    public TeamColorStyle colorStyle;
    /**
     * This flag has no case in the generateEmpty branch because its initializer gives false on
     * every path.
     */
    public boolean isFetchingUnjoinedTeamSpaceAdditionalInfo = false;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so subclass instances never compare equal to this
        // class.
        if (o == null || getClass() != o.getClass()) return false;
        SpaceContactCardTeamInfo that = (SpaceContactCardTeamInfo) o;
        return Objects.equals(teamId, that.teamId) && Objects.equals(teamName, that.teamName) && Objects.equals(teamLabelTooltip, that.teamLabelTooltip) && Objects.equals(teamColor, that.teamColor) && Objects.equals(colorStyle, that.colorStyle) && Objects.equals(isFetchingUnjoinedTeamSpaceAdditionalInfo, that.isFetchingUnjoinedTeamSpaceAdditionalInfo);
    }

    @Override
    public int hashCode() {
        // Each step adds 31 plus the field's hashCode (31 alone for null) after multiplying by 31.
        // An empty string contributes 31, since "".hashCode() is 0.
        int result = 7;
        result = 31 * result + Objects.hash(teamId);
        result = 31 * result + Objects.hash(teamName);
        result = 31 * result + Objects.hash(teamLabelTooltip);
        result = 31 * result + Objects.hash(teamColor);
        result = 31 * result + Objects.hash(colorStyle);
        result = 31 * result + Objects.hash(isFetchingUnjoinedTeamSpaceAdditionalInfo);
        return result;
    }

    @Override
    public String toString() {
        return String.format("SpaceContactCardTeamInfo{" +
                "teamId=%s" +
                "}"
                , LogHelper.debugStringValue("teamId", this.teamId)
        );
    }

    /**
     * Reads the six values in the order writeToParcel wrote them. A mismatch moves values into the
     * wrong fields and fails at the casts.
     */
    public SpaceContactCardTeamInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        teamId = (UUID) in.readValue(loader);
        teamName = (String) in.readValue(loader);
        teamLabelTooltip = (String) in.readValue(loader);
        teamColor = (String) in.readValue(loader);
        colorStyle = (TeamColorStyle) in.readValue(loader);
        // Unboxes the Boolean that writeToParcel always writes for this field.
        isFetchingUnjoinedTeamSpaceAdditionalInfo = (Boolean) in.readValue(loader);
    }

    /**
     * Looked up by name when a parent such as SpaceContactCardModel reads this object back through
     * readValue.
     */
    public static final Creator<SpaceContactCardTeamInfo> CREATOR = new Creator<SpaceContactCardTeamInfo>() {
        @Override
        public SpaceContactCardTeamInfo createFromParcel(Parcel in) {
            return new SpaceContactCardTeamInfo(in);
        }

        @Override
        public SpaceContactCardTeamInfo[] newArray(int size) {
            return new SpaceContactCardTeamInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(teamId);
        dest.writeValue(teamName);
        dest.writeValue(teamLabelTooltip);
        dest.writeValue(teamColor);
        dest.writeValue(colorStyle);
        dest.writeValue(isFetchingUnjoinedTeamSpaceAdditionalInfo);
    }
}
