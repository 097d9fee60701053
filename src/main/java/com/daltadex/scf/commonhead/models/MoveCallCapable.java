/*
 * Four device conditions: screen recording, sharing, on a call, ready.
 */
package com.daltadex.scf.commonhead.models;

public enum MoveCallCapable {
    OnGoingScreenRecording,
    DeviceOnShare,
    DeviceOnCall,
    DeviceReady
}
