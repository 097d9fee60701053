package com.daltadex.scf.commonhead.models;

/**
 * 
 * Represents the type of ParticipantListMainAction.
 *
 */
public enum ParticipantListMainActionType {
    
    /**
     * Indicates that MuteAll action in Participant List UI.
     */
    MuteAll,
    
    /**
     * Indicates that UnmuteAll action in Participant List UI.
     */
    UnmuteAll,
    
    /**
     * Indicates that Refresh action in Participant List UI.
     */
    Refresh,
    
    /**
     * Indicates that TryAgain action in Participant List UI.
     */
    TryAgain,
    
    /**
     * Indicates that LowerAllHands action in Participant List UI.
     */
    LowerAllHands,
}
