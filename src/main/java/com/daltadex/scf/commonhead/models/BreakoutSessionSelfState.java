/*
 * Six self-state constants, in declaration order from Unknown to Active.
 */
package com.daltadex.scf.commonhead.models;

public enum BreakoutSessionSelfState {
    Unknown,
    Assigned,
    Moving,
    Returning,
    Failure,
    Active,
}
