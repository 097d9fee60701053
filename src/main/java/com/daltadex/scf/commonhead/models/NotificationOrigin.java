/*
 * Lists where a notification comes from; Unknown, listed first, is NotificationInfo's default
 * origin.
 */
package com.daltadex.scf.commonhead.models;

public enum NotificationOrigin {
    Unknown,
    // 与群组消息相关的通知
    Conversation,
    Locus,
    Jabber,
    Bwc,
    MeetingContainer,
    // 提醒通知
    Reminder,
    // 短信
    Sms,
    CallRecording,
    // 会议提醒
    MeetingReminder,
    RequestLogs,
    Interaction
}
