/*
 * Five constants; Unknown is first, and CoachMark takes it as its default type.
 */
package com.daltadex.scf.commonhead.models;

/**
 * CoachMarkType Model
 */
public enum CoachMarkType{
    Unknown,
    WebexMeetingsMigration,
    WebexMeetingMigrationCalendar,
    WebexMeetingMigrationRecording,
    JabberMigration,
}
