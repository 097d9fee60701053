/*
 * Outcomes of a user app operation: success, limits hit, network error, disallowed.
 */
package com.daltadex.scf.commonhead.models;

public enum UserAppOperationResult {
    Success,
    MaxLimitReached,
    RateLimitReached,
    NetworkError,
    NotAllowed
}
