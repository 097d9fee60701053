/*
 * Enumerates message box information kinds, starting with a None value.
 */
package com.daltadex.scf.commonhead.models;

public enum MessageBoxInfoType {
    None,
    DeleteMeeting,
    SwitchToSeriesMaster,
    OverwriteExceptionMeeting,
    OccurrenceTimeOverlap;
}
