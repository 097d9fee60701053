package com.daltadex.scf.commonhead.models;

/**
 * Recording state values.
 */
public enum MeetingRecordingState {
    /**
     *Recording state unknown.
     */
    RecordingUnknown,
    /**
     *Recording started.
     */
    RecordingStarted,
    /**
     *Recording paused.
     */
    RecordingPaused,
    /**
     *Recording stopped.
     */
    RecordingStoped,
}
