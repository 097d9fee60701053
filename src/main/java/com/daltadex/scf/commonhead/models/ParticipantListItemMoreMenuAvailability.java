package com.daltadex.scf.commonhead.models;

/**
 * 
 * Represents the more menu availability type.
 *
 */
public enum ParticipantListItemMoreMenuAvailability {
    
    /**
     * Represents the uninitialized status.
     */
    None,
    
    /**
     * Indicates that ChatOnly menu display.
     */
    ChatOnly,
    
    /**
     * Indicates that MoreOptions menu display.
     */
    MoreOptions
}
