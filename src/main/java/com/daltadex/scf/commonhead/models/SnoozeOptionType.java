/*
 * Lists the kinds of entries that can appear in a snooze option list.
 */
package com.daltadex.scf.commonhead.models;

public enum SnoozeOptionType {
    /// SnoozeTimeOption
    TimeOption,
    /// CustomTimeOption
    CustomOption,
    /// Separator
    Separator
}
