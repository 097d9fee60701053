/*
 * Lists the places a schedule action can start from, with None as the first declared constant.
 */
package com.daltadex.scf.commonhead.models;

public enum ScheduleActionFrom {
    None,
    GlobalHeader,
    Space,
    MeetingTabButton,
    WDAMigrationWebexSite,
    MeetingListDoubleClick,
    MeetingCalendarDoubleClick,
    MeetingDetailPageEditButton,
    MeetingListMenuEditButton,
    NotificationReScheduleButton,
    HomeTab,
    AiAssistantPanel,
}
