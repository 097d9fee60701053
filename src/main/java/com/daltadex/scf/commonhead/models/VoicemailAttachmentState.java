package com.daltadex.scf.commonhead.models;

public enum VoicemailAttachmentState {
    /**
     * Unknown attachment state.
     */
    Unknown,

    /**
     * Voicemail attachment is being fetched.
     */
    Fetching,

    /**
     * Voicemail attachment has been fetched.
     */
    Fetched,

    /**
     * Storage error.
     */
    StorageFailed,

    /**
     * Fetch error.
     */
    FetchFailed
}
