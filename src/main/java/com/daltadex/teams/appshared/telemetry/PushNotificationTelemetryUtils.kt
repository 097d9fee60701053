/*
 * Builds push notification event names from short word constants joined with underscores and
 * forwards typed events to TelemetryManager. Callers put the public name constants into message,
 * call or generic event objects, while the helper methods here fill in the process id and counts
 * themselves. The active-count helper keeps a running maximum and a last-send time in this object,
 * so that state lasts across calls for the life of the process. Meeting notification events go out
 * only while TelemetryManager's meeting flag is on.
 */
package com.daltadex.teams.appshared.telemetry

import com.daltadex.teams.appshared.utils.getPid
import java.time.Instant

/**
 * All the information necessary to report notification lifecycle telemetry
 */
object PushNotificationTelemetryUtils {

    /**
     * Building blocks for the event names below; changing one renames every event that uses it.
     */
    private const val SEPARATOR = "_"
    private const val FCM = "FCM"
    private const val UCF = "UCF"
    private const val UCM = "UCM"
    private const val NOTIFICATION = "NOTIFICATION"
    private const val RECEIVED = "RECEIVED"
    private const val PAYLOAD = "PAYLOAD"
    private const val VALID = "VALID"
    private const val INVALID = "INVALID"
    private const val PROCESSING = "PROCESSING"
    private const val COMPLETE = "COMPLETE"
    private const val FAILED = "FAILED"
    private const val DISMISS = "DISMISS"
    private const val FOR = "FOR"
    private const val MESSAGE = "MESSAGE"
    private const val CALL = "CALL"
    private const val CONVERSATION = "CONVERSATION"
    private const val GROUP = "GROUP"
    private const val UPDATED = "UPDATED"
    private const val DISMISSED = "DISMISSED"
    private const val BUILT = "BUILT"
    private const val DISPLAY = "DISPLAY"
    private const val COUNT = "COUNT"
    private const val ACTIVE = "ACTIVE"
    private const val ARRIVED = "ARRIVED"
    private const val ONE_TO_ONE = "ONE_TO_ONE"
    private const val PRESENTED = "PRESENTED"
    private const val ADR = "ANDROID"
    private const val UNKNOWN = "UNKNOWN"
    private const val OBTP = "OBTP"
    private const val FULLSCREEN = "FULLSCREEN"

