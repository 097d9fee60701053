package com.daltadex.scf.commonhead.models;

public enum EmbeddedAppStreamSharingStatus {

    /**
     * Declared first, so it has ordinal 0 and is values()[0].
     */
    Unknown,
    /**
     * Stream started.
     */
    StartShare,
    /**
     * Stream paused.
     */
    PauseShare,
    /**
     * Stream resumed.
     */
    ResumeShare,
    /**
     * Sharing stopped.
     */
    StopShare,
    /**
     * Sharing capture stopped.
     */
    StopCapture,
    /**
     * Shared portion updated.
     */
    UpdatePortion
}
