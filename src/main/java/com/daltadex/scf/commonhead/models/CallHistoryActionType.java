package com.daltadex.scf.commonhead.models;

/**
 * Enumerated values for the type of action associated with the History button.
 */
public enum CallHistoryActionType {
    /**
     * Keep Unknown first: CallHistoryButton defaults actionType to values()[0], so reordering the
     * constants changes that default.
     */
    Unknown,
    CallWithEdit,
    AudioCall,
    VideoCall,
    Call,
    Chat,
    SmsChat,
    StartMeeting,
    SendEmail,
    Block,
    Unblock,
    AddToContact,
    NewContact,
    AddToExistingContact,
    Number,
    Delete,
    DeleteAll,
    MoreMenu,
    ThumbsUp,
    ThumbsDown,
    ShowCallSummary,
    ShowCallTranscript,
    CopyPrimaryText,
    CopySecondaryText,
    CopyForwardedInfo,
    CopyShortNote,
    NotifyMeWhenAvailable,
    DontNotifyMeWhenAvailable,
}
