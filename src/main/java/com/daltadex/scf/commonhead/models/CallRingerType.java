/*
 * Declares four ringer kinds in order: Outgoing, BusyTone, Reconnect, NotFound.
 */
package com.daltadex.scf.commonhead.models;

public enum  CallRingerType {
    
    Outgoing,
    
    BusyTone,
    
    Reconnect,
    
    NotFound
}
