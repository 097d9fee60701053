/*
 * Names the ways a call-to-meeting notification is shown or dismissed, plus an Unknown fallback.
 */
package com.daltadex.scf.commonhead.models;

public enum EscalateCallToMeetingNotificationType {
    ShowEscalateCallToMeetingAlert,
    ShowEscalateCallToMeetingTopBarAlert,
    DismissEscalateCallToMeetingAlert,
    ShowEscalateCallToMeetingMeetNowErrorAlert,
    Unknown
}
