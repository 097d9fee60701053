/*
 * Three login outcomes for a callback: Success, Unsuccessful and TryAgain.
 */
package com.daltadex.scf.commonhead.models;

public enum ECMCallbackLoginStatus {
    Success,
    Unsuccessful,
    TryAgain,
}
