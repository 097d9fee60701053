package com.daltadex.scf.commonhead.models;

/**
 * Types of button actions supported by a Welcome Message space
 */
public enum WelcomeMessageDetailsButtonType {
    /**
     * Add people action type
     */
    AddPeople,

    /**
     * Gif action type
     */
    Gif,

    /**
     * File action type
     */
    File,

    /**
     * Make an audio call action type
     */
    MakeAnAudioCall,

    /**
     * Make a video call action type
     */
    MakeAVideoCall,

    /**
     * Schedule meeting action type
     */
    ScheduleMeeting,
}
