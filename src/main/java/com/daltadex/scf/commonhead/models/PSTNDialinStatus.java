/*
 * Five dial-in states; PSTNInfo defaults to the first one, Unknown.
 */
package com.daltadex.scf.commonhead.models;

public enum PSTNDialinStatus {
    Unknown,
    ConnectingAudio,
    ProvisionalDeviceJoined,
    Completed,
    Failed;
}
