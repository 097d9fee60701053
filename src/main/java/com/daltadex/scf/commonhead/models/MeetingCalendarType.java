package com.daltadex.scf.commonhead.models;

/**
 * Specifies the different types of meeting calendars that are supported.
 */
public enum MeetingCalendarType
{
    /**
     * Kept first so values()[0] in MeetingCalendarOptions gives Unknown.
     */
    Unknown,
    /**
     * Webex calendar type.
     */
    Webex,
    /**
     * Outlook calendar type.
     */
    Outlook,
    /**
     * Google calendar type.
     */
    Google
}
