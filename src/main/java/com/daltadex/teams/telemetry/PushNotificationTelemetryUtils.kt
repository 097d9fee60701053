/*
 * Names push-notification lifecycle stages for telemetry and sends the matching events. Each
 * public name constant is assembled from a source prefix and keywords joined by underscores, and
 * callers put these names into event objects passed to the sendEvent overloads, which hand them to
 * TelemetryManager. The dismissal and presented-conversation helpers fill a
 * MessagePushNotificationTelemetryEvent from a list of IDs. The active-notification counter keeps
 * shared mutable state, a running maximum and the time of the last report, so at most one count
 * event goes out per minute.
 */
package com.daltadex.teams.telemetry

import com.daltadex.teams.util.OSUtils

import org.joda.time.DateTime

object PushNotificationTelemetryUtils {
    // Separator
    private const val SEPARATOR = "_"

    // Keywords
    private const val UNKNOWN = "UNKNOWN"
    /**
     * Keywords are joined with SEPARATOR in the action names below; the keyword's value, not its
     * constant name, ends up in the event, so NON_BUNDLED contributes the hyphenated NON-BUNDLED.
     */
    private const val CONVERSATION = "CONVERSATION"
    private const val MESSAGE = "MESSAGE"
    private const val CALL = "CALL"
    private const val FOR = "FOR"
    private const val NON_BUNDLED = "NON-BUNDLED"
    private const val BUNDLED = "BUNDLED"
    private const val ACTIVE = "ACTIVE"
    private const val COUNT = "COUNT"
    private const val PRESENTED_MESSAGE_NOTIFICATION_CONVERSATION_COUNT = "PRESENTED_MESSAGE_NOTIFICATION_CONVERSATION_COUNT"
    private const val DISMISS = "DISMISS"
    private const val RECEIVED = "RECEIVED"
    private const val INVALID = "INVALID"
    private const val VALID = "VALID"
    private const val PAYLOAD = "PAYLOAD"
    private const val PROCESSING = "PROCESSING"
    private const val FAILED = "FAILED"
    private const val COMPLETE = "COMPLETE"
    private const val NOTIFICATION = "NOTIFICATION"
    private const val DISMISSED = "DISMISSED"
    private const val UPDATED = "UPDATED"
    private const val BUILT = "BUILT"
    private const val GROUP = "GROUP"
    private const val ONE_TO_ONE = "ONE_TO_ONE"
    private const val OBTP = "OBTP"
    private const val DISPLAY = "DISPLAY"
    private const val FULLSCREEN = "FULLSCREEN"
    private const val PRESENTED = "PRESENTED"
    private const val ARRIVED = "ARRIVED"

    // Prefixes
    private const val FCM = "FCM"
    private const val UCM = "UCM"
    private const val UCF = "UCF"
    /**
     * The value is ANDROID, so every ADR_ constant below begins with ANDROID_ rather than ADR_;
     * for example ADR_MESSAGE_NOTIFICATION_DISPLAY resolves to
     * ANDROID_MESSAGE_NOTIFICATION_DISPLAY.
     */
    private const val ADR = "ANDROID"

