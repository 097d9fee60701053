package com.daltadex.scf.commonhead.models;

/**
 * 
 * Represents the type of more action in participant list.
 *
 */
public enum ParticipantListMoreActionType {
    /**
     * Indicates that MuteOnEntry in more menu list.
     */
    MuteOnEntry,

    /**
     * Indicates that AllowUnmute in more menu list.
     */
    AllowUnmute,

    /**
     * Indicates that AnyoneCanShare in more menu list.
     */
    AnyoneCanShare,
    
    /**
     * Indicates that lower all hands in more menu list.
     */
    LowerAllHands
}
