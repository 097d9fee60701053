/*
 * Names the clickable controls and actions of the meetings tab, its header, space content and
 * permission banner as enum constants. They cover both regular and compact button variants, menu
 * items and calendar-item clicks. The constants are declared without any fields or methods.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingsTab {

    MeetTabInfoButton,

    MeetTabCopyButton,

    MeetTabPMRDetailsInfoButton,

    MeetTabPMRDetailsCopyInviteButton,

    MeetTabPMRDetailsCopyMeetingLinkButton,

    MeetTabPMRDetailsTollFreeCallButton,

    MeetTabStartMeetingButton,

    MeetTabStartInstantMeetingButton,

    MeetTabJoinMeetingButton,

    MeetTabScheduleMeetingButton,

    MeetTabStartMeetingCompactButton,

    MeetTabStartInstantMeetingCompactButton,

    MeetTabJoinMeetingCompactButton,

    MeetTabScheduleMeetingCompactButton,

    MeetTabCollapseButton,

    MeetTabExpandButton,

    MeetTabScheduleSubActionButton,

    MeetTabScheduleMeetingMenuItem,

    MeetTabScheduleWebinarMenuItem,

    MeetTabInstantMeetingSubActionButton,

    MeetTabStartMeetingMenuItem,

    MeetTabStartInstantMeetingMenuItem,

    MeetTabCalendarItemLeftClick,

    MeetTabCalendarItemAddSpaceButton,

    MeetHeaderMyCalendarButton,

    MeetHeaderPreviousDateButton,

    MeetHeaderDatePicker,

    MeetHeaderNextDateButton,

    MeetHeaderTodayButton,

    MeetHeaderDisplayTypeButton,

    MeetHeaderCalendarViewDayDisplayTypeButton,

    MeetHeaderCalendarViewListDisplayTypeButton,

    SpaceContentScheduleMeetingButton,

    SpaceContentCalendarItemLeftClick,

    SpaceContentCalendarItemRightClick,

    /**
     * The work-week, week and three-day view buttons come after the space-content entries, not
     * beside the other header display-type buttons. Any use of ordinal() reflects this declaration
     * order.
     */
    MeetHeaderCalendarViewWorkWeekDisplayTypeButton,

    MeetHeaderCalendarViewWeekDisplayTypeButton,

    MeetHeaderCalendarViewThreeDayDisplayTypeButton,

    MeetHeaderPreviousMonthButton,

    MeetHeaderNextMonthButton,

    MeetHeaderPopupDatePicker,

    TryDemoMeeting,

    PermissionBannerStartButton,

    PermissionBannerDismissButton,
}
