package com.daltadex.scf.commonhead.models;

/**
 * Constructors default to values()[0], so None must stay the first constant.
 */
public enum DevicePinCodeState {
    // None state
    None,
    // Requested state
    Requested,
    // Invalid state
    Invalid,
    // Cross Org is not allowed
    CrossOrgNotAllowed,
    // Verifying
    Verifying
}
