/*
 * Names the two meeting lists; the first constant is MeetingListTabButton's default.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingListType {
    Calendar,
    MeetingRecap,
} ;
