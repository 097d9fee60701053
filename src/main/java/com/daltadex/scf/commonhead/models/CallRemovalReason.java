package com.daltadex.scf.commonhead.models;

/**
 * values() and ordinal() follow this declaration order.
 */
public enum  CallRemovalReason {
    
    Unknown,
    
    Disconnected,
    
    Terminated,
    
    JoinedByRemote
}
