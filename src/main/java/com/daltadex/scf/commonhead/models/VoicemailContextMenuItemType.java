/*
 * Enumerates the actions a context-menu entry can stand for, plus a separator and a number entry.
 */
package com.daltadex.scf.commonhead.models;

public enum VoicemailContextMenuItemType {
    CallWithEdit,
    Chat,
    PlayVoicemail,
    AudioCall,
    VideoCall,
    Call,
    SendEmail,
    Delete,
    DeleteAll,
    MarkAsRead,
    MarkAsUnread,
    AddContact,
    NewContact,
    AddToExistingContact,
    Recover,
    Seperator,
    Reply,
    ReplyAll,
    Forward,
    Number,
}
