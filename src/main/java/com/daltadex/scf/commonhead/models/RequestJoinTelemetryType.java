package com.daltadex.scf.commonhead.models;

/**
 * The type of Join telemetry
 */
public enum RequestJoinTelemetryType {
    /**
     * Cancel join
     */
    CancelJoin,

    /**
     * Send feedback
     */
    SendFeedback,
}
