/*
 * Six notification kinds, with Unknown first at ordinal 0.
 */
package com.daltadex.scf.commonhead.models;

public enum MessageNotificationType {
    Unknown,
    OneOnOne,
    Group,
    Mentioned,
    MentionedAll,
    Reminder
}
