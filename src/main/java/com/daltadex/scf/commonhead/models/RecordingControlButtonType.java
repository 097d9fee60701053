/*
 * Start, stop, pause and resume for local and cloud recording; None, declared first, is the
 * default.
 */
package com.daltadex.scf.commonhead.models;

public enum RecordingControlButtonType {
    None,
    StartLocalRecord,
    StopLocalRecord,
    PauseLocalRecord,
    ResumeLocalRecord,
    StartCloudRecord,
    StopCloudRecord,
    PauseCloudRecord,
    ResumeCloudRecord;
}
