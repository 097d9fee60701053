/*
 * Enumerates call states: None, Incoming, Connected and Disconnected.
 */
package com.daltadex.scf.commonhead.models;

public enum NativeCallState {
    None,
    Incoming,
    Connected,
    Disconnected
}
