package com.daltadex.scf.commonhead.models;

/**
 * Names the three recording states: none, recording and paused.
 */
public enum LocalRecordingStatus {
    None,
    Recording,
    Paused;
}
