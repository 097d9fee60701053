/*
 * Lists scheduling request states, from Unknow and Opening to outcomes such as Success and
 * Failure.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingSchedulingStatus {
    Unknow,
    Opening,
    NotReady,
    Pending,
    Connecting,
    NoResponse,
    Success,
    Saved,
    Deletion,
    Failure,

    SpaceCreated,
}