    /**
     * Each name is its parts joined by SEPARATOR, so this one reads
     * UCF_MESSAGE_NOTIFICATION_PROCESSING_FAILED, the same as the constant; the ADR names instead
     * begin with ANDROID.
     */
    const val UCF_MESSAGE_NOTIFICATION_PROCESSING_FAILED = "${UCF}${SEPARATOR}${MESSAGE}${
        SEPARATOR}$NOTIFICATION${SEPARATOR}$PROCESSING${SEPARATOR}$FAILED"
    const val UCF_CALL_NOTIFICATION_PROCESSING_FAILED = "${UCF}$SEPARATOR${CALL}$SEPARATOR${
        NOTIFICATION}$SEPARATOR${PROCESSING}$SEPARATOR${FAILED}"
    private const val UCF_MESSAGE_NOTIFICATION_DISMISS_FOR_MESSAGE = "${UCF}$SEPARATOR${
        MESSAGE}$SEPARATOR$NOTIFICATION$SEPARATOR${DISMISS}$SEPARATOR${FOR}$SEPARATOR$MESSAGE"
    private const val UCF_MESSAGE_NOTIFICATION_DISMISS_FOR_CONVERSATION = "${UCF}$SEPARATOR${
        MESSAGE}$SEPARATOR$NOTIFICATION$SEPARATOR${DISMISS}$SEPARATOR${FOR}$SEPARATOR$CONVERSATION"
    const val UCM_NOTIFICATION_RECEIVED = "${UCM}$SEPARATOR$NOTIFICATION$SEPARATOR$RECEIVED"
    const val FCM_CALL_NOTIFICATION_RECEIVED = "${FCM}$SEPARATOR$CALL$SEPARATOR$NOTIFICATION$SEPARATOR$RECEIVED"
    const val FCM_MESSAGE_NOTIFICATION_RECEIVED = "${FCM}$SEPARATOR$MESSAGE$SEPARATOR$NOTIFICATION$SEPARATOR$RECEIVED"
    const val FCM_UNKNOWN_NOTIFICATION_RECEIVED = "${FCM}$SEPARATOR$UNKNOWN$SEPARATOR$NOTIFICATION$SEPARATOR$RECEIVED"
    const val UCF_MESSAGE_NOTIFICATION_PROCESSING_COMPLETE = "${UCF}$SEPARATOR${MESSAGE}$SEPARATOR${NOTIFICATION}$SEPARATOR${PROCESSING}$SEPARATOR$COMPLETE"
    const val UCF_CALL_NOTIFICATION_PROCESSING_COMPLETE = "${UCF}$SEPARATOR$CALL$SEPARATOR$NOTIFICATION$SEPARATOR$PROCESSING$SEPARATOR$COMPLETE"
    const val UCF_MESSAGE_NOTIFICATION_ARRIVED = "${UCF}$SEPARATOR$MESSAGE$SEPARATOR$NOTIFICATION$SEPARATOR${ARRIVED}"
    const val UCF_UNKNOWN_NOTIFICATION_PROCESSING_FAILED = "${UCF}$SEPARATOR$UNKNOWN$SEPARATOR$NOTIFICATION$SEPARATOR$PROCESSING$SEPARATOR$FAILED"
    const val UCF_UNKNOWN_NOTIFICATION_PROCESSING_COMPLETE = "${UCF}$SEPARATOR$UNKNOWN$SEPARATOR$NOTIFICATION$SEPARATOR$PROCESSING$SEPARATOR$COMPLETE"

    const val FCM_NOTIFICATION_PAYLOAD_INVALID = "${FCM}$SEPARATOR$NOTIFICATION$SEPARATOR$PAYLOAD$SEPARATOR$INVALID"
    const val FCM_NOTIFICATION_RECEIVED = "${FCM}$SEPARATOR$NOTIFICATION$SEPARATOR$RECEIVED"
    const val UCF_CALL_NOTIFICATION_ARRIVED = "${UCF}$SEPARATOR$CALL$SEPARATOR$NOTIFICATION$SEPARATOR${ARRIVED}"
    const val UCF_CALL_NOTIFICATION_UPDATED = "${UCF}$SEPARATOR$CALL$SEPARATOR$NOTIFICATION$SEPARATOR${UPDATED}"
    const val UCF_CALL_NOTIFICATION_DISMISSED = "${UCF}$SEPARATOR$CALL$SEPARATOR$NOTIFICATION$SEPARATOR${DISMISSED}"

    // Telemetry for abnormal notification arrival delay
    const val delayMetricEventKey = "AndroidNotificationsMessageDelay"
    const val delayTime = "NOTIFICATION_DELAYED"

    // Telemetry for the number of active message notifications
    private const val ACTIVE_MESSAGE_NOTIFICATION_COUNT = "${ACTIVE}$SEPARATOR$MESSAGE$SEPARATOR$NOTIFICATION$SEPARATOR$COUNT"
    /**
     * Minimum gap between active-count reports; the start time is set one second past it so the
     * first call reports at once.
     */
    private const val throttledThresholdInSeconds = 60L
    private var lastTimeCountSent = Instant.now().minusSeconds(throttledThresholdInSeconds + 1)
    /**
     * Largest count seen since the last report; reset to 0 after each send.
     */
    private var lastMaxCount = 0

    const val ADR_MESSAGE_NOTIFICATION_DISPLAY = "${ADR}$SEPARATOR${MESSAGE}$SEPARATOR${NOTIFICATION}$SEPARATOR$DISPLAY"
    const val ADR_CALL_NOTIFICATION_DISPLAY_ONE_TO_ONE = "${ADR}$SEPARATOR${CALL}$SEPARATOR${NOTIFICATION}$SEPARATOR${DISPLAY}$SEPARATOR$ONE_TO_ONE"
    const val ADR_CALL_NOTIFICATION_DISPLAY_GROUP = "${ADR}$SEPARATOR${CALL}$SEPARATOR${NOTIFICATION}$SEPARATOR${DISPLAY}$SEPARATOR$GROUP"

    // Telemetry for meeting notification feature adoption
    private const val meetingMetricEventKey = "AndroidMeetingFeatureAdoption"


    const val powerSaverMode = "POWER_SAVER_MODE"
    const val idleMode = "IDLE_MODE"

    /**
     * The three overloads only forward, and the argument's compile-time type selects which
     * TelemetryManager.sendEvent overload runs.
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
     * Sends one event for a batch of dismissed messages: the notification id is empty, activityId
     * joins the ids with ", " and count is the list size, so an empty list gives an empty
     * activityId and count 0.
     */
    fun sendMessageNotificationDismissedForMessage(activityIds: List<String>) {
        sendEvent(MessagePushNotificationTelemetryEvent(UCF_MESSAGE_NOTIFICATION_DISMISS_FOR_MESSAGE,
                "",
                getPid().toString(),
                activityIds.joinToString(),
                isSuccess = true,
                count = activityIds.count()))
    }

    // Send the max number of active notifications seen, at most once per throttle interval
    fun sendMaxActiveNotificationsCount(count: Int) {
        // Keeps the running maximum, e.g. calls with 3, 5 then 2 inside one interval leave 5.
        lastMaxCount = if (count > lastMaxCount) {
            count
        } else {
            lastMaxCount
        }

        // Needs strictly more than 60 seconds since the last report; in the example above, a call
        // 61 seconds after the last send reports 5, stamps the time and resets the maximum to 0,
        // while calls inside the interval only update the maximum.
        if (Instant.now().minusSeconds(throttledThresholdInSeconds) > lastTimeCountSent) {
            sendEvent(MessagePushNotificationTelemetryEvent(ACTIVE_MESSAGE_NOTIFICATION_COUNT,
                    "",
                    getPid().toString(),
                    isSuccess = true,
                    count = lastMaxCount))
            lastTimeCountSent = Instant.now()
            lastMaxCount = 0
        }
    }

    fun interactedWithMeetingNotification(action: String) {
        // Nothing is built or sent while the meeting telemetry flag is off; the same check guards
        // couldInteractWithNotification.
        if (!TelemetryManager.shouldSendMeetingNotificationActionTelemetry) return
        val event = TelemetryEvent()
        event.add("MEETING_NOTIFICATION_USED_V1", action)
        // Sends the raw entries under the meeting adoption key rather than the TelemetryEvent
        // itself, passing false as the third argument for both meeting events.
        TelemetryManager.sendEvent(meetingMetricEventKey, event.entries, false)
    }

    fun couldInteractWithNotification(notificationPosted: Boolean) {
        if (!TelemetryManager.shouldSendMeetingNotificationActionTelemetry) return
        val event = TelemetryEvent()
        // Stores the posted flag as the value of the actionable key.
        event.add("MEETING_NOTIFICATION_ACTIONABLE_V1", notificationPosted)
        TelemetryManager.sendEvent(meetingMetricEventKey, event.entries, false)
    }
}
