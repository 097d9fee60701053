package com.daltadex.scf.commonhead.models;

/**
 * 
 * Represents the type of ParticipantListItem.
 *
 */
public enum ParticipantListItemType {
    
    /**
     * Indicates that the ParticipantListItemType type is Participant.
     */
    Participant,
    
    /**
     * Indicates that the ParticipantListItemType type is Placeholder.
     */
    Placeholder,
    
    /**
     * Indicates that the ParticipantListItemType type is TextLinkButton.
     */
    TextLinkButton,
    
    /**
     * Indicates that the ParticipantListItemType type is Seperator.
     */
    Seperator,
    
    /**
     * Indicates that the ParticipantListItemType type is GroupChat.
     */
    GroupChat
}