    // Actions
    const val FCM_UNKNOWN_NOTIFICATION_RECEIVED = "$FCM$SEPARATOR$UNKNOWN$SEPARATOR$NOTIFICATION$SEPARATOR$RECEIVED"
    /**
     * Each name is a string template of its parts; for example FCM, CALL, NOTIFICATION and
     * RECEIVED joined by underscores give FCM_CALL_NOTIFICATION_RECEIVED.
     */
    const val FCM_CALL_NOTIFICATION_RECEIVED = "$FCM$SEPARATOR$CALL$SEPARATOR$NOTIFICATION$SEPARATOR$RECEIVED"
    const val FCM_MESSAGE_NOTIFICATION_RECEIVED = "$FCM$SEPARATOR$MESSAGE$SEPARATOR$NOTIFICATION$SEPARATOR$RECEIVED"
    const val FCM_CALL_NOTIFICATION_PAYLOAD_BUILT = "$FCM$SEPARATOR$CALL$SEPARATOR$NOTIFICATION$SEPARATOR$PAYLOAD$SEPARATOR$BUILT"
    const val FCM_MESSAGE_NOTIFICATION_PAYLOAD_BUILT = "$FCM$SEPARATOR$MESSAGE$SEPARATOR$NOTIFICATION$SEPARATOR$PAYLOAD$SEPARATOR$BUILT"
    const val FCM_NOTIFICATION_PAYLOAD_VALID = "$FCM$SEPARATOR$NOTIFICATION$SEPARATOR$PAYLOAD$SEPARATOR$VALID"
    const val FCM_NOTIFICATION_PAYLOAD_INVALID = "$FCM$SEPARATOR$NOTIFICATION$SEPARATOR$PAYLOAD$SEPARATOR$INVALID"
    const val FCM_NOTIFICATION_RECEIVED = "$FCM$SEPARATOR$NOTIFICATION$SEPARATOR$RECEIVED"

    const val UCM_NOTIFICATION_RECEIVED = "$UCM$SEPARATOR$NOTIFICATION$SEPARATOR$RECEIVED"

    const val UCF_UNKNOWN_NOTIFICATION_PROCESSING_FAILED = "$UCF$SEPARATOR$UNKNOWN$SEPARATOR$NOTIFICATION$SEPARATOR$PROCESSING$SEPARATOR$FAILED"
    const val UCF_CALL_NOTIFICATION_PROCESSING_FAILED = "$UCF$SEPARATOR$CALL$SEPARATOR$NOTIFICATION$SEPARATOR$PROCESSING$SEPARATOR$FAILED"
    const val UCF_MESSAGE_NOTIFICATION_PROCESSING_FAILED = "$UCF$SEPARATOR$MESSAGE$SEPARATOR$NOTIFICATION$SEPARATOR$PROCESSING$SEPARATOR$FAILED"

    const val UCF_UNKNOWN_NOTIFICATION_PROCESSING_COMPLETE = "$UCF$SEPARATOR$UNKNOWN$SEPARATOR$NOTIFICATION$SEPARATOR$PROCESSING$SEPARATOR$COMPLETE"
    const val UCF_CALL_NOTIFICATION_PROCESSING_COMPLETE = "$UCF$SEPARATOR$CALL$SEPARATOR$NOTIFICATION$SEPARATOR$PROCESSING$SEPARATOR$COMPLETE"
    const val UCF_MESSAGE_NOTIFICATION_PROCESSING_COMPLETE = "$UCF$SEPARATOR$MESSAGE$SEPARATOR$NOTIFICATION$SEPARATOR$PROCESSING$SEPARATOR$COMPLETE"

    const val UCF_CALL_NOTIFICATION_DISMISSED = "$UCF$SEPARATOR$CALL$SEPARATOR$NOTIFICATION$SEPARATOR$DISMISSED"
    const val UCF_CALL_NOTIFICATION_UPDATED = "$UCF$SEPARATOR$CALL$SEPARATOR$NOTIFICATION$SEPARATOR$UPDATED"

    /**
     * These names are private, so only the helpers in this object emit them, each time inside a
     * MessagePushNotificationTelemetryEvent.
     */
    private const val UCF_MESSAGE_NOTIFICATION_DISMISS_FOR_MESSAGE = "$UCF$SEPARATOR$MESSAGE$SEPARATOR$NOTIFICATION$SEPARATOR$DISMISS$SEPARATOR$FOR$SEPARATOR$MESSAGE"
    private const val UCF_MESSAGE_NOTIFICATION_DISMISS_FOR_CONVERSATION = "$UCF$SEPARATOR$MESSAGE$SEPARATOR$NOTIFICATION$SEPARATOR$DISMISS$SEPARATOR$FOR$SEPARATOR$CONVERSATION"

