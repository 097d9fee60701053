/*
 * When a meeting notification fires, or Off for none.
 */
package com.daltadex.scf.commonhead.models;

public enum ScheduledMeetingNotificationTime {
    FiveMinutesBefore,
    OneMinuteBefore,
    AtStartTime,
    Off,
}
