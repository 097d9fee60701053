/*
 * Lists the kinds of call recording action; Unknown is first, so CallRecordingAction defaults to
 * it.
 */
package com.daltadex.scf.commonhead.models;

public enum CallRecordingActionType {
    Unknown,
    PlayRecording,
    AudioCall,
    VideoCall,
    Chat,
    Delete,
    MoreMenu,
    Call,
    SendEmail,
    CopyNotes,
    AddToContact,
    Number,
    ThumbsUp,
    ThumbsDown,
}