    private const val ACTIVE_MESSAGE_NOTIFICATION_COUNT = "$ACTIVE$SEPARATOR$MESSAGE$SEPARATOR$NOTIFICATION$SEPARATOR$COUNT"

    const val ADR_MESSAGE_NOTIFICATION_DISPLAY = "$ADR$SEPARATOR$MESSAGE$SEPARATOR$NOTIFICATION$SEPARATOR$DISPLAY"
    const val ADR_MESSAGE_NOTIFICATION_DISMISS_FOR_MESSAGE = "$ADR$SEPARATOR$MESSAGE$SEPARATOR$NOTIFICATION$SEPARATOR$DISMISS$SEPARATOR$FOR$SEPARATOR$MESSAGE"
    /**
     * With the hyphen from NON_BUNDLED this resolves to
     * ANDROID_MESSAGE_NOTIFICATION_DISMISS_FOR_CONVERSATION_NON-BUNDLED, so anything matching on
     * the reported name must use the hyphen.
     */
    const val ADR_MESSAGE_NOTIFICATION_DISMISS_FOR_CONVERSATION_NON_BUNDLED = "$ADR$SEPARATOR$MESSAGE$SEPARATOR$NOTIFICATION$SEPARATOR$DISMISS$SEPARATOR$FOR$SEPARATOR$CONVERSATION$SEPARATOR$NON_BUNDLED"
    const val ADR_MESSAGE_NOTIFICATION_DISMISS_FOR_CONVERSATION_NON_BUNDLED_FAILED = "$ADR$SEPARATOR$MESSAGE$SEPARATOR$NOTIFICATION$SEPARATOR$DISMISS$SEPARATOR$FOR$SEPARATOR$CONVERSATION$SEPARATOR$NON_BUNDLED$SEPARATOR$FAILED"
    const val ADR_MESSAGE_NOTIFICATION_DISMISS_FOR_CONVERSATION_BUNDLED = "$ADR$SEPARATOR$MESSAGE$SEPARATOR$NOTIFICATION$SEPARATOR$DISMISS$SEPARATOR$FOR$SEPARATOR$CONVERSATION$SEPARATOR$BUNDLED"
    const val ADR_MESSAGE_NOTIFICATION_DISMISS_FOR_CONVERSATION = "$ADR$SEPARATOR$MESSAGE$SEPARATOR$NOTIFICATION$SEPARATOR$DISMISS$SEPARATOR$FOR$SEPARATOR$CONVERSATION"

    const val ADR_CALL_NOTIFICATION_DISPLAY_OBTP = "$ADR$SEPARATOR$CALL$SEPARATOR$NOTIFICATION$SEPARATOR$DISPLAY$SEPARATOR$OBTP"
    const val ADR_CALL_NOTIFICATION_DISPLAY_ONE_TO_ONE = "$ADR$SEPARATOR$CALL$SEPARATOR$NOTIFICATION$SEPARATOR$DISPLAY$SEPARATOR$ONE_TO_ONE"
    const val ADR_CALL_NOTIFICATION_DISPLAY_GROUP = "$ADR$SEPARATOR$CALL$SEPARATOR$NOTIFICATION$SEPARATOR$DISPLAY$SEPARATOR$GROUP"
    const val ADR_CALL_NOTIFICATION_DISPLAY_ONE_TO_ONE_FULLSCREEN = "$ADR$SEPARATOR$CALL$SEPARATOR$NOTIFICATION$SEPARATOR$DISPLAY$SEPARATOR$ONE_TO_ONE$SEPARATOR$FULLSCREEN"

    const val UCF_MESSAGE_NOTIFICATION_ARRIVED = "$UCF$SEPARATOR$MESSAGE$SEPARATOR$NOTIFICATION$SEPARATOR$ARRIVED"
    const val UCF_CALL_NOTIFICATION_ARRIVED = "$UCF$SEPARATOR$CALL$SEPARATOR$NOTIFICATION$SEPARATOR$ARRIVED"

