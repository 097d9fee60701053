package com.daltadex.scf.commonhead.models;

/**
 * Use for displaying an emoji reactions type
 */
public enum MessageReactionType {
    /**
     * Reaction type is not known
     */
    Unknown,
    /**
     * Display a thumbs up reaction
     */
    ThumbsUp,
    /**
     * Display a love reaction
     */
    Heart,
    /**
     * Display celebration reactions
     */
    PartyPopper,
    /**
     * Display a happy reaction
     */
    SmileyFace,
    /**
     * Display a confused reaction
     */
    ConfusedFace,
    /**
     * Display a sad reaction
     */
    SadFace,
    /**
    * Display laughing reactions
    */
    Haha,
    /**
     * Display fire reactions
     */
    Fire,
    /**
     * Display a thanks reaction
     */
    ThankYou,
    /**
     * Display a thumbs down reaction
     */
    ThumbsDown,
}
