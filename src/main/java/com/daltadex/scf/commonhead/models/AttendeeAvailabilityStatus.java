package com.daltadex.scf.commonhead.models;

/**
 * Represents the availability status for booking.
 */
public enum AttendeeAvailabilityStatus {
    /**
     * Unknown availability.
     */
    Unknown,
    /**
     * Free.
     */
    Free,
    /**
     * Tentative.
     */
    Tentative,
    /**
     * Busy.
     */
    Busy,
}
