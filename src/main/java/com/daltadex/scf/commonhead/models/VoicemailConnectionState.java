/*
 * Enumerates connection states: steady, transitional, and disconnected with or without a stated
 * cause.
 */
package com.daltadex.scf.commonhead.models;

public enum VoicemailConnectionState {
    Unknown,
    Connected,
    Connecting,
    DisConnected,
    DisConnectedWithInvalidCredential,
    DisConnectedWithoutAccount,
    DisConnecting,
}
