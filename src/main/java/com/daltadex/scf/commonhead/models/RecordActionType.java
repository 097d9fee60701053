/*
 * Record action kinds: audio, video or plain calls, chat, SMS chat, a more menu.
 */
package com.daltadex.scf.commonhead.models;

public enum RecordActionType {
    Unknown,
    AudioCall,
    VideoCall,
    Call,
    Chat,
    SmsChat,
    MoreMenu;
}
