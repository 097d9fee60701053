package com.daltadex.scf.commonhead.models;

/**
 * Configuration of host's notify attendees option
 **/
public enum NotifyAttendeesScope {
    /**
     * Ordinals follow declaration order: None 0, Changed 1, All 2.
     */
    None,
    Changed,
    All
}
