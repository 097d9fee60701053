package com.daltadex.scf.commonhead.models;

// MARK: -Whiteboard status
public enum WhiteboardStatus {
    /**
     * Inactive is the first constant, ordinal 0.
     */
    Inactive,
    Started,
    Loaded,
}
