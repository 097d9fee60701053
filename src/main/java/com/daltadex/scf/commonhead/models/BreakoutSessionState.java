package com.daltadex.scf.commonhead.models;

/**
 * Represents breakout session state
 */
public enum BreakoutSessionState {
    Unknown,
    Disabled,
    Enabled,
    Started,
    Moved,
    Closing,
}
