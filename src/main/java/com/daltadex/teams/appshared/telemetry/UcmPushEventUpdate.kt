/*
 * A mutable holder for push-event update fields, where every string starts empty and every flag
 * starts false.
 */
package com.daltadex.teams.appshared.telemetry

class UcmPushEventUpdate {
    var notificationId: String = ""
    var callId: String = ""
    var pushId: String = ""
    var failReason: String = ""

    var trackingId: String = ""
    var pushMsgType: String = ""
    var orgId = ""
    var clusterId = ""
    var isAlive = false
    var isEdge = false

    var isPhoneServiceConnected = false
    /**
     * Only six fields appear here, and trackingId, orgId, clusterId, isEdge and
     * isPhoneServiceConnected are left out.
     */
    override fun toString(): String {
        return "UcmPushEventUpdate(notificationId='$notificationId', callId='$callId', pushId='$pushId', failReason='$failReason', pushMsgType=$pushMsgType, isAlive=$isAlive)"
    }
}
