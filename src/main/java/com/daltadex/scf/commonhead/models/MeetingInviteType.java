package com.daltadex.scf.commonhead.models;

/**
 * Common Head model
 */
public enum MeetingInviteType {
    /**
     * Constant order fixes ordinal() and values() indices, so reordering changes both.
     */
    DEFAULT_INVITE,
    WEBEX_INVITE,
    SPARK_INVITE
}
