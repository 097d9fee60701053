package com.daltadex.scf.commonhead.models;

/**
 * The enum of current encryption key negotiation state.
 */
public enum E2EEKeyNegotiationState {
    /**
     * Initial state. Encryption key negotiation is not started yet.
     */
    None,
    /**
     * Encryption key negotiation already started, but is not completed yet.
     */
    Started,
    /**
     * Encryption key negotiation already succeeded.
     */
    Succeeded;
}
