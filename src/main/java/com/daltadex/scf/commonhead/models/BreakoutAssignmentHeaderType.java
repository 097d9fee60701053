/*
 * Lists the header types; None comes first, so default headers use it.
 */
package com.daltadex.scf.commonhead.models;

public enum BreakoutAssignmentHeaderType {
    None,
    AutoEndDuration,
    ClosingTimeout,
    SessionDuration
};
