package com.daltadex.scf.commonhead.models;

/**
 * Unknown is declared first and so has ordinal 0. Add groups at the end.
 */
public enum ShortcutGroupType {

    Unknown,
    General,
    Messaging,
    MeetingsAndCalling,
    Formatting,
    Developer
}
