package com.daltadex.scf.commonhead.models;

/**
 * @brief App Extension errors.
 */
public enum AppExtensionError {
    /** No errors */
    None,
    /** Secure app domain validation failed. */
    DomainValidation,
    /** App is open on another device. */
    OpenTogether,
    /** Failed to stop sharing. */
    StopSharing,
    /** Failed to stop sharing. Confirmation required. */
    StopSharingConfirmationRequired,
    /** Reached max number for concurrent shared apps. */
    ShareReachedMaxNumber,
    /** Share policy forbidden. */
    SharePolicyForbidden
}
