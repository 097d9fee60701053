/*
 * Lifecycle states of a scheduled message, including failures, cancellation and unknown.
 */
package com.daltadex.scf.commonhead.models;

public enum ScheduleMessageStatus {
    Unscheduled,
    /// Message is scheduled
    Scheduled,
    Scheduling,
    FailedToSchedule,
    InvalidScheduleTime,
    FailedToSend,
    Sent,
    Canceled,
    Unknown,
}
