/*
 * Layouts for showing meetings as lists or calendar spans, with Unknown first.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingsDisplayType {

    Unknown,

    List,

    Day,

    AllDay,

    SpaceMeetingList,

    Week,

    WorkWeek,


    WeekAllDay,

    WorkWeekAllDay,

    ThreeDay,

    ThreeDayAllDay,
}
