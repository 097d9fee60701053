/*
 * Reports a call notification change by type, with call and conversation ids that may be null.
 */
package com.daltadex.teams.notifications

interface ICallNotificationUpdatedListener {
    fun onCallNotificationUpdated(type: CallNotificationData.Type, callId: String?, conversationId: String?)
}
