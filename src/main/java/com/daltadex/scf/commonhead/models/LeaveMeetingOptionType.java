/*
 * Kinds of leave-meeting option; Unknown, being first, is LeaveMeetingOption's default.
 */
package com.daltadex.scf.commonhead.models;

public enum LeaveMeetingOptionType {
    Unknown,
    SingleClickLeave
};
