package com.daltadex.scf.commonhead.models;

/**
 * Floating window visual type
 *
 */
public enum FloatingWindowVisualType {
    /**
     * Unknown is the first constant, so values()[0] returns it.
     */
    Unknown,
    Multitask,
    LocalShare,
    RemoteShare,
}
