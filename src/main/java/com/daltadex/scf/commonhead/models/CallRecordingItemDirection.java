/*
 * Call direction of a recording; Unknown is the default item direction.
 */
package com.daltadex.scf.commonhead.models;

public enum CallRecordingItemDirection {
    Unknown,
    Outgoing,
    Incoming
}
