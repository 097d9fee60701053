package com.daltadex.scf.commonhead.models;

/**
 * Unknown is declared first and has ordinal 0.
 */
public enum CallingPushNotificationType {

    /**
     * Flag of Unknown
     */
    Unknown,

    /**
     * Flag of banners and sounds push notification
     */
    BannersAndSoundsCallingPushNotification,

    /**
     * Flag of banners only push notification
     */
    BannersOnlyCallingPushNotification,

    /**
     * Flag of all off push notification
     */
    AllOffCallingPushNotification;
}
