/*
 * Carries the main session panel for breakout sessions. It holds a header, a no-result message, an
 * add-participants prompt with its button, and four participant groups for unassigned, lobby,
 * not-in-meeting and unsupported users, each with a show flag, title text and a list. The model
 * crosses process boundaries as an Android Parcel, with 22 values written and read in one fixed
 * order. It compares by value over every field, while toString shows only the header.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MainSessionInfo implements Parcelable
{
    public MainSessionInfoHeader header;
    /**
     * Each show flag is stored apart from the strings and list that follow it. Nothing ties them
     * together, so a group can be hidden while its list still holds entries.
     */
    public boolean showNoResult;
    public String noResultTitle;
    public String noResultContent;
    public boolean showAddParticipants;
    public String addParticipantsTitle;
    public String addParticipantsContent;
    /**
     * A separate field from header.addParticipantsButton; equals compares each at its own level.
     */
    public BreakoutActionButton addParticipantsButton;
    /**
     * Unlike the other groups, this flag is named for the title, and the unassigned group has no
     * tips string.
     */
    public boolean showUnassignedUsersTitle;
    public String unassignedUsersTitle;
    public List<BreakoutSessionParticipant> unassignedUsers;
    public boolean showLobbyUsers;
    public String lobbyUsersTitle;
    public String lobbyUsersTips;
    public List<BreakoutSessionParticipant> lobbyUsers;
    public boolean showNotInMeetingUsers;
    public String notInMeetingUsersTitle;
    public List<BreakoutSessionParticipant> notInMeetingUsers;
    public boolean showUnsupportedUsers;
    public String unsupportedUsersTitle;
    public String unsupportedUsersTips;
    public List<BreakoutSessionParticipant> unsupportedUsers;

    public MainSessionInfo()
    {
        this(true);
    }

    /**
     * Every flag starts false and every string empty whatever init is. Only with init true are the
     * header, the button and the four lists created; otherwise they stay null and are written to
     * the Parcel as null.
     */
    public MainSessionInfo(boolean init)
    {
        showNoResult = false;
        noResultTitle = "";
        noResultContent = "";
        showAddParticipants = false;
        addParticipantsTitle = "";
        addParticipantsContent = "";
        showUnassignedUsersTitle = false;
        unassignedUsersTitle = "";
        showLobbyUsers = false;
        lobbyUsersTitle = "";
        lobbyUsersTips = "";
        showNotInMeetingUsers = false;
        notInMeetingUsersTitle = "";
        showUnsupportedUsers = false;
        unsupportedUsersTitle = "";
        unsupportedUsersTips = "";

        if (init) {
            this.header = new MainSessionInfoHeader();
            this.addParticipantsButton = new BreakoutActionButton();
            // Capacity 0 gives an empty list that grows on its first add.
            this.unassignedUsers = new ArrayList<>(0);
            this.lobbyUsers = new ArrayList<>(0);
            this.notInMeetingUsers = new ArrayList<>(0);
            this.unsupportedUsers = new ArrayList<>(0);
        }
    }

    /**
     * The reads depend on position alone, so a new field must be added at the same place here and
     * in writeToParcel.
     */
    public MainSessionInfo(Parcel in)
    {
        ClassLoader loader = getClass().getClassLoader();

        header = (MainSessionInfoHeader) in.readValue(loader);
        // Unboxes a Boolean, so this slot must hold a non-null Boolean, which writeToParcel always
        // supplies for a primitive.
        showNoResult = (boolean) in.readValue(loader);
        noResultTitle = (String) in.readValue(loader);
        noResultContent = (String) in.readValue(loader);
        showAddParticipants = (boolean) in.readValue(loader);
        addParticipantsTitle = (String) in.readValue(loader);
        addParticipantsContent = (String) in.readValue(loader);
        addParticipantsButton = (BreakoutActionButton) in.readValue(loader);
        showUnassignedUsersTitle = (boolean) in.readValue(loader);
        unassignedUsersTitle = (String) in.readValue(loader);
        // The cast to List<BreakoutSessionParticipant> is unchecked because of erasure. Element
        // types are only checked when an element is later used as a participant.
        unassignedUsers = (List<BreakoutSessionParticipant>) in.readValue(loader);
        showLobbyUsers = (boolean) in.readValue(loader);
        lobbyUsersTitle = (String) in.readValue(loader);
        lobbyUsersTips = (String) in.readValue(loader);
        lobbyUsers = (List<BreakoutSessionParticipant>) in.readValue(loader);
        showNotInMeetingUsers = (boolean) in.readValue(loader);
        notInMeetingUsersTitle = (String) in.readValue(loader);
        notInMeetingUsers = (List<BreakoutSessionParticipant>) in.readValue(loader);
        showUnsupportedUsers = (boolean) in.readValue(loader);
        unsupportedUsersTitle = (String) in.readValue(loader);
        unsupportedUsersTips = (String) in.readValue(loader);
        unsupportedUsers = (List<BreakoutSessionParticipant>) in.readValue(loader);
    }

    public static final Creator<MainSessionInfo> CREATOR = new Creator<MainSessionInfo>() {
        @Override
        public MainSessionInfo createFromParcel(Parcel in) {
            return new MainSessionInfo(in);
        }

        @Override
        public MainSessionInfo[] newArray(int size) {
            return new MainSessionInfo[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Writes header first and unsupportedUsers last; this sequence is the layout the Parcel
        // constructor expects.
        dest.writeValue(header);
        dest.writeValue(showNoResult);
        dest.writeValue(noResultTitle);
        dest.writeValue(noResultContent);
        dest.writeValue(showAddParticipants);
        dest.writeValue(addParticipantsTitle);
        dest.writeValue(addParticipantsContent);
        dest.writeValue(addParticipantsButton);
        dest.writeValue(showUnassignedUsersTitle);
        dest.writeValue(unassignedUsersTitle);
        // For a list, writeValue writes its size and then each element through writeValue by its
        // runtime type.
        dest.writeValue(unassignedUsers);
        dest.writeValue(showLobbyUsers);
        dest.writeValue(lobbyUsersTitle);
        dest.writeValue(lobbyUsersTips);
        dest.writeValue(lobbyUsers);
        dest.writeValue(showNotInMeetingUsers);
        dest.writeValue(notInMeetingUsersTitle);
        dest.writeValue(notInMeetingUsers);
        dest.writeValue(showUnsupportedUsers);
        dest.writeValue(unsupportedUsersTitle);
        dest.writeValue(unsupportedUsersTips);
        dest.writeValue(unsupportedUsers);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MainSessionInfo mainSessionInfo = (MainSessionInfo) o;
        // List fields compare element by element in order, so the same participants in another
        // order make the objects unequal.
        return Objects.equals(header, mainSessionInfo.header) &&
                Objects.equals(showNoResult, mainSessionInfo.showNoResult) &&
                Objects.equals(noResultTitle, mainSessionInfo.noResultTitle) &&
                Objects.equals(noResultContent, mainSessionInfo.noResultContent) &&
                Objects.equals(showAddParticipants, mainSessionInfo.showAddParticipants) &&
                Objects.equals(addParticipantsTitle, mainSessionInfo.addParticipantsTitle) &&
                Objects.equals(addParticipantsContent, mainSessionInfo.addParticipantsContent) &&
                Objects.equals(addParticipantsButton, mainSessionInfo.addParticipantsButton) &&
                Objects.equals(showUnassignedUsersTitle, mainSessionInfo.showUnassignedUsersTitle) &&
                Objects.equals(unassignedUsersTitle, mainSessionInfo.unassignedUsersTitle) &&
                Objects.equals(unassignedUsers, mainSessionInfo.unassignedUsers) &&
                Objects.equals(showLobbyUsers, mainSessionInfo.showLobbyUsers) &&
                Objects.equals(lobbyUsersTitle, mainSessionInfo.lobbyUsersTitle) &&
                Objects.equals(lobbyUsersTips, mainSessionInfo.lobbyUsersTips) &&
                Objects.equals(lobbyUsers, mainSessionInfo.lobbyUsers) &&
                Objects.equals(showNotInMeetingUsers, mainSessionInfo.showNotInMeetingUsers) &&
                Objects.equals(notInMeetingUsersTitle, mainSessionInfo.notInMeetingUsersTitle) &&
                Objects.equals(notInMeetingUsers, mainSessionInfo.notInMeetingUsers) &&
                Objects.equals(showUnsupportedUsers, mainSessionInfo.showUnsupportedUsers) &&
                Objects.equals(unsupportedUsersTitle, mainSessionInfo.unsupportedUsersTitle) &&
                Objects.equals(unsupportedUsersTips, mainSessionInfo.unsupportedUsersTips) &&
                Objects.equals(unsupportedUsers, mainSessionInfo.unsupportedUsers);
    }

    @Override
    public int hashCode()
    {
        // Starts at 7 and mixes in all 22 fields as 31 * result + Objects.hash(field), with int
        // overflow wrapping. An empty list hashes to 1, so each contributes Objects.hash(list) =
        // 31 + 1 = 32. Any field added to equals must also be mixed in here to keep the two
        // consistent.
        int result = 7;

        result = 31 * result + Objects.hash(header);
        result = 31 * result + Objects.hash(showNoResult);
        result = 31 * result + Objects.hash(noResultTitle);
        result = 31 * result + Objects.hash(noResultContent);
        result = 31 * result + Objects.hash(showAddParticipants);
        result = 31 * result + Objects.hash(addParticipantsTitle);
        result = 31 * result + Objects.hash(addParticipantsContent);
        result = 31 * result + Objects.hash(addParticipantsButton);
        result = 31 * result + Objects.hash(showUnassignedUsersTitle);
        result = 31 * result + Objects.hash(unassignedUsersTitle);
        result = 31 * result + Objects.hash(unassignedUsers);
        result = 31 * result + Objects.hash(showLobbyUsers);
        result = 31 * result + Objects.hash(lobbyUsersTitle);
        result = 31 * result + Objects.hash(lobbyUsersTips);
        result = 31 * result + Objects.hash(lobbyUsers);
        result = 31 * result + Objects.hash(showNotInMeetingUsers);
        result = 31 * result + Objects.hash(notInMeetingUsersTitle);
        result = 31 * result + Objects.hash(notInMeetingUsers);
        result = 31 * result + Objects.hash(showUnsupportedUsers);
        result = 31 * result + Objects.hash(unsupportedUsersTitle);
        result = 31 * result + Objects.hash(unsupportedUsersTips);
        result = 31 * result + Objects.hash(unsupportedUsers);

        return result;
    }

    @Override
    public String toString()
    {
        // Only the header appears, passed through LogHelper.debugStringValue; the groups and their
        // lists are left out of the text.
        return String.format("MainSessionInfo{header=%s}",
            LogHelper.debugStringValue("header", header))
        ;
    }
}
