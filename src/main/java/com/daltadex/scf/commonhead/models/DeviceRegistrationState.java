/*
 * Lists the three stages a device connection can be in.
 */
package com.daltadex.scf.commonhead.models;

public enum DeviceRegistrationState {
    // connecting
    Connecting,
    // connected
    Connected,
    // disconnected
    Disconnected
}
