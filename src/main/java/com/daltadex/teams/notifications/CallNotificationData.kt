/*
 * Pairs a call ID with whether its notification was updated or removed.
 */
package com.daltadex.teams.notifications

class CallNotificationData(val type: Type, val callId: String) {

    enum class Type {
        Updated,
        Removed
    }
}
