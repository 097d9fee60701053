/*
 * Recording states for the timer indicator; None, listed first, is the default.
 */
package com.daltadex.scf.commonhead.models;

public enum CallControlRecordMenuIndicatorType {
    None,
    Recording,
    RecordingPaused,
}
