package com.daltadex.scf.commonhead.models;

/**
 * Retrieving meeting detail result type
 */
public enum WebexMeetingDetailResult {
    /**
     * Success has ordinal 0; inserting a constant before Failed shifts its ordinal.
     */
    Success,
    Failed,
}
