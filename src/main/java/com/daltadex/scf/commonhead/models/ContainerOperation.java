package com.daltadex.scf.commonhead.models;

/**
 * ContainerOperation is an enum to represent an operation on a container.
 */
public enum ContainerOperation {
    /**
     * Plays back a recording.
     */
    RecordingPlayback,

    /**
     * Open in browser.
     */
    OpenInBrowser
}
