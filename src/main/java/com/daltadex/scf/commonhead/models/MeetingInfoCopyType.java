package com.daltadex.scf.commonhead.models;

/**
 * MeetingInfoHeader defaults to the first constant, so MeetingInfo must stay first.
 */
public enum MeetingInfoCopyType {
    // start value
    MeetingInfo,
    // end value
    MeetingLink,
}
