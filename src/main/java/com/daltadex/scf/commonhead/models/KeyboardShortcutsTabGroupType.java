/*
 * Kinds of shortcut group; None is first, so it is the default.
 */
package com.daltadex.scf.commonhead.models;

public enum KeyboardShortcutsTabGroupType {
    None,
    General,
    Messaging,
    Formatting,
    MeetingsAndCalling,
}
