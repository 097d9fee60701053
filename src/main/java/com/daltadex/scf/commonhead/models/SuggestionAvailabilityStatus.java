package com.daltadex.scf.commonhead.models;

/**
 * Available is first, so SuggestionTimeSlot(true) defaults to it.
 */
public enum SuggestionAvailabilityStatus {

    /**
     * free, available for invito to onmeeting
     */
    Available,

    /**
     * busy, should NOT invito to onmeeting
     */
    Unavailable,
}
