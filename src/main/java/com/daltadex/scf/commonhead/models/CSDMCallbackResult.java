/*
 * Five callback outcomes: one Success and four distinct failure kinds.
 */
package com.daltadex.scf.commonhead.models;

public enum CSDMCallbackResult {
    Success, FailureInvalidData, FailureUnauthorized, FailureByForbidden, FailureOther
}
