package com.daltadex.scf.commonhead.models;

/**
 * Progress of joining a meeting.
 */
public enum JoinMeetingProgressEnum {
    /**
     * No progress.
     */
    None,

    /**
     * Upgrading.
     */
    Upgrading,

    /**
     * The meeting UI is ready.
     */
    MeetingUIReady,

    /**
     * The meeting failed to launch.
     */
    MeetingLaunchFailed,

    /**
     * Joining failed.
     */
    Failed,
}
