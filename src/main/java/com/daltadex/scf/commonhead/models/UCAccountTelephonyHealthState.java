package com.daltadex.scf.commonhead.models;

/**
 * The state of the connection, used by view to decide color of health indicator.
 *
 */
public enum UCAccountTelephonyHealthState {
    // Not connected for any reason
    Disconnected,
    // Trying to connect
    Connecting,
    // Connected without SRST registration.
    Connected,
    // Connected with SRST registration.
    ConnectedInSRSTMode,
    // No device configured
    NoDeviceConfigured
}
