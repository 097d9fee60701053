/*
 * Five item kinds; Unknown, ordinal 0, is the values()[0] default.
 */
package com.daltadex.scf.commonhead.models;

public enum MessageNotificationPreferenceItemType {
    Unknown,
    ShowMessagePreviews,
    NotificationTypeAll,
    NotificationTypeMentions,
    NotificationTypeOff
}
