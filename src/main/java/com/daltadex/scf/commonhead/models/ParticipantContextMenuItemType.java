/*
 * Participant context menu actions plus a Separator entry. Order matters because
 * ParticipantContextMenuItem defaults its type to the first constant, SendMessage.
 */
package com.daltadex.scf.commonhead.models;

public enum ParticipantContextMenuItemType {
    SendMessage,
    RemoveFromSpace,
    RemoveFromMeeting,
    AssignModerator,
    RemoveModerator,
    Mute,
    Unmute,
    MuteAll,
    UnmuteAll,
    AdmitFromLobby,
    AssignMeetingHost,
    MakeCohost,
    RemoveCohost,
    MakePresenter,
    LowerHand,
    LowerAllHands,
    ShowPresence,
    HidePresence,
    StopRemoteVideo,
    CreateSpace,
    Separator,
}
