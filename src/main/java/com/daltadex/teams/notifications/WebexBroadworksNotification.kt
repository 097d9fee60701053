/*
 * Wraps a Broadworks call push as named fields and classifies its call event. Each field reads one
 * key from fcmMessageMap the first time it is used, and falls back to defaultValue when the key is
 * absent. The classifier methods combine type and reason to drive the log text and to decide when
 * an incoming-call notification should be removed.
 */
package com.daltadex.teams.notifications

class WebexBroadworksNotification(notificationData: WebexNotificationData) :
        WebexNotification(notificationData) {

    val callId: String by lazy {
        fcmMessageMap.getOrDefault("callId", defaultValue)
    }

    val callTo: String by lazy {
        // Unlike the other fields, a missing callTo becomes the empty string rather than
        // defaultValue.
        fcmMessageMap.getOrDefault("callTo", "")
    }

    val registrationId: String by lazy {
        fcmMessageMap.getOrDefault("registrationId", defaultValue)
    }

    val extTrackingId: String by lazy {
        fcmMessageMap.getOrDefault("extTrackingId", defaultValue)
    }


    val type: String by lazy {
        fcmMessageMap.getOrDefault("type", defaultValue)
    }

    val sender: String by lazy {
        fcmMessageMap.getOrDefault("sender", defaultValue)
    }

    val reason: String by lazy {
        fcmMessageMap.getOrDefault("reason", defaultValue)
    }

    // The caller is reported in the sender field
    fun callerName() = sender

    fun isIncomingCall() = type == "NewCall"
    /**
     * Each of the three update checks needs type "CallUpd", so at most one of them matches a given
     * reason.
     */
    fun isCallerHungUp() = type == "CallUpd" && reason == "abandoned"
    fun isCalleeDeclined() = type == "CallUpd" && reason == "ring_no_answer"
    fun isCalleeAnswered() = type == "CallUpd" && reason == "call_answered_alt_location"

    /**
     * This is true for any of the three "CallUpd" reasons and false for "NewCall" and for unknown
     * reasons.
     */
    fun isReasonToRemoveIncomingNotification() = isCallerHungUp() || isCalleeDeclined() || isCalleeAnswered()

    override fun logDescription(): String {
        var result = "Broadworks:"
        // The branches cannot overlap because "NewCall" and "CallUpd" are distinct, so their order
        // does not change the result; an unmatched pair is logged raw, e.g. "Unknown.
        // type=CallUpd, reason=busy".
        result += when {
            isIncomingCall() -> {
                "Incoming call"
            }
            isCalleeAnswered() -> {
                "Call answered"
            }
            isCalleeDeclined() -> {
                "Call declined"
            }
            isCallerHungUp() -> {
                "Caller hung up"
            }
            else -> {
                "Unknown. type=$type, reason=$reason"
            }
        }

        result += ". callId=$callId, trackingId=$extTrackingId"
        return result
    }

    override fun telemetryCategoryDescription(): String = "Broadworks"

    override fun pushId(): String {
        // A push carrying "appearance" uses that value as its id; otherwise it falls back to
        // remoteMessageId.
        return fcmMessageMap["appearance"] as String? ?: remoteMessageId
    }
}