    /**
     * Starts 61 seconds in the past so the first sendMaxActiveNotificationsCount call already
     * passes the 60-second check and reports at once; using the const declared further down works
     * because const values are inlined at compile time.
     */
    private var lastTimeCountSent = DateTime.now().minusSeconds(throttledThresholdInSeconds + 1)

    // Keeps the max active notification count between the throttled interval
    private var lastMaxCount = 0

    // Throttling threshold by 1min
    private const val throttledThresholdInSeconds = 60

    /**
     * The three overloads are chosen at compile time by the event's declared type, and each
     * forwards the event unchanged to TelemetryManager.
     */
    fun sendEvent(eventGeneric: GenericPushNotificationTelemetryEvent) {
        TelemetryManager.sendEvent(eventGeneric)
    }

    fun sendEvent(eventMessage: MessagePushNotificationTelemetryEvent) {
        TelemetryManager.sendEvent(eventMessage)
    }

    fun sendEvent(eventCall: CallPushNotificationTelemetryEvent) {
        TelemetryManager.sendEvent(eventCall)
    }

    /**
     * Sends one event for a batch of dismissed messages: the IDs are joined with the default
     * comma-and-space separator into activityId, and count holds the list size. An empty list
     * gives an empty activityId and a count of 0. notificationId is left empty, since no single
     * notification is named.
     */
    fun sendMessageNotificationDismissedForMessage(activityIds: List<String>) {
        sendEvent(MessagePushNotificationTelemetryEvent(name = UCF_MESSAGE_NOTIFICATION_DISMISS_FOR_MESSAGE,
            processId = OSUtils.getPid().toString(),
            activityId = activityIds.joinToString(),
            count = activityIds.size,
            notificationId = ""))
    }

    /**
     * Same shape as the per-message dismissal, but the joined IDs go into conversationId.
     */
    fun sendMessageNotificationDismissedForConversation(conversationIds: List<String>) {
        sendEvent(MessagePushNotificationTelemetryEvent(name = UCF_MESSAGE_NOTIFICATION_DISMISS_FOR_CONVERSATION,
            processId = OSUtils.getPid().toString(),
            conversationId = conversationIds.joinToString(),
            count = conversationIds.size,
            notificationId = ""))
    }

    /**
     * Folds each count into a running maximum and sends only once more than 60 seconds have passed
     * since the last send; the call that crosses the threshold includes its own count. For
     * example, after a send at t=0, counts of 3 at t=10 and 5 at t=30 are held, and a count of 2
     * at t=65 sends 5. A maximum gathered before a quiet period stays unsent until the next call
     * arrives.
     */
    fun sendMaxActiveNotificationsCount(count: Int) {
        lastMaxCount = if (count > lastMaxCount) {
            count
        } else {
            lastMaxCount
        }

        if (DateTime.now().minusSeconds(throttledThresholdInSeconds) > lastTimeCountSent) {
            sendEvent(MessagePushNotificationTelemetryEvent(name = ACTIVE_MESSAGE_NOTIFICATION_COUNT,
                processId = OSUtils.getPid().toString(),
                count = lastMaxCount,
                notificationId = ""))
            // Resetting both values after a send starts a fresh window, so the next report covers
            // only counts seen after this one.
            lastTimeCountSent = DateTime.now()
            lastMaxCount = 0
        }
    }

    /**
     * The count is the list size, so a conversation ID that appears twice in the list is counted
     * twice.
     */
    fun sendConversationCountForPresentedNotifications(notificationConversationsIds: List<String>) {
        sendEvent(MessagePushNotificationTelemetryEvent(name = PRESENTED_MESSAGE_NOTIFICATION_CONVERSATION_COUNT,
            processId = OSUtils.getPid().toString(),
            conversationId = notificationConversationsIds.joinToString(),
            count = notificationConversationsIds.size,
            notificationId = ""))
    }
}
