package com.daltadex.scf.commonhead.models;

/**
 * Result of the continue-the-conversation check, with too many participants reported separately
 * from hidden.
 */
public enum CanContinueTheConversationResult {
    /**
     * "continue the conversation" feature is hidden
     */
    Hidden,
    /**
     * Enable "continue the conversation" feature
     */
    Success,
    /**
     * Hidden/Disable "continue the conversation" feature because of too many participants
     */
    ExcessParticipants
}
