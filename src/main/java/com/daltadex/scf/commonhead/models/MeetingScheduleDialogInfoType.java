/*
 * Lists the kinds of dialog the meeting scheduling flow can raise, from delete confirmations for
 * single, occurrence and series meetings to recurrence, watermark and anonymous-meeting conflicts.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingScheduleDialogInfoType {
    /**
     * First constant, so its ordinal() is 0; inserting a constant above any entry shifts that
     * entry's ordinal.
     */
    None,
    DeleteMeeting,
    DeleteSingleMeeting,
    DeleteOccurrenceMeeting,
    DeleteSeriesMeeting,
    SwitchToSeriesMaster,
    OverwriteExceptionMeeting,
    OccurrenceTimeOverlap,
    InvalidEndate,
    InvalidWeekSelected,
    MonthlyDateUpdated,
    EditRecurrenceMeeting,
    DeleteRecurrenceMeeting,
    InvalidEndateForOccurrence,
    ClearCohostWarningDialog,
    UnsupportedRecurrenceSettings,
    ExcludePasswordAlertDialog,
    ScheduleFromWeb,
    EnableAudioWatermarkAlertDialog,
    EnableVisualWatermarkAlertDialog,
    // 以下开关和匿名会议互斥
    EnableAnonymousMeetingConflict, // 其他开关和匿名会议

    EnableFeatureConflictWithAnonymous, // 其他开关和匿名会议的tips界面
}
