/*
 * Four connection states, from Disconnected through Connecting and Connected to Restarting.
 */
package com.daltadex.scf.commonhead.models;

public enum MercuryState {
    Disconnected,
    Connecting,
    Connected,
    Restarting
}
