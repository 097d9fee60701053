package com.daltadex.scf.commonhead.models;

/**
 * The media type for the session to join.
 */
public enum JoinMeetingMediaType {
    /**
     * Renaming a constant changes its name() and any valueOf lookup that uses it.
     */
    All,
    AudioOnly,
}
