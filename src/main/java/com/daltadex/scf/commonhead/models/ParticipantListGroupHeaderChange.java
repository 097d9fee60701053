/*
 * Pairs a group type with that group's header as a Parcelable change record for one
 * participant-list group. The type is written first and the header second, in an order the Parcel
 * constructor repeats, and the header travels as a nested value through writeValue.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ParticipantListGroupHeaderChange implements Parcelable {
    public ParticipantListGroupType groupType;

    public ParticipantListGroupHeader groupHeader;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ParticipantListGroupHeaderChange that = (ParticipantListGroupHeaderChange) o;
        // Delegates to ParticipantListGroupHeader.equals, so two changes match only when the types
        // match and all five header fields match.
        return Objects.equals(groupType, that.groupType)
                && Objects.equals(groupHeader, that.groupHeader);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(groupType);
        result = 31 * result + Objects.hash(groupHeader);
        return result;
    }

    @Override
    public String toString() {
        // Only groupType is logged; the nested header does not appear.
        return String.format("ParticipantListGroupHeaderChange{groupType=%s}",
                LogHelper.debugStringValue("groupType", groupType)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(groupType);
        // Written after groupType, and the constructor below has to read the two values in that
        // same order.
        dest.writeValue(groupHeader);
    }

    public ParticipantListGroupHeaderChange(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        groupType = (ParticipantListGroupType) in.readValue(loader);
        // readValue finds the header's CREATOR through this class's loader and rebuilds the header
        // with it.
        groupHeader = (ParticipantListGroupHeader) in.readValue(loader);
    }

    public static final Creator<ParticipantListGroupHeaderChange> CREATOR = new Creator<ParticipantListGroupHeaderChange>() {
        @Override
        public ParticipantListGroupHeaderChange createFromParcel(Parcel in) {
            return new ParticipantListGroupHeaderChange(in);
        }

        @Override
        public ParticipantListGroupHeaderChange[] newArray(int size) {
            return new ParticipantListGroupHeaderChange[size];
        }
    };

    public ParticipantListGroupHeaderChange(boolean useDefaults) {
        if (useDefaults) {
            // The first constant is Unknown, so a default-built change targets the Unknown group.
            this.groupType = ParticipantListGroupType.values()[0];
            // Built with defaults, so the nested header starts with an empty name, EMPTY_BUTTON
            // buttons and the first action type instead of nulls.
            this.groupHeader = new ParticipantListGroupHeader();
        }
    }

    public ParticipantListGroupHeaderChange() {
        this(true);
    }
}
