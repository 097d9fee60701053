/*
 * Six display states for a call move, ending with NoCall.
 */
package com.daltadex.scf.commonhead.models;

public enum MoveCallDisplayState {
    Available,
    ImShare,
    EccCall,
    BroadworksCall,
    NotAllowed,
    NoCall
}
