/*
 * Result codes for a bind callback: Success or one failure reason, such as missing authentication,
 * proximity or space id.
 */
package com.daltadex.scf.commonhead.models;

public enum BindCallbackResult {
    Success,
    FailureInvalidData,
    FailureNoAuthentication,
    FailureNoProximity,
    FailureSpaceDoesNotExist,
    FailureBindNotCurrentlyAvailable,
    FailureOther,
    FailureEmptySpaceId,
}
