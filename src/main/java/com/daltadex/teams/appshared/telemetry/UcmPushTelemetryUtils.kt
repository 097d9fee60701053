/*
 * Tracks each incoming UCM call push by its push id and records how long after arrival the phone
 * service connected or failed, the call was cancelled, or its notification was shown.
 * updateTelemetry is the single entry point and routes each event type to a handler. The first
 * time a push id appears, a check is scheduled on the main thread about 25.5 s later. That check
 * classifies every entry older than 25 s, fills in its timeout interval and default debug text,
 * removes it from the map and sends it through TelemetryManager. Handlers share and overwrite the
 * same mutable reportEntry fields.
 */
package com.daltadex.teams.appshared.telemetry

import android.os.Handler
import android.os.Looper
import com.daltadex.teams.logging.TeamsLogger
import java.util.concurrent.ConcurrentHashMap

object UcmPushTelemetryUtils {
    /**
     * Keyed by push id; iterating a ConcurrentHashMap does not throw if another call adds or
     * removes an entry during the scan.
     */
    private val pushEventsMap = ConcurrentHashMap<String, CallEvent>()
    private val handler = Handler(Looper.getMainLooper())

    // reports and drops every push event that has been pending longer than the timeout
    private val runnable = Runnable {
        if (pushEventsMap.size > 0) {
            val currentTime = System.currentTimeMillis()
            // Ids are collected during the scan and removed afterwards, so every timed-out entry
            // is classified before it leaves the map.
            val eventList = mutableListOf<String>()
            for ((pushId, event) in pushEventsMap) {
                val interval = currentTime - event.pushReceivedTime
                // Younger entries stay in the map; the timer posted when each entry was created
                // picks them up on a later run.
                if (interval >= UCM_PUSH_TIMEOUT) {
                    val debugInfo = when {
                        !event.reportEntry.isPushSuccess -> {
                            when {
                                // Equal intervals mean no connect was recorded after the last
                                // failure, including both being 0 when no status update arrived;
                                // the push then counts as successful if isAlive is set or no
                                // connect interval was ever set.
                                event.reportEntry.intervalReceivePush2ConnectionFail == event.reportEntry.intervalReceivePush2PhoneConnected -> {
                                    event.reportEntry.isPushSuccess =
                                        event.reportEntry.isAlive || event.reportEntry.intervalReceivePush2PhoneConnected == 0
                                    "timeout, isAlive:${event.reportEntry.isAlive}"
                                }
                                // A connect within 9 s of arrival counts as success even without a
                                // shown notification, e.g. connected at 3000 ms gives true, while
                                // connected at 12000 ms leaves it false with plain "timeout".
                                event.reportEntry.intervalReceivePush2PhoneConnected < PHONE_SERVICE_CONNECTED_THRESHOLD -> {
                                    event.reportEntry.isPushSuccess = true
                                    "timeout, phone service connected"
                                }
                                else -> {
                                    "timeout"
                                }
                            }
                        }
                        else -> {
                            "timeout"
                        }
                    }
                    // Age at check time, e.g. received at T and checked at T+25600 ms gives 25600.
                    event.reportEntry.intervalReceivePush2Timeout = interval.toInt()
                    // Debug text already set by a cancel or a shown notification is kept; the
                    // timeout text only fills an empty field.
                    if (event.reportEntry.debugInfo.isEmpty()) {
                        event.reportEntry.debugInfo = debugInfo
                    }
                    eventList.add(pushId)
                }
            }

            TeamsLogger.info(TAG, "found ${eventList.size} timeout event. pushIds: $eventList")
            for (pushId in eventList) {
                pushEventsMap.remove(pushId)?.let {
                    // Only entries whose receive time is above 0 are sent; the others are dropped
                    // without reporting.
                    if (it.pushReceivedTime > 0) {
                        sendEvent(it)
                    }
                }
            }
        }
    }

    enum class EventType {
        RECEIVE_PUSH,
        PHONE_SERVICE_STATUS_UPDATE,
        SHOW_CALL_NOTIFICATION,
    }

    /**
     * Status updates apply to every pending entry, while the other two types affect only the entry
     * for the event's push id.
     */
    fun updateTelemetry(type: EventType, event: UcmPushEventUpdate) {
        when (type) {
            EventType.RECEIVE_PUSH -> {
                pushMessageReceived(event)
            }
            EventType.PHONE_SERVICE_STATUS_UPDATE -> phoneServiceStatusUpdate(event)
            EventType.SHOW_CALL_NOTIFICATION -> showCallNotification(event.callId, event.pushId)
        }
    }

    private fun pushMessageReceived(event: UcmPushEventUpdate) {
        val pushMsgType = event.pushMsgType
        TeamsLogger.info(TAG, "receive new ucm push message with type: $pushMsgType, pushId: ${event.pushId}")
        // Cancel types and incoming calls both create a tracked entry; any other type is only
        // logged.
        when (pushMsgType) {
            "sharedlinecancel", "missedcall" -> {
                pushCallCancelled(event)
            }
            "incomingcall" -> {
                incomingPushCallReceived(event)
            }
            else -> {
                TeamsLogger.info(TAG, "unknown ucm push call type")
            }
        }
    }

    private fun incomingPushCallReceived(event: UcmPushEventUpdate) {
        initialPushEvent(event)
    }

