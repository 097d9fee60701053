package com.daltadex.scf;

/**
 * The state of the Mercury connection.
 *
 */
public enum MercuryState {
    /**
     * Reported to the host through ICoreFrameworkCallback.onMercuryStateChanged.
     */
    Disconnected,
    Connecting,
    Connected,
    Restarting
}
