package com.daltadex.scf.commonhead.models;

/**
 * Available is first, so MessageThumbnail's no-arg constructor defaults to it.
 */
public enum MessageThumbnailState {
    /**
     * Available
     */
    Available,
    /**
     * Downloading
     */
    Downloading,
    /**
     * Download Failed
     */
    FailedToDownload,
    /**
     * Undefined state
     */
    Unknown
}
