package com.daltadex.scf.commonhead.models;

/***
 * The state of the connection, used by view to decide color of health indicator.
 */
public enum UCAccountVoicemailHealthState {
    // Not connected for any reason
    Disconnected,
    // Trying to connect
    Connecting,
    // Connected to the voicemail server.
    Connected
}
