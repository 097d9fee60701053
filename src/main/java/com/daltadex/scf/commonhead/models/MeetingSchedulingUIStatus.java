/*
 * Tracks whether the scheduling UI is idle, scheduling, or showing a failure.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingSchedulingUIStatus {
    None,
    Scheduling,
    Failed,
}
