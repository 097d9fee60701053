/*
 * Enumerates named actions: buttons, links, menus, section expand and collapse toggles, RSVP
 * choices and header tab selections.
 */
package com.daltadex.scf.commonhead.models;

public enum MDP
{
    EditMeetingButton,
    DeleteMeetingButton,
    ViewWebinarButton,
    StartMeetingButton,
    JoinMeetingButton,
    CopyMeetingInfo,
    CopyMeetingLink,
    CopyInviteesButton,
    CopyRoomButton,
    ChatButton,
    ShowAddRoomViewButton,
    AddRoomButton,
    CancelRoomButton,
    SendRoomButton,
    GlobalCallInLink,
    CallingRestrictionLink,
    SpaceTitleLink,
    ContinueTheConversationButton,
    /**
     * Each section toggle has separate Expand and Collapse constants rather than one toggle value.
     */
    MeetingInfoSectionExpand,
    MeetingInfoSectionCollapse,
    MeetingDetailsSectionExpand,
    MeetingDetailsSectionCollapse,
    RoomsSectionExpand,
    RoomsSectionCollapse,
    ParticipantsExpand,
    ParticipantsCollapse,
    ViewAllInviteesButton,
    /**
     * RSVP choices come in pairs, one for a single meeting and one for the series, for each of
     * accept, tentative and decline.
     */
    RSVPAcceptSingleMeeting,
    RSVPAcceptSeries,
    RSVPTentativeSingleMeeting,
    RSVPTentativeSeries,
    RSVPDeclineSingleMeeting,
    RSVPDeclineSeries,
    RSVPEditButton,
    PopoutMeetingDetailButton,
    HeaderSelectAboutTab,
    HeaderSelectRecapTab,
    MdpRecapViewButton,
    CloseMeetingDetailButton,
    AttendeeDeleteMeetingButton,
    DeleteMeetingMenu,
    AttendeeDeleteMeetingMenu
}
