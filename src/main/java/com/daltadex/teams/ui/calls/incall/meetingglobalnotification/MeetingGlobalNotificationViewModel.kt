/*
 * Mirrors the meeting global notifications that the shared notification view model reports through
 * the callback interface, and exposes them to the in-call UI as LiveData. Construction registers
 * this object for callbacks. Arrivals are kept in an ordered id list plus an id-to-notification
 * map. Each change posts a fresh copy of the id list, and observers read the bodies back through
 * getGlobalNotification. Notifications flagged for background delivery are also posted to the
 * system tray while the in-call screen is not in front; their ids are tracked so onCleared can
 * remove them after unregistering. Lobby alerts travel a separate path with their own data and
 * badge flag.
 */
package com.daltadex.teams.ui.calls.incall.meetingglobalnotification

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData

import com.daltadex.scf.commonhead.models.CallPanelType
import com.daltadex.scf.commonhead.models.LobbyAlertNotification
import com.daltadex.scf.commonhead.models.MeetingGlobalNotification
import com.daltadex.scf.commonhead.models.MeetingGlobalNotificationConfig
import com.daltadex.scf.commonhead.viewmodels.IMeetingGlobalNotificationViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingGlobalNotificationViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.CallPushNotificationManager
import com.daltadex.teams.ui.calls.incall.InCallActivity

import java.util.HashMap
import java.util.UUID

