/*
 * Lists the call pull action choices; Unknown comes first, at ordinal zero.
 */
package com.daltadex.scf.commonhead.models;

public enum CallPullAction {
    Unknown,
    CallControl,
    CallMove,
    AlwaysAsk,
}
