package com.daltadex.scf.commonhead.models;

/**
 * Status of saving an extend and connect number, from None to a final result.
 */
public enum ExtendAndConnectNumberSaveStatus {
    /** No status. */
    None,
    /** Save in progress. */
    InProgress,
    /** Save failed. */
    Fail,
    /** Save succeeded. */
    Success,
    /** Timed out waiting for the result. */
    TimeOut
}
