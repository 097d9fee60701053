package com.daltadex.scf.commonhead.models;

public enum LocalShareStatus {
    /**
     * Constant order fixes ordinal(); adding new states at the end keeps existing ordinals.
     */
    Unknown,
    Stopped,
    Prepare2Start,
    Started,
    Paused
}
