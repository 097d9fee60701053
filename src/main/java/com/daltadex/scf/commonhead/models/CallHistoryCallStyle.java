package com.daltadex.scf.commonhead.models;

/**
 * Represents the kind of call to be presented for History Call Log Details.
 */
public enum CallHistoryCallStyle {
    /** Presents a layout for a Meeting. */
    Meeting,

    /** Presents a layout for a Call. */
    Call,
}
