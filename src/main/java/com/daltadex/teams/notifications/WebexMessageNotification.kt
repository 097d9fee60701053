/*
 * Interprets a message push by combining the inherited map and message id into a single payload
 * string. The verb, activity id and conversation id are then parsed from that payload. All four
 * are lazy, so the payload is built once, on first use of any of them, and each value is parsed at
 * most once.
 */
package com.daltadex.teams.notifications

import com.daltadex.teams.logging.TeamsLogger

class WebexMessageNotification(notificationData: WebexNotificationData) :
        WebexNotification(notificationData) {
    val payload: String by lazy {
        PushNotificationUtils.buildNotificationPayload(this.fcmMessageMap, this.remoteMessageId)
    }

    val verb: String by lazy {
        this.parseVerb()
    }

    val activityId: String by lazy {
        this.parseActivityId()
    }

    val convoId: String by lazy {
        this.parseConvoId()
    }

    private fun parseVerb(): String {
        return PushNotificationUtils.parseActivityVerb(payload)
    }

    private fun parseConvoId(): String {
        return PushNotificationUtils.parseConvoId(payload)
    }

    private fun parseActivityId(): String {
        return PushNotificationUtils.parseActivityId(payload)
    }

    fun log() {
        TeamsLogger.debug("PushNotification", "remoteMessageId:$remoteMessageId, verb:$verb")
    }

    /**
     * Reads verb, convoId and activityId, so calling it builds the payload and runs all three
     * parses if nothing has yet.
     */
    override fun logDescription(): String {
        return "MessageNotification verb:'${this.verb}' for convoId:'${convoId}', activityId:'${activityId}'"
    }

    override fun telemetryCategoryDescription(): String {
        return "Message_$verb"
    }
}
