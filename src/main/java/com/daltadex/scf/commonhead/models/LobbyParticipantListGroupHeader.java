/*
 * Holds a group's display name and an indicator Button for a lobby participant list group, and
 * carries both through an Android Parcel, name first. The no-argument constructor starts from an
 * empty name and the value held in ModelConstants.EMPTY_BUTTON. equals and hashCode cover both
 * fields, while toString shows only the name.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class LobbyParticipantListGroupHeader implements Parcelable {

    public static final @NonNull Creator<LobbyParticipantListGroupHeader> CREATOR =
            new Creator<>() {
                @NonNull
                @Override
                public LobbyParticipantListGroupHeader createFromParcel(@NonNull Parcel parcel) {
                    return new LobbyParticipantListGroupHeader(parcel);
                }

                @NonNull
                @Override
                public LobbyParticipantListGroupHeader[] newArray(int size) {
                    return new LobbyParticipantListGroupHeader[size];
                }
            };

    public String groupName = "";
    public Button groupIndicator;

    /**
     * The order matches writeToParcel: name first, then indicator.
     */
    public LobbyParticipantListGroupHeader(@NonNull Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        groupName = (String) parcel.readValue(classLoader);
        groupIndicator = (Button) parcel.readValue(classLoader);
    }

    /**
     * True assigns the object held in ModelConstants.EMPTY_BUTTON rather than a new Button, so all
     * such headers refer to that same object. False leaves groupIndicator null and groupName
     * empty.
     */
    public LobbyParticipantListGroupHeader(boolean initEmptyFields) {
        if (initEmptyFields) {
            groupName = "";
            groupIndicator = ModelConstants.EMPTY_BUTTON;
        }
    }

    public LobbyParticipantListGroupHeader() {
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
        LobbyParticipantListGroupHeader that = (LobbyParticipantListGroupHeader) o;
        // Objects.equals returns true for identical references, so any two headers built with
        // empty fields compare equal.
        return Objects.equals(groupName, that.groupName)
                && Objects.equals(groupIndicator, that.groupIndicator);
    }

    @Override
    public int hashCode() {
        // Example: an empty name gives 31 * 7 + 31 = 248 before the indicator's term is folded in.
        int result = 7;
        result = 31 * result + Objects.hash(groupName);
        result = 31 * result + Objects.hash(groupIndicator);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format(
                "LobbyParticipantListGroupHeader{groupName=%s}",
                LogHelper.debugStringValue("groupName", groupName));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeValue(groupName);
        parcel.writeValue(groupIndicator);
    }
}
