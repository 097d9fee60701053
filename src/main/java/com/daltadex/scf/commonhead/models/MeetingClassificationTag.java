package com.daltadex.scf.commonhead.models;

/**
 * Specifies the properties of the meeting classification tag.
 */
public enum  MeetingClassificationTag
{
    /**
     * Toggle for meeting classification is on/enabled.
     */
    MeetingClassificationToggleEnabled,

    /**
     * Toggle for meeting classification is off/disabled.
     */
    MeetingClassificationToggleDisabled,

    /**
     * Meeting classification is visible to the user.
     */
    MeetingClassificationTagVisible,

    /**
     * Meeting classification is not visible to the user.
     */
    MeetingClassificationTagHidden,
}
