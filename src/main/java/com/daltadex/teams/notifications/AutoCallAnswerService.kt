/*
 * Listens for posted status-bar notifications and, for this app's own ones that carry a
 * video-answer action, schedules that action to fire after a delay. A matching post starts the
 * core framework and queues work until services are initialised. Only then is the mobile setting
 * checked. If auto-answer with video is allowed, the action's PendingIntent goes to a main-looper
 * handler, which sends it five seconds later.
 */
package com.daltadex.teams.notifications

import android.app.Notification
import android.app.PendingIntent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.AppInfoUtils
import org.koin.android.ext.android.inject

class AutoCallAnswerService : NotificationListenerService() {
    companion object {
        private const val MESSAGE_AUTO_ANSWER_WITH_VIDEO = 1
    }

    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    private val deferredActions: DeferredActions by inject()
    /**
     * Delay in milliseconds; the log divides it by 1000, so 5000 shows as 5 secs.
     */
    private val autoAnswerDuration: Long = 5000L

    private val callAutoAnswerHandler = object: Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MESSAGE_AUTO_ANSWER_WITH_VIDEO -> {
                    (msg.obj as PendingIntent).send()
                    TeamsLogger.info("Notifications AutoAnswer", "onNotificationPosted, Call notification with Answer (Video call) auto-answered")
                }
            }
        }
    }

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        val callsToAnswer = ArrayList<Notification.Action>()

        if (sbn?.packageName == AppInfoUtils.getApplicationId()) {
            TeamsLogger.info("Notifications AutoAnswer", "onNotificationPosted, ID: ${sbn.id} + ${sbn.packageName}")
            sbn?.notification?.actions?.forEach {
                // Actions are matched by their localized title, ignoring case, against the
                // video-answer string.
                if (it.title.toString().equals(resources.getString(R.string.notification_action_call_answer_by_video), true)) {
                    callsToAnswer.add(it)
                }
            }
        }

        if (callsToAnswer.isNotEmpty()) {
            TeamsApplication.get().startCoreFramework("AutoCallAnswerService")
            // The setting check runs inside the deferred block, so it happens after the
            // SERVICES_INITIALIZED trigger rather than when the notification is posted.
            deferredActions.enqueue(Trigger.SERVICES_INITIALIZED) {
                if (mobileSettingsViewModel.isAutoAnswerWithVideoAllowedForIncomingCall) {
                    callsToAnswer.forEach {
                        // Each scheduling first drops any pending auto-answer, so with several
                        // matches or a re-posted notification only the latest action is sent.
                        callAutoAnswerHandler.removeMessages(MESSAGE_AUTO_ANSWER_WITH_VIDEO)
                        val message = Message()
                        message.obj = it.actionIntent
                        message.what = MESSAGE_AUTO_ANSWER_WITH_VIDEO
                        TeamsLogger.info("Notifications AutoAnswer", "onNotificationPosted, Call notification with Answer found (Video call), auto-answering in ${autoAnswerDuration / 1000} secs")
                        callAutoAnswerHandler.sendMessageDelayed(message, autoAnswerDuration)
                    }
                }
            }
        }
        super.onNotificationPosted(sbn)
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        super.onNotificationRemoved(sbn)
        sbn?.let {
            TeamsLogger.info("Notifications AutoAnswer", "onNotificationRemoved, ID: ${sbn.id} + ${sbn.packageName}")
        }
    }
}
