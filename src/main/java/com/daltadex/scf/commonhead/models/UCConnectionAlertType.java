package com.daltadex.scf.commonhead.models;

/**
 * Types of connection alerts.
 *
 */
public enum UCConnectionAlertType {
    // SSO session expired
    SSOSessionExpired,
    // Refresh token about to expire
    RefreshTokenAboutToExpire,
    // Signed out because a new session was started
    ForceSignedOutNewSession,
    // User not configured on the SIP server
    SipServerUserNotFound,
    // SIP server error
    SipServerError,
    // Multi-line restart required
    SipMultilineRestartRequired,
    // Registration required
    ForceRegistrationRequired
}
