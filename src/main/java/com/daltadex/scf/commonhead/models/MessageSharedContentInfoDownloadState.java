package com.daltadex.scf.commonhead.models;

/**
 * Represents the enum describing User interested File download operation State.
 */
public enum MessageSharedContentInfoDownloadState {


    /**
     * Download State not known.
     */
    Unknown,

    /**
     * Download State not started.
     */
    NotStarted,

    /**
     * Download State in progress.
     */
    InProgress,

    /**
     * Download State completed successfully.
     */
    Suceeded,

    /**
     * Download State failed.
     */
    Failed,

}
