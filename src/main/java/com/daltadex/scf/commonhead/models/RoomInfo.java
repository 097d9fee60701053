/*
 * Gathers a conversation room's state: team and in-meeting-chat details, notification setting,
 * assignable teams, public and announcement space flags, title and links, three buttons and
 * several edit and visibility flags. It moves the whole set across Android Parcels, with the
 * Parcel constructor, called by CREATOR, reading the 23 fields in the same order writeToParcel
 * writes them. equals and hashCode cover all 23 fields, so nested objects and the list compare by
 * their own equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RoomInfo implements Parcelable {
    public boolean isTeamRoom = false;

    public TeamRoomInfo teamRoomInfo;

    public boolean isInMeetingChat = false;

    public ImcRoomInfo imcRoomInfo;

    public ConversationInfoRoomNotificationType roomNotificationType;

    public String globalNotificationSettingDescription = "";

    /**
     * Defaults to an empty ArrayList. After unparcelling, it is whatever list readValue returns,
     * and because of generic erasure its element type is not checked.
     */
    public List<ConversationAssignableTeam> assignableTeams;

    public boolean isPublicSpace = false;

    public String publicSpaceLabel = "";

    public String title = "";

    public String sipURL = "";

    public String conversationLink = "";

    /**
     * Unlike the two ButtonWithAlerts fields, this defaults to the shared
     * ModelConstants.EMPTY_BUTTON, so every defaulted RoomInfo holds the same Button object here.
     */
    public Button moveRoomToTeamButton;

    public ButtonWithAlerts toggleLockRoomButton;

    public boolean isAnnouncementSpace = false;

    public boolean isLocked = false;

    public boolean isGroupMentionDisabled = false;

    public boolean showDisableGroupMentionCheckbox = false;

    public boolean showEditAnnouncementSpace = false;

    public boolean showViewSpaceSettings = false;

    public boolean canEditRoomAvatar = false;

    public boolean canEditRoomName = false;

    public ButtonWithAlerts leaveButton;

    /**
     * With useDefaults true, each nested info object, the list and both ButtonWithAlerts get fresh
     * instances per RoomInfo, and the notification type becomes its first declared constant. With
     * false, every object field stays null, while strings keep their empty initializers and
     * booleans stay false.
     */
    public RoomInfo(boolean useDefaults) {
        if (useDefaults) {
            this.teamRoomInfo = new TeamRoomInfo();
            this.imcRoomInfo = new ImcRoomInfo();
            this.roomNotificationType = ConversationInfoRoomNotificationType.values()[0];
            this.globalNotificationSettingDescription = "";
            this.assignableTeams = new ArrayList<>(0);
            this.publicSpaceLabel = "";
            this.title = "";
            this.sipURL = "";
            this.conversationLink = "";
            this.moveRoomToTeamButton = ModelConstants.EMPTY_BUTTON;
            this.toggleLockRoomButton = new ButtonWithAlerts();
            this.leaveButton = new ButtonWithAlerts();
        }
    }

    public RoomInfo() {
        this(true);
    }

    /**
     * Reads must match writeToParcel one for one. Inserting a field on only one side shifts every
     * later value, and the casts then fail with ClassCastException or unboxing errors. Boolean
     * unboxing works because those fields are written from primitives.
     */
    public RoomInfo(Parcel parcel) {
        ClassLoader loader = getClass().getClassLoader();
        isTeamRoom = (Boolean) parcel.readValue(loader);
        teamRoomInfo = (TeamRoomInfo) parcel.readValue(loader);
        isInMeetingChat = (Boolean) parcel.readValue(loader);
        imcRoomInfo = (ImcRoomInfo) parcel.readValue(loader);
        roomNotificationType =
                (ConversationInfoRoomNotificationType) parcel.readValue(loader);
        globalNotificationSettingDescription =
                (String) parcel.readValue(loader);
        // This cast is unchecked because the element type is erased, so a wrongly typed element
        // would fail only later, when it is used.
        assignableTeams = (List<ConversationAssignableTeam>) parcel.readValue(loader);
        isPublicSpace = (Boolean) parcel.readValue(loader);
        publicSpaceLabel = (String) parcel.readValue(loader);
        title = (String) parcel.readValue(loader);
        sipURL = (String) parcel.readValue(loader);
        conversationLink = (String) parcel.readValue(loader);
        moveRoomToTeamButton = (Button) parcel.readValue(loader);
        toggleLockRoomButton = (ButtonWithAlerts) parcel.readValue(loader);
        isAnnouncementSpace = (Boolean) parcel.readValue(loader);
        isLocked = (Boolean) parcel.readValue(loader);
        isGroupMentionDisabled = (Boolean) parcel.readValue(loader);
        showDisableGroupMentionCheckbox = (Boolean) parcel.readValue(loader);
        showEditAnnouncementSpace = (Boolean) parcel.readValue(loader);
        showViewSpaceSettings = (Boolean) parcel.readValue(loader);
        canEditRoomAvatar = (Boolean) parcel.readValue(loader);
        canEditRoomName = (Boolean) parcel.readValue(loader);
        leaveButton = (ButtonWithAlerts) parcel.readValue(loader);
    }

    public static final Creator<RoomInfo> CREATOR =
            new Creator<RoomInfo>() {
                @Override
                public RoomInfo createFromParcel(Parcel parcel) {
                    return new RoomInfo(parcel);
                }

                @Override
                public RoomInfo[] newArray(int length) {
                    return new RoomInfo[length];
                }
            };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RoomInfo that = (RoomInfo) o;
        // Objects.equals boxes the boolean fields. Nested objects and assignableTeams use their
        // own equals, and List equality is order-sensitive, so the same teams in a different order
        // make two rooms unequal.
        return Objects.equals(isTeamRoom, that.isTeamRoom)
                && Objects.equals(teamRoomInfo, that.teamRoomInfo)
                && Objects.equals(isInMeetingChat, that.isInMeetingChat)
                && Objects.equals(imcRoomInfo, that.imcRoomInfo)
                && Objects.equals(roomNotificationType, that.roomNotificationType)
                && Objects.equals(globalNotificationSettingDescription, that.globalNotificationSettingDescription)
                && Objects.equals(assignableTeams, that.assignableTeams)
                && Objects.equals(isPublicSpace, that.isPublicSpace)
                && Objects.equals(publicSpaceLabel, that.publicSpaceLabel)
                && Objects.equals(title, that.title)
                && Objects.equals(sipURL, that.sipURL)
                && Objects.equals(conversationLink, that.conversationLink)
                && Objects.equals(moveRoomToTeamButton, that.moveRoomToTeamButton)
                && Objects.equals(toggleLockRoomButton, that.toggleLockRoomButton)
                && Objects.equals(isAnnouncementSpace, that.isAnnouncementSpace)
                && Objects.equals(isLocked, that.isLocked)
                && Objects.equals(isGroupMentionDisabled, that.isGroupMentionDisabled)
                && Objects.equals(showDisableGroupMentionCheckbox, that.showDisableGroupMentionCheckbox)
                && Objects.equals(showEditAnnouncementSpace, that.showEditAnnouncementSpace)
                && Objects.equals(showViewSpaceSettings, that.showViewSpaceSettings)
                && Objects.equals(canEditRoomAvatar, that.canEditRoomAvatar)
                && Objects.equals(canEditRoomName, that.canEditRoomName)
                && Objects.equals(leaveButton, that.leaveButton);
    }

    @Override
    public int hashCode() {
        // Each of the 23 steps multiplies by 31 and adds Objects.hash of one field, that is, 31
        // plus its hash, or 31 for null. For example, with isTeamRoom false the first step gives
        // 31*7 + 31 + 1237 = 1485. The running value overflows int and wraps, which a hash
        // tolerates, but it makes the result depend on field order.
        int result = 7;
        result = 31 * result + Objects.hash(isTeamRoom);
        result = 31 * result + Objects.hash(teamRoomInfo);
        result = 31 * result + Objects.hash(isInMeetingChat);
        result = 31 * result + Objects.hash(imcRoomInfo);
        result = 31 * result + Objects.hash(roomNotificationType);
        result = 31 * result + Objects.hash(globalNotificationSettingDescription);
        result = 31 * result + Objects.hash(assignableTeams);
        result = 31 * result + Objects.hash(isPublicSpace);
        result = 31 * result + Objects.hash(publicSpaceLabel);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(sipURL);
        result = 31 * result + Objects.hash(conversationLink);
        result = 31 * result + Objects.hash(moveRoomToTeamButton);
        result = 31 * result + Objects.hash(toggleLockRoomButton);
        result = 31 * result + Objects.hash(isAnnouncementSpace);
        result = 31 * result + Objects.hash(isLocked);
        result = 31 * result + Objects.hash(isGroupMentionDisabled);
        result = 31 * result + Objects.hash(showDisableGroupMentionCheckbox);
        result = 31 * result + Objects.hash(showEditAnnouncementSpace);
        result = 31 * result + Objects.hash(showViewSpaceSettings);
        result = 31 * result + Objects.hash(canEditRoomAvatar);
        result = 31 * result + Objects.hash(canEditRoomName);
        result = 31 * result + Objects.hash(leaveButton);
        return result;
    }

    @Override
    public String toString() {
        // Only isTeamRoom is formatted; the remaining 22 fields do not appear.
        return String.format("RoomInfo{" +
                "isTeamRoom=%s" +
                "}"
        , LogHelper.debugStringValue("isTeamRoom", isTeamRoom)
        );
    }

    @Override
    public int describeContents() {
        // Returns 0, declaring that no file descriptors are among the written values.
        return 0;
    }

    /**
     * writeValue tags each value with its type so that readValue can rebuild it. The order here is
     * the order the Parcel constructor reads in, and both must change together.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(isTeamRoom);
        parcel.writeValue(teamRoomInfo);
        parcel.writeValue(isInMeetingChat);
        parcel.writeValue(imcRoomInfo);
        parcel.writeValue(roomNotificationType);
        parcel.writeValue(globalNotificationSettingDescription);
        parcel.writeValue(assignableTeams);
        parcel.writeValue(isPublicSpace);
        parcel.writeValue(publicSpaceLabel);
        parcel.writeValue(title);
        parcel.writeValue(sipURL);
        parcel.writeValue(conversationLink);
        parcel.writeValue(moveRoomToTeamButton);
        parcel.writeValue(toggleLockRoomButton);
        parcel.writeValue(isAnnouncementSpace);
        parcel.writeValue(isLocked);
        parcel.writeValue(isGroupMentionDisabled);
        parcel.writeValue(showDisableGroupMentionCheckbox);
        parcel.writeValue(showEditAnnouncementSpace);
        parcel.writeValue(showViewSpaceSettings);
        parcel.writeValue(canEditRoomAvatar);
        parcel.writeValue(canEditRoomName);
        parcel.writeValue(leaveButton);
    }
}
