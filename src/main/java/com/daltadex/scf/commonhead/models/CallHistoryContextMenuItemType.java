package com.daltadex.scf.commonhead.models;

/**
 * Describes the type of action for the History item context menu entry.
 */
public enum CallHistoryContextMenuItemType {
    /** Call, editing the number before the call is made. */
    CallWithEdit,

    /** Send a chat message. */
    Chat,

    /** Audio call submenu. */
    AudioCall,

    /** Video call submenu. */
    VideoCall,

    /** Initialize the call. */
    Call,

    /** StartMeeting. */
    StartMeeting,

    /** Send an email. */
    SendEmail,

    /** Block the callers phone number. */
    Block,

    /** Unblock the callers phone number. */
    Unblock,

    /** Delete the selected item from History. */
    Delete,

    /** Add the caller to a contact. */
    AddToContact,

    /** Add caller to New Contact. */
    NewContact,

    /** Add caller to Existing Contact. */
    AddToExistingContact,

    /** A phone number entry. */
    Number,

    /** A menu action to delete all values of History. */
    DeleteAll,

    /** Send chat via SMS. */
    SmsChat,

    /** Enable the Notify Me When Available service for a particular callee. */
    NotifyMeWhenAvailable,

    /** Disable the Notify Me When Available service for a particular callee. */
    DontNotifyMeWhenAvailable,

    /**
     * Separates menu item groups.
     */
    Separator,
}
