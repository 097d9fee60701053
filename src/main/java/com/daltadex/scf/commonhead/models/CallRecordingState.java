/*
 * Declares three recording states in order: None, InProgress and Paused.
 */
package com.daltadex.scf.commonhead.models;

public enum  CallRecordingState {
    
    None,
    
    InProgress,
    
    Paused
}
