package com.daltadex.scf.commonhead.models;

/**
 * AllMessages must stay first, because SmsNotificationOption uses values()[0] as its default.
 */
public enum SmsNotificationType {
    /// All message
    AllMessages,
    /// Off, no notification
    Off,
    /// Notify for favorite chat
    Favorite
}
