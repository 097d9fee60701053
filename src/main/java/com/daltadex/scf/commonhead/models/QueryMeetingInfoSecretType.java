package com.daltadex.scf.commonhead.models;

/**
 * The type of secret provided when requesting meeting info from the query service.
 */
public enum QueryMeetingInfoSecretType {
    /**
     * The password to be used to join the secure meeting.
     */
    Password,

    /**
     * A registration ID used to join a meeting.
     */
    RegistrationId,

    /**
     * The panelist password to be used to join the secure meeting.
     */
    PanelistPassword
}
