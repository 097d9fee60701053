/*
 * Tracks pending incoming-call pushes, shown call notifications and active calls, calling
 * suspendHandler with true when a notification or call appears and false once everything checked
 * is empty. Pushes sit in a map keyed by pushId, and each "incomingcall" posts a delayed sweep on
 * the main looper that drops pushes older than 30 s. Calls made while suspendHandler is null are
 * skipped.
 */
package com.daltadex.teams.appshared.telemetry

import android.os.Handler
import android.os.Looper
import com.daltadex.teams.logging.TeamsLogger
import java.util.concurrent.ConcurrentHashMap

object CallSuspendHandler {
    /**
     * Push lifetime in milliseconds; the sweep removes a push once it is at least this old.
     */
    private const val UCM_PUSH_TIMEOUT = 30 * 1000L

    var suspendHandler: ((openSuspend: Boolean) -> Unit)? = null
    val ongoingCallNotifications: MutableList<String> = mutableListOf()
    val ongoingCalls: MutableList<String> = mutableListOf()
    private var ucmPushCallsMap = ConcurrentHashMap<String, UcmPushData>()

    private var handler = Handler(Looper.getMainLooper())
    /**
     * Example: a push with pushTime 1000 swept at 31500 gives 30500 >= 30000, so it is removed,
     * and if no notifications or calls remain the handler gets false.
     */
    private var runnable = Runnable {
        val size = ucmPushCallsMap.size
        val callSize = ongoingCalls.size
        TeamsLogger.info("Suspend", "push list size: $size, ongoing call size: $callSize")
        val now = System.currentTimeMillis()
        ucmPushCallsMap.entries.removeIf {
            now - it.value.pushTime >= UCM_PUSH_TIMEOUT
        }

        if (ucmPushCallsMap.isEmpty() && ongoingCallNotifications.isEmpty() && ongoingCalls.isEmpty()) {
            TeamsLogger.info("Suspend", "try enter suspend mode for no pending calls now")
            suspendHandler?.invoke(false)
        }
    }

    fun onReceivedUcmPushCallEvent(pushData: UcmPushData) {
        TeamsLogger.debug("Suspend", "received ucm push call, pushId:${pushData.pushId}, pushType: ${pushData.pushType}")
        // Other push types are ignored; the two cancel types remove by pushId and do nothing if
        // the id is absent.
        when (pushData.pushType) {
            "incomingcall" -> {
                ucmPushCallsMap[pushData.pushId] = pushData
                startTimer()
            }
            "missedcall",
            "sharedlinecancel" -> ucmPushCallsMap.remove(pushData.pushId)
        }
    }

    fun findPushDataByPushId(pushId: String): UcmPushData? {
        return ucmPushCallsMap[pushId]
    }

    // Begin check if the suspend mode is running now based on two conditions,
    // 1. Whether some dialogs of calling are present
    // 2. Whether some act of calling is executed
    fun onShowCallNotification(callId: String) {
        TeamsLogger.debug("Suspend", "show call notification, callId: $callId")
        if (!ongoingCallNotifications.contains(callId)) {
            ongoingCallNotifications.add(callId)
        }
        suspendHandler?.invoke(true)
    }

    fun onDismissCallNotification(callId: String) {
        TeamsLogger.debug("Suspend", "dismiss call notification, callId: $callId")
        val isRemoved = ongoingCallNotifications.remove(callId)
        // False is sent only when this call removed an entry, so dismissing an unknown id never
        // triggers it; pending pushes are not checked here.
        if (isRemoved && ongoingCallNotifications.isEmpty() && ongoingCalls.isEmpty()) {
            suspendHandler?.invoke(false)
        }
    }

    fun onCallAdded(callId: String) {
        TeamsLogger.debug("Suspend", "add a ui call, callId: $callId")
        if (!ongoingCalls.contains(callId)) {
            ongoingCalls.add(callId)
        }
        suspendHandler?.invoke(true)
    }

    fun onCallRemoved(callId: String) {
        TeamsLogger.debug("Suspend", "call removed, callId: $callId")
        // A callId may sit in either list, so both are cleared before deciding.
        val isCallNotificationRemoved = ongoingCallNotifications.remove(callId)
        val isOngoingCallRemoved = ongoingCalls.remove(callId)
        if ((isCallNotificationRemoved || isOngoingCallRemoved) &&
            ongoingCallNotifications.isEmpty() &&
            ongoingCalls.isEmpty()) {
            suspendHandler?.invoke(false)
        }
    }

    private fun startTimer() {
        // Each incoming push posts another run of the same runnable, 500 ms past the timeout so
        // that this push is already old enough to be removed.
        handler.postDelayed(runnable, UCM_PUSH_TIMEOUT + 500)
    }
}
