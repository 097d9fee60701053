/*
 * Twelve named source constants in a fixed order, with Preferences first.
 */
package com.daltadex.scf.commonhead.models;

public enum OAuthSource {
    Preferences,
    PreferencesBanner,
    CalendarViewFTE,
    CalendarViewBanner,
    CalendarViewList,
    CalendarViewMDP,
    AppHeader,
    SpaceHeader,
    SpaceSchedule,
    MeetTabSchedule,
    HomeTab,
    NotificationReScheduleButton
}
