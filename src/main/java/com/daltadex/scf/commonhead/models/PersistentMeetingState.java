/*
 * Declares five constants, in this order, and no other members.
 */
package com.daltadex.scf.commonhead.models;

public enum PersistentMeetingState {
    Initializing,
    ManageMeetingDetails,
    MeetingDetailsAvailable,
    GeneratingMeetingDetails,
    MeetingDetailsError,
}
