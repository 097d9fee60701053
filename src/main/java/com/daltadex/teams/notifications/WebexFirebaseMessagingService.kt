package com.daltadex.teams.notifications

import com.daltadex.scf.commonhead.viewmodels.INotificationViewModel
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.telemetry.PushNotificationSessionTelemetryManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The push service. Each message becomes the app's WebexNotification: an upcoming meeting is shown
 * as a basic reminder that MeetingReminderWorker fills in, an incoming call is shown at once as a
 * quick call notification (and taken down when the call ends elsewhere), a missed call
 * joins the missed-call notification, and message and meeting payloads go to the core once its
 * services are up; the core then reports what to show (NotificationManager.onNotificationArrived).
 * A new token is registered again through NotificationManager.
 */
class WebexFirebaseMessagingService : FirebaseMessagingService(), KoinComponent {

    private val scfNotificationViewModel: INotificationViewModel by inject()
    private val deferredActions: DeferredActions by inject()
    private val notificationManager: NotificationManager by inject()

    override fun onNewToken(token: String) {
        TeamsLogger.info(TAG, "New FCM token")
        notificationManager.setFirebaseRegistrationToken()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val notification = WebexNotificationManager.createWebexNotificationFromFCMMessage(
            WebexNotificationManager.createDataParamsFromFCM(remoteMessage)
        )
        TeamsLogger.info(TAG, "Push ${notification.remoteMessageId}: ${notification.logDescription()}")
        PushNotificationSessionTelemetryManager.captureNotification(notification)

        when (notification) {
            is WebexMeetingNotification -> when {
                notification.isMeetingInit() -> {
                    val eventId = notification.getEventIds_2().firstOrNull() ?: ""
                    val notificationId = MeetingReminderNotificationManager.postBasicNotification(this, notification.meetingId, eventId)
                    MeetingReminderWorker.enqueue(this, notification.meetingId, eventId, notificationId)
                }
                notification.isIncomingLocusCall() -> QuickCallNotificationManager.postNewNotification(this, notification)
                notification.isCallerHungUp() || notification.isSelfJoin() ->
                    QuickCallNotificationManager.tryCancelOngoing(this, notification)
            }
            is WebexBroadworksNotification -> when {
                notification.isIncomingCall() -> QuickCallNotificationManager.postNewNotification(this, notification)
                notification.isReasonToRemoveIncomingNotification() ->
                    QuickCallNotificationManager.tryCancelOngoing(this, notification)
            }
            is WebexUCMNotification -> when {
                notification.isIncomingCall() -> QuickCallNotificationManager.postNewNotification(this, notification)
                notification.isSharedLineCancel() -> QuickCallNotificationManager.tryCancelOngoing(this, notification)
            }
            is WebexCallHistoryNotification -> if (notification.isMissedCall()) {
                MissedCallNotificationManager.postNotification(this, notification)
            }
        }

        if (notification is WebexMessageNotification || notification is WebexMeetingNotification) {
            val payload = PushNotificationUtils.buildNotificationPayload(notification.fcmMessageMap, notification.remoteMessageId)
            TeamsApplication.get().startCoreFramework(TAG, notification.telemetryCategoryDescription())
            deferredActions.enqueue(Trigger.SERVICES_INITIALIZED) {
                scfNotificationViewModel.processNotification(payload, "", remoteMessage.from ?: "", "", remoteMessage.sentTime / 1000)
            }
        }
    }

    companion object {
        private const val TAG = "PushNotification"
    }
}
