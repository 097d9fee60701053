/*
 * Names the two preference tab kinds; JoinLeaveOption is first and the MeetingPreferenceTab
 * default.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingPreferenceTabType {
    JoinLeaveOption,
    General
}
