package com.daltadex.scf.commonhead.models;

/**
 * The reason why a user must log in and cannot
 * join a meeting as a guest.
 */
public enum JoinMeetingRequiredLoginReason {
    /**
     * The email matches a host or co-host email.
     */
    MatchedHostCoHostEmail,
    /**
     * Policy enforcement requires login.
     */
    PolicyEnforcement,
    /**
     * Any other reason.
     */
    Others,
    /**
     * No reason.
     */
    None,
}
