/*
 * Distinguishes a scheduled meeting from an instant one.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingMode {
    Scheduled,
    Instant;
}
