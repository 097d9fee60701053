/*
 * Kinds of first-run meetings card, with TryDemo first and used as the default.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingsTabFTECardViewType {

    TryDemo,

    ConnectCalendar,
}
