/*
 * Holds the state of an invite-device panel: two text edits, an info badge, a waiting text, an
 * invite button and the list of invited devices. The six fields go into a Parcel in a fixed order
 * that the Parcel constructor reads back one by one. equals and hashCode use all six, while
 * toString shows only textEdit.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ParticipantListInviteDeviceInfo implements Parcelable {
    public TextEdit textEdit;

    /**
     * Has the same type as textEdit, so the two are told apart only by field name and by their
     * position in the parcel.
     */
    public TextEdit searchBox;

    public LabelIcon infoBadge;

    /**
     * Starts as an empty string and the defaults constructor keeps it non-null, but the Parcel
     * constructor sets whatever string value was written.
     */
    public String waitingString = "";

    public Button inviteButton;

    public List<ParticipantListInvitedDevice> invitedDevices;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ParticipantListInviteDeviceInfo that = (ParticipantListInviteDeviceInfo) o;
        return Objects.equals(textEdit, that.textEdit)
                && Objects.equals(searchBox, that.searchBox)
                && Objects.equals(infoBadge, that.infoBadge)
                && Objects.equals(waitingString, that.waitingString)
                && Objects.equals(inviteButton, that.inviteButton)
                && Objects.equals(invitedDevices, that.invitedDevices);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(textEdit);
        result = 31 * result + Objects.hash(searchBox);
        result = 31 * result + Objects.hash(infoBadge);
        // An empty string gives Objects.hash 31 + 0 = 31, the same as null, so these two values
        // hash alike even though equals tells them apart.
        result = 31 * result + Objects.hash(waitingString);
        result = 31 * result + Objects.hash(inviteButton);
        result = 31 * result + Objects.hash(invitedDevices);
        return result;
    }

    @Override
    public String toString() {
        // Only textEdit is logged; the device list and the other fields are left out.
        return String.format("ParticipantListInviteDeviceInfo{textEdit=%s}",
                LogHelper.debugStringValue("textEdit", textEdit)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(textEdit);
        dest.writeValue(searchBox);
        dest.writeValue(infoBadge);
        dest.writeValue(waitingString);
        dest.writeValue(inviteButton);
        // Written last, as the list length followed by each device in turn.
        dest.writeValue(invitedDevices);
    }

    public ParticipantListInviteDeviceInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        textEdit = (TextEdit) in.readValue(loader);
        searchBox = (TextEdit) in.readValue(loader);
        infoBadge = (LabelIcon) in.readValue(loader);
        waitingString = (String) in.readValue(loader);
        inviteButton = (Button) in.readValue(loader);
        // An unchecked cast over the list that readValue builds from the parcel data.
        invitedDevices = (List<ParticipantListInvitedDevice>) in.readValue(loader);
    }

    public static final Creator<ParticipantListInviteDeviceInfo> CREATOR = new Creator<ParticipantListInviteDeviceInfo>() {
        @Override
        public ParticipantListInviteDeviceInfo createFromParcel(Parcel in) {
            return new ParticipantListInviteDeviceInfo(in);
        }

        @Override
        public ParticipantListInviteDeviceInfo[] newArray(int size) {
            return new ParticipantListInviteDeviceInfo[size];
        }
    };

    public ParticipantListInviteDeviceInfo(boolean useDefaults) {
        if (useDefaults) {
            this.textEdit = new TextEdit();
            this.searchBox = new TextEdit();
            this.infoBadge = new LabelIcon();
            this.waitingString = "";
            // Gets the shared EMPTY_BUTTON reference, while the text edits and badge above are
            // fresh instances.
            this.inviteButton = ModelConstants.EMPTY_BUTTON;
            // A zero-capacity empty list, so a default panel holds no invited devices.
            this.invitedDevices = new ArrayList<>(0);
        }
    }

    public ParticipantListInviteDeviceInfo() {
        this(true);
    }
}
