/*
 * Holds mutable fields describing one UCM push event update, each starting empty or false, plus a
 * toString that renders them as text.
 */
package com.daltadex.teams.telemetry

class UcmPushEventUpdate {
    var notificationId = ""
    var callId = ""
    var pushId = ""
    var failReason = ""
    var isAlive = false
    var isEdge = false
    var trackingId = ""

    override fun toString(): String {
        return "UcmPushEventUpdate(notificationId='$notificationId', callId='$callId', pushId='$pushId', " +
            "failReason='$failReason', isAlive=$isAlive)"
    }
}
