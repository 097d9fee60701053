package com.daltadex.scf.commonhead.models;

/**
 * \~english
 * Navigation error type.
 */
public enum BreakoutNavigationErrorType
{
    /**
     * Unknown error.
     */
    Unknown,

    /**
     * Open navigation failed.
     */
    OpenFailed,

    /**
     * Keep alive navigation failed.
     */
    KeepAliveFailed
}
