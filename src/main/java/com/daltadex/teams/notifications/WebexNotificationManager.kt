/*
 * Turns an FCM push into a typed Webex notification. createDataParamsFromFCM copies the
 * RemoteMessage fields into a WebexNotificationData, and
 * createWebexNotificationFromNotificationData chooses a subclass by checking payload keys in a
 * fixed order, falling back to the base WebexNotification. Both the FCM entry point and the test
 * helper pass through that one dispatcher.
 */
package com.daltadex.teams.notifications

import com.google.firebase.messaging.RemoteMessage

object WebexNotificationManager {
    fun createWebexNotificationFromFCMMessage(notificationData: WebexNotificationData): WebexNotification {
        return createWebexNotificationFromNotificationData(notificationData)
    }

    /**
     * messageId is force-unwrapped, so a message without an id throws here. The delivery duration
     * is now minus sentTime in milliseconds, cast to Int: a message sent 1500 ms ago gives 1500.
     * The lowered flag is computed as originalPriority < priority.
     */
    fun createDataParamsFromFCM(remoteMessage: RemoteMessage): WebexNotificationData {
        return WebexNotificationData(
            remoteMessage.data, // Android SDK
            remoteMessage.messageId!!, // Android SDK
            remoteMessage.originalPriority,
            remoteMessage.priority,
            remoteMessage.originalPriority < remoteMessage.priority,
            (System.currentTimeMillis() - remoteMessage.sentTime).toInt(), // Android SDK
            remoteMessage.sentTime, // Android SDK
            remoteMessage.from // Android SDK
        )
    }

    // For Unit Test only, we create this method to create WebexNotificationData object.
    @Suppress("KotlinConstantConditions")
    fun createWebexNotificationForTest(remoteMessageData: Map<String, String>,
                                       remoteMessageId: String,
                                       originalPriority: Int = RemoteMessage.PRIORITY_HIGH,
                                       deliveredPriority: Int = RemoteMessage.PRIORITY_HIGH,
                                       priorityLowered: Boolean = false,
                                       deliveryDuration: Int = 0): WebexNotification {
        // Only the six leading constructor arguments are given here, so sentTime and from are not
        // passed to WebexNotificationData.
        val req = WebexNotificationData(remoteMessageData, remoteMessageId, originalPriority, deliveredPriority, priorityLowered, deliveryDuration)
        return createWebexNotificationFromNotificationData(req)
    }

    /**
     * The checks run top to bottom and the first match wins. A payload holding both "locusUrl" and
     * "data" therefore becomes a meeting notification, never a message notification.
     */
    fun createWebexNotificationFromNotificationData(notificationData: WebexNotificationData): WebexNotification {
        val data = notificationData.data

        if (WebexCallHistoryNotification.isJanusEvent(notificationData)) {
            return WebexCallHistoryNotification(notificationData)
        }

        if (data.containsKey("locusUrl")) {
            return WebexMeetingNotification(notificationData)
        }

        // Any one of these three keys is enough.
        if (data.containsKey("data")
                || data.containsKey("d")
                || data.containsKey("u")) {

            return WebexMessageNotification(notificationData)
        }

        // All three keys must be present. A payload with only "callId" and "type" falls through to
        // the later checks.
        if (data.containsKey("registrationId")
                && data.containsKey("callId")
                && data.containsKey("type")) {

            return WebexBroadworksNotification(notificationData)
        }

        if (data.containsKey("Cisco-Tracking-ID")) {
            return WebexUCMNotification(notificationData)
        }

        if (data.containsKey("command")) {
            return WebexCommandNotification(notificationData)
        }

        // Reached when no earlier key matched.
        return WebexNotification(notificationData)
    }
}
