package com.daltadex.scf.commonhead.models;

/// <summary>
/// Enum SingleCallState
/// Possible single call state values
/// </summary>
public enum SingleCallState {
    /**
     * First constant, so SingleCallInfo's default constructor starts calls in None.
     */
    None,
    Active,
    Connecting,
    Hold,
    Park,
    RemoteParked,
    RemoteHold,
    RemoteInUse,
    RemoteEscalating,
    Disconnected
}
