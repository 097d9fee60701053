/*
 * Five checkbox kinds; Unknown, declared first, is the checkbox default.
 */
package com.daltadex.scf.commonhead.models;

public enum BreakoutSessionSettingActionCheckBoxType {
    Unknown,
    AllowReturnMainmeeting,
    AllowJoinLater,
    AutoEndBreakoutAfter,
    CheckCountdownTimer
}
