package com.daltadex.scf.commonhead.models;

/**
 * MeetingNotes is first, so it is the default summaryType of a new MeetingSummaryTranslationInfo.
 */
public enum MeetingSummaryType {
    /**
        Meeting notes.
    */
    MeetingNotes,

    /**
        Action items.
    */
    ActionItems,

}
