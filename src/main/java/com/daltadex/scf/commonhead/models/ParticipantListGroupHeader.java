/*
 * Holds the display state for one participant-list group header, a name, two buttons, an action
 * type and a visibility flag, and carries it between Android components as a Parcel. writeToParcel
 * and the Parcel constructor must handle the five fields in the same order, because each value is
 * read back by position and not by name. equals and hashCode cover all five fields, but toString
 * shows only groupName.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class ParticipantListGroupHeader implements Parcelable {
    public String groupName = "";

    public Button externalParticipantsIndicator;

    public Button groupActionButton;

    public ParticipantListGroupActionType groupActionType;

    /**
     * Stays true in every constructor path except the Parcel one: the defaults branch never
     * touches it, and the Parcel constructor overwrites it with the stored value.
     */
    public boolean showGroupHeader = true;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ParticipantListGroupHeader that = (ParticipantListGroupHeader) o;
        return Objects.equals(groupName, that.groupName)
                && Objects.equals(externalParticipantsIndicator, that.externalParticipantsIndicator)
                && Objects.equals(groupActionButton, that.groupActionButton)
                && Objects.equals(groupActionType, that.groupActionType)
                && Objects.equals(showGroupHeader, that.showGroupHeader);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Objects.hash on a single value yields 31 plus that value's hash, so a null field still
        // adds 31: with groupName null this step gives 31 * 7 + 31 = 248.
        result = 31 * result + Objects.hash(groupName);
        result = 31 * result + Objects.hash(externalParticipantsIndicator);
        result = 31 * result + Objects.hash(groupActionButton);
        result = 31 * result + Objects.hash(groupActionType);
        result = 31 * result + Objects.hash(showGroupHeader);
        return result;
    }

    @Override
    public String toString() {
        // Only groupName reaches the log text; the buttons, action type and flag are left out.
        return String.format("ParticipantListGroupHeader{groupName=%s}",
                LogHelper.debugStringValue("groupName", groupName)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type so readValue can rebuild it, and the order of
        // these calls is the order the Parcel constructor reads in.
        dest.writeValue(groupName);
        dest.writeValue(externalParticipantsIndicator);
        dest.writeValue(groupActionButton);
        dest.writeValue(groupActionType);
        dest.writeValue(showGroupHeader);
    }

    public ParticipantListGroupHeader(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        groupName = (String) in.readValue(loader);
        externalParticipantsIndicator = (Button) in.readValue(loader);
        groupActionButton = (Button) in.readValue(loader);
        groupActionType = (ParticipantListGroupActionType) in.readValue(loader);
        // readValue returns a boxed Boolean here, which this cast unboxes.
        showGroupHeader = (boolean) in.readValue(loader);
    }

    public static final Creator<ParticipantListGroupHeader> CREATOR = new Creator<ParticipantListGroupHeader>() {
        @Override
        public ParticipantListGroupHeader createFromParcel(Parcel in) {
            return new ParticipantListGroupHeader(in);
        }

        @Override
        public ParticipantListGroupHeader[] newArray(int size) {
            return new ParticipantListGroupHeader[size];
        }
    };

    /**
     * With useDefaults false, groupName keeps its empty initializer, showGroupHeader stays true,
     * and both buttons and the action type stay null.
     */
    public ParticipantListGroupHeader(boolean useDefaults) {
        if (useDefaults) {
            this.groupName = "";
            // Both buttons get the same ModelConstants.EMPTY_BUTTON reference, so every instance
            // built with defaults points at that one object.
            this.externalParticipantsIndicator = ModelConstants.EMPTY_BUTTON;
            this.groupActionButton = ModelConstants.EMPTY_BUTTON;
            // Takes the first declared enum constant, and throws an ArrayIndexOutOfBoundsException
            // if the enum has no constants.
            this.groupActionType = ParticipantListGroupActionType.values()[0];
        }
    }

    public ParticipantListGroupHeader() {
        this(true);
    }
}
