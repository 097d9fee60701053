package com.daltadex.scf.commonhead.models;

/**
 * Describes the Caller Id phone number.
 */
public enum CallHistoryCallerIdDisposition {
    /**
     * Unknown value.
     */
    Unknown,

    /**
     * Caller Id phone number is valid and verified.
     */
    Valid,

    /**
     * Caller Id phone number is valid but not verified.
     */
    Unverified,

    /**
     * Caller Id phone number is not valid.
     */
    Invalid,

    /**
     * Caller Id phone number is blocked.
     */
    Blocked,
}
