/*
 * Holds timing and identity data for one call push notification: a pushReceivedTime field and a
 * ReportEntry4UcmPush whose fields toString renders as a single line. The pushReceivedTime that
 * toString prints is the report entry's own value, not this class's field, so the two can differ
 * unless a caller keeps them in step.
 */
package com.daltadex.teams.telemetry

import com.daltadex.scf.commonhead.models.ReportEntry4UcmPush

class CallEvent {
    // Time when the Push notification was received; zero unless set
    var pushReceivedTime: Long = 0

    var reportEntry: ReportEntry4UcmPush = ReportEntry4UcmPush()

    override fun toString(): String {
        return "CallEvent: [ pushReceivedTime = " + reportEntry.pushReceivedTime +
                ", phoneServiceConnectedTime = " + reportEntry.intervalReceivePush2PhoneConnected +
                ", phoneServiceConnectFailure = " + reportEntry.intervalReceivePush2ConnectionFail +
                ", showNotificationTime = " + reportEntry.intervalReceivePush2ShowNotification +
                ", pushId = " + reportEntry.pushId +
                ", callId = " +  reportEntry.callId +
                ", notificationId = " + reportEntry.notificationId +
                ", isAlive = " + reportEntry.isAlive +
                ", isEdge = " + reportEntry.isEdge +
                ", isPushSuccess = " + reportEntry.isPushSuccess + " ]"

    }
}