open class MeetingGlobalNotificationViewModel(
    private val scfMeetingGlobalNotification: IMeetingGlobalNotificationViewModel
) : IMeetingGlobalNotificationViewModelCallback {
    /**
     * Observers always get a copy of the id list, never the internal mutable list. postValue lets
     * the callbacks run on any thread.
     */
    open val notificationIdsData = MutableLiveData<List<UUID>>()
    open val notificationAccessibilityData = SingleLiveEvent<String?>()
    open val participantLobbyNotificationData = MutableLiveData<LobbyAlertNotification>()
    open val lobbyBadgeData = MutableLiveData<Boolean>()
    /**
     * Ids in arrival order; the contains check in onNotificationArrived keeps duplicates out, and
     * the map is kept in step on every add and remove.
     */
    private val globalNotificationIds = mutableListOf<UUID>()
    private val globalNotificationMap = HashMap<UUID, MeetingGlobalNotification>()

    /**
     * Ids sent to the system tray; both the add and the clear happen under synchronized(this).
     */
    private val notificationsPostedToSystem = mutableListOf<UUID>()

    /**
     * Callbacks may start as soon as this runs, which can be before initialize supplies the call
     * id.
     */
    init {
        scfMeetingGlobalNotification.register(this)
    }

    open fun onCleared() {
        scfMeetingGlobalNotification.unregister()
        removeAllSystemNotifications()
    }

    // IMeetingGlobalNotificationViewModelCallback start
    override fun onNotificationArrived(notification: MeetingGlobalNotification) {
        // A repeated id skips storage and announcement, but still falls through to
        // postSystemNotificationIfNeeded below.
        if (!globalNotificationIds.contains(notification.id)) {
            globalNotificationIds.add(notification.id)
            globalNotificationMap[notification.id] = notification
            notificationIdsData.postValue(globalNotificationIds.toMutableList())
            // Staggers the spoken announcements by list position. The first stored notification
            // has lastIndex 0 and is announced at once; a third has lastIndex 2 and waits 600 ms.
            val lastIndex = globalNotificationIds.lastIndex.coerceAtLeast(0)

            // The delayed post runs on the main looper; its result goes through the single-shot
            // event, so each message is delivered once.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    notificationAccessibilityData.postValue(notification.message)
                },
                (lastIndex * 300L)
            )
        }
        postSystemNotificationIfNeeded(notification)
    }

    /**
     * Ids not held are ignored. The id list is posted even if nothing was removed.
     */
    override fun onNotificationsDismissed(ids: List<UUID>) {
        ids.forEach { id ->
            if (globalNotificationIds.contains(id)) {
                globalNotificationIds.remove(id)
                globalNotificationMap.remove(id)
            }
        }

        notificationIdsData.postValue(globalNotificationIds.toMutableList())
    }

    /**
     * Updates for ids not held are dropped. A held one replaces its map entry, the id list is
     * re-posted so observers rebind, and the new message is announced without delay.
     */
    override fun onNotificationUpdated(notification: MeetingGlobalNotification) {
        if (globalNotificationIds.contains(notification.id)) {
            globalNotificationMap[notification.id] = notification
            notificationIdsData.postValue(globalNotificationIds.toMutableList())
            notificationAccessibilityData.postValue(notification.message)
        }
    }

    override fun onLobbyNotificationArrived(notification: LobbyAlertNotification) {
        participantLobbyNotificationData.postValue(notification)
        lobbyBadgeData.postValue(true)
    }

    override fun onLobbyNotificationDismissed() {
        // An empty-flagged placeholder, not null, tells observers the lobby alert is gone.
        participantLobbyNotificationData.postValue(LobbyAlertNotification().apply {
            isEmpty = true
        })
        lobbyBadgeData.postValue(false)
    }
    // IMeetingGlobalNotificationViewModelCallback end

    open fun initialize(callId: UUID) {
        // These values and the call id are handed to the shared view model, which decides how they
        // apply.
        val config = MeetingGlobalNotificationConfig()
        config.maxCount = 2
        config.timeout = 5000
        config.usePendingQueue = false
        scfMeetingGlobalNotification.initialize(callId, config)
    }

    /**
     * Returns null for an id never seen or already dismissed.
     */
    open fun getGlobalNotification(id: UUID) = globalNotificationMap[id]

    /**
     * Unlike onLobbyNotificationDismissed, this leaves the badge flag unchanged.
     */
    fun clearLobbyNotificationData() {
        participantLobbyNotificationData.postValue(LobbyAlertNotification().apply {
            isEmpty = true
        })
    }

    /**
     * Only forwards the request. The local list changes when onNotificationsDismissed comes back.
     */
    fun dismiss(notificationId: UUID) {
        scfMeetingGlobalNotification.dismiss(notificationId)
    }

    fun setCallPaneState(state: CallPanelType) {
        scfMeetingGlobalNotification.setCallPanelState(state)
    }

    /**
     * The tray notification ids are UUID hash codes, matching the ids used when posting.
     */
    private fun removeAllSystemNotifications() {
        synchronized(lock = this) {
            TeamsLogger.info(
                "MeetingGlobalNotification",
                "removing all notifications from this call, this=$this"
            )
            notificationsPostedToSystem.forEach { id ->
                CallPushNotificationManager.removeMeetingBackgroundNotification(
                    TeamsApplication.get(),
                    id.hashCode()
                )
            }
            notificationsPostedToSystem.clear()
        }
    }

    private fun postSystemNotificationIfNeeded(notificationData: MeetingGlobalNotification) {
        // Skips posting when the notification isn't flagged for background delivery, or when
        // InCallActivity reports itself active and not in picture-in-picture.
        if (!notificationData.shouldNotifyInBackground || InCallActivity.isCurrentActiveAndNotInPiP()) {
            return
        }

        TeamsLogger.info(
            "MeetingGlobalNotification",
            "trying to post notification to system, this=$this"
        )

        synchronized(lock = this) {
            TeamsLogger.info(
                "MeetingGlobalNotification",
                "post notification to system notification, id: ${notificationData.id}"
            )
            // The id is recorded before sending, so removeAllSystemNotifications covers it.
            notificationsPostedToSystem.add(notificationData.id)
            CallPushNotificationManager.sendMeetingBackgroundNotification(
                context = TeamsApplication.get(),
                meetingTitle = notificationData.meetingTitle,
                message = notificationData.message,
                callId = notificationData.callId.toString(),
                notificationId = notificationData.id.hashCode()
            )
        }
    }
}
