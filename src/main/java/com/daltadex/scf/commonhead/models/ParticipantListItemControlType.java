package com.daltadex.scf.commonhead.models;

/**
 * 
 * Represents the control item type.
 *
 */
public enum ParticipantListItemControlType {
    
    /**
     * Default invalid value.
     */
    None,
    
    /**
     * Used to admit the user who is on the lobby.
     */
    AdmitFromLobby,
    
    /**
     * Indicates that the user hasn't joined audio.
     */
    NoAudio,
    
    /**
     * Indicates that the user is muted.
     */
    Muted,
    
    /**
     * Indicates that the user is hard muted.
     */
    HardMuted,
    
    /**
     * Indicates that the user is unmuted and can talk.
     */
    Unmuted,
    
    /**
     * Used to open the chat with the user.
     */
    Chat,
    
    /**
     * Used to open more menu operations.
     */
    More,
    
    /**
     * Indicates that the user has raised hand.
     */
    RaisedHand,
    
    /**
     * Indicates that the user is being called.
     */
    Calling,
    
    /**
     * Used to edit the phone number.
     */
    EditPhoneNumber,
    
    /**
     * Used to remove the user.
     */
    Remove,
    
    /**
     * Used to send email reminder.
     */
    SendEmailReminder,
    
    /**
     * Indicates send reminder successfully.
     */
    SendReminderSucceed,
    
    /**
     * Used to expel the user.
     */
    Expel,
    
    /**
     * Used to preview the video.
     */
    PreviewVideo,
    
    /**
     * Used to set NDI position.
     */
    NDIPosition,
}
