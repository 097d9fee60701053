/*
 * Enumerates three states, declared in the order None, InProgress, Complete, so None has ordinal
 * 0.
 */
package com.daltadex.scf.commonhead.models;

public enum CallCenterUpdateStatus {

    None,
    InProgress,
    Complete
}
