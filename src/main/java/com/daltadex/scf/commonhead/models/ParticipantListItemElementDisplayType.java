package com.daltadex.scf.commonhead.models;

/**
 * 
 * Represents the type of ParticipantListItemElement display.
 *
 */
public enum ParticipantListItemElementDisplayType {
    
    /**
     * Indicates that not set any display type.
     */
    None,
    
    /**
     * Indicates that the ParticipantListItemElement display title.
     */
    Title,
    
    /**
     * Indicates that the ParticipantListItemElement display button.
     */
    Button,
    
    /**
     * Indicates that the ParticipantListItemElement display label with Icon.
     */
    LabelWithIcon,
    
    /**
     * Indicates that the ParticipantListItemElement display separator.
     */
    Separator
}
