/*
 * Actions on a meeting disclaimer; Accept, listed first, is MeetingDisclaimerAction's default.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingDisclaimerActionType {
    Accept,
    Decline,
    Refresh,
}
