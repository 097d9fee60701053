package com.daltadex.scf.commonhead.models;

/**
 * 
 * Represents the link action type.
 *
 */
public enum ParticipantListItemLinkActionType {
    
    /**
     * Represents the uninitialized status.
     */
    None,
    
    /**
     * Indicates the action to view all attendees.
     */
    ViewAllAttendees
}
