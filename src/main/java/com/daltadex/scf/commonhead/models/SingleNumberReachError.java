package com.daltadex.scf.commonhead.models;

/// <summary>
/// Enum SingleNumberReachError
/// Possible single number reach error values
/// </summary>
public enum SingleNumberReachError {
    /**
     * Result codes for single number reach; None is declared first and has ordinal 0.
     */
    None,
    Unknown,
    NumberExists,
    InvalidNumber
}
