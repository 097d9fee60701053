/*
 * Tracks each incoming UCM push as a pending CallEvent from the moment it arrives until an
 * incoming-call notification is shown or a timeout fires, and then sends its report entry to
 * telemetry. updateTelemetry routes each event type. A push adds an event and schedules the
 * timeout runnable on the main looper. Connect success or failure stamps intervals on every
 * pending event. Showing a notification completes and removes the oldest pending event. The
 * runnable reports and drops every event that has waited 20 seconds or more, and eventList is the
 * state that callers and the runnable share.
 */
package com.daltadex.teams.telemetry

import android.os.Handler
import android.os.Looper

import com.daltadex.teams.logging.TeamsLogger

/**
 * the type message includes
 * 1) receive push from UCM
 * 2) phone service connected/phone service connect failure
 * 3) show incoming call notification
 */
object UcmPushTelemetryUtils {
    enum class EventType {
        RECEIVE_PUSH,
        PHONE_SERVICE_CONNECTED,
        PHONE_SERVICE_CONNECT_FAILURE,
        SHOW_NOTIFICATION,
    }

    /**
     * Timeout in milliseconds, measured from the moment each push was received.
     */
    private const val TIMER_TOTAL = 20 * 1000L

    /**
     * Bound to the main looper, so the timeout runnable always runs on the main thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    // reports every pending event that has waited at least TIMER_TOTAL as a timeout
    private val runnable = Runnable {
        val size = eventList.size
        TeamsLogger.info("Notifications", "ucm push timeout, event list size: $size")
        if (size > 0) {
            val currentTime = System.currentTimeMillis()
            var index = 0
            val removeList = mutableListOf<CallEvent>()
            for (event in eventList) {
                // Each push posts its own run, so an event too young for this run is caught by a
                // later one. For example, a push at 1000 checked at 21500 gives 20500, which is at
                // least 20000 and times out. A push at 6000 has waited only 15500 and stays in the
                // list.
                val timeToPushReceivedTime = (currentTime - event.pushReceivedTime).toInt()
                if (timeToPushReceivedTime >= TIMER_TOTAL) {
                    // time already out
                    if (event.reportEntry.failureReason.isEmpty()) {
                        // if not success, set a failure reason
                        event.reportEntry.failureReason = "timeout, with $size push in list, index:$index"
                    }
                    // A timeout always counts as a failure, even when the phone service connected
                    // earlier.
                    event.reportEntry.isPushSuccess = false
                    event.reportEntry.intervalReceivePush2Timeout = timeToPushReceivedTime
                    // send timeout event
                    removeList.add(event)
                }
                index++
            }

            // Expired events are removed after the loop, because removing them while iterating
            // eventList would throw ConcurrentModificationException.
            eventList.removeAll(removeList)
            TeamsLogger.info("Notifications", "found ${removeList.size} timeout event.")
            for (event in removeList) {
                sendEvent(event)
            }
        }
    }

    /**
     * Pending events in the order their pushes arrived, so index 0 is always the oldest still
     * waiting.
     */
    private var eventList = mutableListOf<CallEvent>()

    /**
     * Only RECEIVE_PUSH reads the tracking fields of eventUpdate; the other types use just
     * failReason or the call and push ids.
     */
    fun updateTelemetry(type: EventType, eventUpdate: UcmPushEventUpdate) {
        when (type) {
            EventType.RECEIVE_PUSH -> pushReceived(eventUpdate)
            EventType.PHONE_SERVICE_CONNECTED -> phoneServiceConnected()
            EventType.PHONE_SERVICE_CONNECT_FAILURE -> phoneServiceConnectFailure(eventUpdate.failReason)
            EventType.SHOW_NOTIFICATION -> showNotification(eventUpdate.callId, eventUpdate.pushId)
        }
    }

    private fun pushReceived(eventUpdate: UcmPushEventUpdate) {
        val currentTimeMillis = System.currentTimeMillis()
        val callEvent = CallEvent()
        callEvent.pushReceivedTime = currentTimeMillis
        // The receipt time is kept as a Long for interval arithmetic and as a string for the
        // report.
        callEvent.reportEntry.pushReceivedTime = currentTimeMillis.toString()
        callEvent.reportEntry.eventName = "UCM_NOTIFICATION_RECEIVED"
        callEvent.reportEntry.notificationId = eventUpdate.notificationId
        callEvent.reportEntry.trackingId = eventUpdate.trackingId
        callEvent.reportEntry.isAlive = eventUpdate.isAlive
        callEvent.reportEntry.isEdge = eventUpdate.isEdge
        eventList.add(callEvent)

        // Schedules a separate timeout check for this push; earlier scheduled checks still run.
        startTimer()
    }

    private fun phoneServiceConnected() {
        // The connection is not tied to one push, so every pending event gets its own interval,
        // and a later connect overwrites an earlier value.
        for (event in eventList) {
            event.reportEntry.intervalReceivePush2PhoneConnected = intervalToPushReceivedTime(event)
        }
    }

    private fun phoneServiceConnectFailure(failReason: String) {
        // Events stay in the list so that showNotification or the timeout still reports them.
        // Because the failure reason set here is non-empty, the timeout keeps it instead of
        // writing its own.
        for (event in eventList) {
            event.reportEntry.intervalReceivePush2ConnectionFail = intervalToPushReceivedTime(event)
            // however even connection fail, we still try to wait for the showNotification callback
            event.reportEntry.isPushSuccess = false
            event.reportEntry.failureReason = failReason
        }
    }

    private fun showNotification(callId: String, pushId: String) {
        // Notifications are matched first-in first-out to the oldest pending push; with an empty
        // list the call is ignored.
        if (eventList.size > 0) {
            val event = eventList[0]
            event.reportEntry.callId = callId
            event.reportEntry.pushId = pushId
            event.reportEntry.intervalReceivePush2ShowNotification =
                intervalToPushReceivedTime(event)
            // Overrides a failure flag set by an earlier connect failure, though any failureReason
            // set then is still sent.
            event.reportEntry.isPushSuccess = true
            sendEvent(event)
            eventList.remove(event)
        }
    }

    internal fun sendEvent(callEvent: CallEvent) {
        TeamsLogger.info("Notifications", "callEvent = $callEvent")
        TelemetryManager.sendEvent(callEvent.reportEntry)
    }

    private fun intervalToPushReceivedTime(callEvent: CallEvent): Int {
        val currentTime: Long = System.currentTimeMillis()

        // Milliseconds since the push was received, narrowed to Int.
        return (currentTime - callEvent.pushReceivedTime).toInt()
    }

    private fun startTimer() {
        // add 500ms for delay
        handler.postDelayed(runnable, TIMER_TOTAL + 500)
    }
}
