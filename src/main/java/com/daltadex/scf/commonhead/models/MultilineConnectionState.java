/*
 * Line connection states, from Unknown through Disconnected and Connecting to Connected.
 */
package com.daltadex.scf.commonhead.models;

public enum MultilineConnectionState {
    Unknown,
    Disconnected,
    Connecting,
    Connected
}
