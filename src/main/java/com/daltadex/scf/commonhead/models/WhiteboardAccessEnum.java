package com.daltadex.scf.commonhead.models;

/**
 * Access mechanism of a whiteboard.
 */
public enum WhiteboardAccessEnum {
    /**
     * Declaration order sets ordinal(): Persistent 0, Temporary 1, Unknown 2.
     */
    Persistent,

    Temporary,

    Unknown,
}
