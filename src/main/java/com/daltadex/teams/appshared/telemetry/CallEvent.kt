/*
 * Bundles the timing of one UCM call push with its report entry, and formats both into a single
 * bracketed line for logs, reading each entry field at the moment it is called.
 */
package com.daltadex.teams.appshared.telemetry

import com.daltadex.scf.commonhead.models.ReportEntry4UcmPush

class CallEvent {
    /**
     * Both timestamps stay 0 until a caller assigns them, so 0 in the output marks a time never
     * set.
     */
    var pushReceivedTime = 0L
    var pushCancelledTime: Long = 0
    var reportEntry = ReportEntry4UcmPush()

    override fun toString(): String {
        return "CallEvent: [pushId:${reportEntry.pushId}" +
                ", orgId:${reportEntry.orgId}" +
                ", isAlive:${reportEntry.isAlive}" +
                ", isEdge:${reportEntry.isEdge}" +
                ", callId:${reportEntry.callId}" +
                ", debugInfo:${reportEntry.debugInfo}" +
                ", isSuccess:${reportEntry.isPushSuccess}" +
                ", pushReceivedTime:$pushReceivedTime" +
                ", pushCancelledTime:$pushCancelledTime" +
                ", phoneConnect:${reportEntry.intervalReceivePush2PhoneConnected}" +
                ", connectFailure:${reportEntry.intervalReceivePush2ConnectionFail}]"
    }
}
