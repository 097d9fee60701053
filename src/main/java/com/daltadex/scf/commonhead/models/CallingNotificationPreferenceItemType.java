package com.daltadex.scf.commonhead.models;

/**
 * The default section uses values()[0], so Unknown must stay first for
 * CallingNotificationPreferenceSection. Constants carry no explicit values, so inserting an entry
 * shifts the ordinal of every constant after it.
 */
public enum CallingNotificationPreferenceItemType {

    /**
     * Flag of Unknown
     */
    Unknown,

    /**
     * Flag of Android full screen calls alerts
     */
    AndroidFullScreenCallAlerts,

    /**
     * Flag of iOS answer calls from lock screen item
     */
    iOSAnswerCallsLockScreen,

    /**
     * Flag of call pick up toggle
     */
    CallPickUp,

    /**
     * Flag of silence calling notification
     */
    SilenceCallNotification,

    /**
     * Flag of notification header
     */
    IncomingCallNotificationHeader,

    /**
     * Flag of Calling Notification - Banners and Sounds
     */
    BannersAndSoundsCallNotification,

    /**
     * Flag of Calling Notification - Banners only
     */
    BannersOnlyCallNotification,

    /**
     * Flag of Calling notification - All off
     */
    AllOffIncomingCallNotification,

    /**
     * Flag of calling notification item - Mobile call info notifications.
     */
    MobileCallInfoNotifications,

    /**
     * Flag of footer of Mobile call info notifications.
     */
    MobileCallInfoNotificationsFooter,

    /**
     * Flag of header of Webex calling alerts notification
     */
    WebexGoAlertNotificationHeader,

    /**
     * Flag of Webex go alert notification
     */
    WebexGoAlertNotification,

    /**
     * Flag of Device Alt
     */
    DeviceAlt,

    /**
     * Flag of Header
     */
    Header
}
