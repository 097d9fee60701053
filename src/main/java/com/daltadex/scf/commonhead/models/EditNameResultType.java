package com.daltadex.scf.commonhead.models;

/**
 * Unknown comes first, so it is EditNameResult's default result.
 */
public enum EditNameResultType {
    Unknown,
    Success,
    TimeOut,
    Failure;
}
