/*
 * Notification settings item kinds; the first constant is MeetingNotificationPreferenceSection's
 * default.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingNotificationItemType {
    Unknown,
    MeetingNotifications,
    MeetingRecordingNotifications,
    DeviceAlt,
    Header,
    MeetingReminderAsCall,
}
