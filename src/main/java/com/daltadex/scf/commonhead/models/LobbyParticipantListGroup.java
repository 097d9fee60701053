/*
 * Describes one group in a lobby participant list: a group type, a message string, a header and
 * the participant items, carried through an Android Parcel in that order. The no-argument
 * constructor sets empty defaults, and the Parcel constructor restores the four values in write
 * order. equals and hashCode cover all four fields, while toString shows only the group type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LobbyParticipantListGroup implements Parcelable {

    public static final @NonNull Creator<LobbyParticipantListGroup> CREATOR =
            new Creator<>() {
                @NonNull
                @Override
                public LobbyParticipantListGroup createFromParcel(@NonNull Parcel parcel) {
                    return new LobbyParticipantListGroup(parcel);
                }

                @NonNull
                @Override
                public LobbyParticipantListGroup[] newArray(int size) {
                    return new LobbyParticipantListGroup[size];
                }
            };

    public LobbyParticipantListGroupType groupType;
    public String messageInfo = "";
    public LobbyParticipantListGroupHeader groupHeader;
    public List<LobbyParticipantListItem> participants;

    /**
     * Values come back in the order writeToParcel wrote them: type, message, header, then
     * participants.
     */
    public LobbyParticipantListGroup(@NonNull Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        groupType = (LobbyParticipantListGroupType) parcel.readValue(classLoader);
        messageInfo = (String) parcel.readValue(classLoader);
        groupHeader = (LobbyParticipantListGroupHeader) parcel.readValue(classLoader);
        participants = (List<LobbyParticipantListItem>) parcel.readValue(classLoader);
    }

    /**
     * True gives Unknown as the groupType (the first LobbyParticipantListGroupType constant), an
     * empty message, a fresh header and an empty list. False leaves every field except messageInfo
     * null.
     */
    public LobbyParticipantListGroup(boolean initEmptyFields) {
        if (initEmptyFields) {
            groupType = LobbyParticipantListGroupType.values()[0];
            messageInfo = "";
            groupHeader = new LobbyParticipantListGroupHeader();
            participants = new ArrayList<>(0);
        }
    }

    public LobbyParticipantListGroup() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LobbyParticipantListGroup that = (LobbyParticipantListGroup) o;
        // Participants compare through List.equals, so the same items in a different order make
        // two groups unequal.
        return Objects.equals(groupType, that.groupType)
                && Objects.equals(messageInfo, that.messageInfo)
                && Objects.equals(groupHeader, that.groupHeader)
                && Objects.equals(participants, that.participants);
    }

    @Override
    public int hashCode() {
        // Example with default fields: a messageInfo of "" contributes Objects.hash("") = 31, and
        // an empty list contributes 31 + 1 = 32, each folded in as 31 * result + term.
        int result = 7;
        result = 31 * result + Objects.hash(groupType);
        result = 31 * result + Objects.hash(messageInfo);
        result = 31 * result + Objects.hash(groupHeader);
        result = 31 * result + Objects.hash(participants);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format(
                "LobbyParticipantListGroup{groupType=%s}",
                LogHelper.debugStringValue("groupType", groupType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeValue(groupType);
        parcel.writeValue(messageInfo);
        parcel.writeValue(groupHeader);
        parcel.writeValue(participants);
    }
}
