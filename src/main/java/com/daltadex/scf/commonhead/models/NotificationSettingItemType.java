package com.daltadex.scf.commonhead.models;

/**
 * Unknown is first, so a new NotificationSettingItem defaults to it.
 */
public enum NotificationSettingItemType {
    Unknown,
    QuietHours,
    Messaging,
    Calling,
    Meetings,
    ConfigurePreferences
}