    /**
     * A new entry gets its receive time, org and cluster fields and a timer only on the first
     * sight of a push id; repeats refresh only the notification fields and keep the original
     * receive time.
     */
    private fun initialPushEvent(event: UcmPushEventUpdate) {
        val currentTime = System.currentTimeMillis()
        val pushId = event.pushId
        var callEvent = pushEventsMap[pushId]
        if (callEvent == null) {
            callEvent = CallEvent()
            callEvent.pushReceivedTime = currentTime
            callEvent.reportEntry.pushReceivedTime = currentTime.toString()
            callEvent.reportEntry.pushId = pushId
            callEvent.reportEntry.orgId = event.orgId
            callEvent.reportEntry.clusterId = event.clusterId
            startTimer()
        }
        callEvent.reportEntry.eventName = "UCM_NOTIFICATION_RECEIVED"
        callEvent.reportEntry.notificationId = event.notificationId
        callEvent.reportEntry.trackingId = event.trackingId
        callEvent.reportEntry.isAlive = event.isAlive
        callEvent.reportEntry.isEdge = event.isEdge
        pushEventsMap[pushId] = callEvent
    }

    private fun pushCallCancelled(event: UcmPushEventUpdate) {
        TeamsLogger.info(TAG, "push call cancelled")
        val pushId = event.pushId
        // A cancel can arrive before the incoming-call push, so the entry and its timer may be
        // created here.
        if (pushEventsMap[pushId] == null) {
            initialPushEvent(event)
        }

        val callEvent = pushEventsMap[pushId]
        // Only the first cancel on a push not yet marked successful is scored. Within 9 s of
        // arrival it counts as success, e.g. 6000 ms gives true and 12000 ms gives false. A cancel
        // that created the entry itself gives an interval near 0 and so counts as success.
        if (callEvent != null && !callEvent.reportEntry.isPushSuccess && callEvent.pushCancelledTime == 0L) {
            callEvent.pushCancelledTime = System.currentTimeMillis()
            val interval = callEvent.pushCancelledTime - callEvent.pushReceivedTime
            callEvent.reportEntry.isPushSuccess =
                callEvent.pushReceivedTime == 0L || callEvent.pushCancelledTime - callEvent.pushReceivedTime <= PHONE_SERVICE_CONNECTED_THRESHOLD
            callEvent.reportEntry.debugInfo = "${event.pushMsgType}, within interval:$interval"
            pushEventsMap[pushId] = callEvent
        }
    }

    private fun phoneServiceStatusUpdate(event: UcmPushEventUpdate) {
        if (pushEventsMap.size > 0) {
            TeamsLogger.info(TAG, "phone service status update, isConnected:${event.isPhoneServiceConnected}, failureReason:${event.failReason}, eventSize:${pushEventsMap.size}")
            for ((_, callEvent) in pushEventsMap) {
                callEvent.reportEntry.isEdge = event.isEdge
                callEvent.reportEntry.failureReason = event.failReason
                val interval = callEvent.intervalToPushReceivedTime()
                if (event.isPhoneServiceConnected) {
                    with(callEvent) {
                        // Keeps the first connect, or replaces it when a failure came later. For
                        // example, connect 2000, fail 5000, connect 8000 stores 8000, and a
                        // further connect at 10000 leaves 8000 unchanged.
                        if (reportEntry.intervalReceivePush2PhoneConnected == 0 || reportEntry.intervalReceivePush2PhoneConnected < reportEntry.intervalReceivePush2ConnectionFail) {
                            reportEntry.intervalReceivePush2PhoneConnected = interval
                        }
                    }
                } else {
                    with(callEvent) {
                        // Each failure overwrites the earlier one, so the latest failure time is
                        // kept.
                        reportEntry.intervalReceivePush2ConnectionFail = interval
                    }
                }
            }
        }
    }

    private fun showCallNotification(callId: String, pushId: String) {
        TeamsLogger.info(TAG, "show push call notification, pushId: $pushId, callId: $callId")
        // A notification may come for an unseen push id; the entry is then created with its timer
        // but without a receive time, org or cluster fields.
        val callEvent = pushEventsMap.getOrPut(pushId) {
            startTimer()
            CallEvent()
        }
        // Marks success unconditionally and replaces any cancel text, which the timeout check then
        // keeps because it is no longer empty.
        callEvent.reportEntry.isPushSuccess = true
        callEvent.reportEntry.callId = callId
        callEvent.reportEntry.pushId = pushId

        callEvent.reportEntry.debugInfo = "success show notification"
        callEvent.reportEntry.intervalReceivePush2ShowNotification = callEvent.intervalToPushReceivedTime()
    }

    private fun sendEvent(callEvent: CallEvent) {
        TeamsLogger.info(TAG, "callEvent = $callEvent")
        TelemetryManager.sendEvent(callEvent.reportEntry)
    }

    private fun CallEvent.intervalToPushReceivedTime(): Int {
        return (System.currentTimeMillis() - this.pushReceivedTime).toInt()
    }

    private fun startTimer() {
        // The extra 500 ms makes an entry created now older than UCM_PUSH_TIMEOUT when the check
        // runs; each call queues another run instead of replacing an earlier one.
        handler.postDelayed(runnable, UCM_PUSH_TIMEOUT + 500)
    }

    private const val TAG = "PushNotification UCCalling PushTelemetry"
    // timeout in 25 sec
    private const val UCM_PUSH_TIMEOUT = 25_000L
    /**
     * Cutoff in milliseconds under which a cancel or an early phone-service connect counts as a
     * successful push.
     */
    private const val PHONE_SERVICE_CONNECTED_THRESHOLD = 9_000L
}
