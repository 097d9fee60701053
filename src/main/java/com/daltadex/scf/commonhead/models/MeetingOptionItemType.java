/*
 * Settings a meeting option row can represent; None comes first and is MeetingOptionItem's default
 * type, so it must stay at position zero to keep that default.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingOptionItemType {
    None,
    SectionHeader,
    SectionDescription,
    AllowVideo,
    AllowChat,
    AllowReaction,
    ShowDisplayNameWithReactions,
    AllowRaiseHand,
    FileTransfer,
    EntryExitTone,
    ViewParticipantList,
    PanelistViewParticipantList,
    ShowAttendeeCount,
    CanShare,
    PollingAndQA,
    IndividualPrivileges,
    AllowNDI,
    AllowChatOptions,
    AllowAnnotation,
    AllowRdc,
    EditSpeakerNameInCaptions,
}
