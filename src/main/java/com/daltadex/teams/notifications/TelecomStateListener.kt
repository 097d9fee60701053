/*
 * Collects telecom events from a flow and turns those about a pending incoming call into
 * notification-manager actions. The manager's incomingCallNotification is the shared state.
 * ShowIncomingCallUi hands it to the manager's arrival handler. ConnectIncomingCall starts the
 * launcher activity on the in-call screen and then clears it. Both ignore events whose call ID
 * does not match the pending notification. CallRejectedByTelecom declines the call through the
 * call list view model from Koin, unless a setting disables telecom rejection. Every other event,
 * and every null value, is ignored.
 */
package com.daltadex.teams.notifications

import android.content.Intent
import android.os.Bundle
import com.daltadex.scf.commonhead.models.CoreNotificationType
import com.daltadex.scf.commonhead.viewmodels.ICallListViewModel
import com.daltadex.teams.WebexLauncherActivity
import com.daltadex.teams.appshared.telecom.WebexTelecomManager.TelecomEvent
import com.daltadex.teams.appshared.telecom.WebexTelecomManager.TelecomEvent.*
import com.daltadex.teams.appshared.telemetry.TTITelemetryUtils
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.flow.FlowCollector
import org.koin.core.context.GlobalContext

/**
 * All reads and writes of the pending call notification go through the given manager, so this
 * listener keeps no call state of its own.
 */
internal class TelecomStateListener(private val manager: NotificationManager) :
    FlowCollector<TelecomEvent?> {
    override suspend fun emit(value: TelecomEvent?) {
        // A null emission carries no event, so it is dropped without touching the pending call.
        if (value == null) {
            return
        }

        when (value) {
            is SilenceRinger -> {}
            is ShowIncomingCallUi -> {
                // If no call notification is pending, there is nothing to show and the event is
                // ignored.
                val incomingCallNotification = manager.incomingCallNotification ?: return

                if (!manager.isSameCall(incomingCallNotification, value.callId)) {
                    TeamsLogger.info(
                        "Telecom",
                        "SHOW_INCOMING_CALL_UI not the same call. " +
                            "Expected:${value.callId} we have: ${incomingCallNotification.callId}"
                    )
                    // A mismatched show event clears the pending notification, so a later
                    // ConnectIncomingCall for either call finds nothing and returns.
                    manager.incomingCallNotification = null
                    return
                }
                TeamsLogger.info("Telecom", "ShowIncomingCallUi ${value.callId}")

                // The ttAddCallToTelecom timer is stopped and the session updated only when the
                // app was launched from an FCM notification.
                if (TTITelemetryUtils.wasLaunchedByFcmNotification()) {
                    TTITelemetryUtils.stopEventTimer("ttAddCallToTelecom")
                    TTITelemetryUtils.updateSession()
                }
                // The pending notification is kept here, so a following ConnectIncomingCall for
                // the same call can still build its intent from it.
                manager.handleOnNotificationArrived(incomingCallNotification)
            }
            is ConnectIncomingCall -> {
                val incomingCallNotification = manager.incomingCallNotification ?: return

                if (!manager.isSameCall(incomingCallNotification, value.callId)) {
                    TeamsLogger.info(
                        "Telecom",
                        "ConnectIncomingCall not the same call. Expected:${value.callId} we have: ${incomingCallNotification.callId}"
                    )
                    // Unlike the show branch, a mismatch here returns without clearing the pending
                    // notification, so it stays available for its own call's events.
                    return
                }
                val isPreviousCallActive = incomingCallNotification.isPreviousCallActive
                val shouldShowEndAndAnswerAlert = incomingCallNotification.shouldShowEndAndAnswerAlert
                // Only the first three characters of the title are logged.
                TeamsLogger.info(
                    "Telecom",
                    "CONNECT_INCOMING_CALL  ${value.callId} isPreviousCallActive:${isPreviousCallActive} shouldShowEndAndAnswerAlert:${shouldShowEndAndAnswerAlert} title:${incomingCallNotification.formattedTitle.take(3)}"
                )

                val applicationContext = manager.applicationContext
                // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                // application context, not from an activity.
                val intent =
                    Intent(manager.applicationContext, WebexLauncherActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                intent.putExtra("CoreNotificationType", CoreNotificationType.Calling.toString())
                intent.putExtra(
                    "NotificationDestinationFragment",
                    PushNotificationUtils.NotificationDestination.IN_CALL_FRAGMENT
                )

                val conversationId = incomingCallNotification.renderedEntity.id.toString()
                val callTitle = incomingCallNotification.formattedTitle

                val bundle = Bundle().apply {
                    putInt("NOTIFICATION_REQUEST_CODE", 2)
                    putString("callId", value.callId)
                    // This flag is set to true for every call connected through this path.
                    putBoolean("joinWithoutVideo", true)
                    putString("conversationId", conversationId)
                    putBoolean("isPreviousCallActive", isPreviousCallActive)
                    putBoolean(
                        "shouldShowEndAndAnswerAlert",
                        shouldShowEndAndAnswerAlert
                    )
                    // An empty title is left out of the bundle, so the receiver sees the callTitle
                    // key as absent rather than empty.
                    if (callTitle.isNotEmpty()) putString("callTitle", callTitle)
                }
                intent.putExtras(bundle)

                applicationContext.startActivity(intent)
                // The pending notification is cleared only after startActivity returns, so an
                // exception from the launch leaves it set.
                manager.incomingCallNotification = null
            }
            is AddCall -> {}
            is CallRejectedByTelecom -> {
                if (manager.settings.isTelecomRejectDisabled) {
                    // With telecom rejection disabled, the event is only logged and the call is
                    // not declined.
                    TeamsLogger.info(
                        "Telecom",
                        "CallRejectedByTelecom. CallId: ${value.callId}. isTelecomRejectDisabled is true, do nothing"
                    )
                } else {
                    TeamsLogger.info("Telecom", "CallRejectedByTelecom. CallId: ${value.callId}.")
                    // The view model is resolved from Koin's global context on each rejection
                    // rather than held as a field.
                    val kmmCallListViewModel =
                        GlobalContext.get().get<ICallListViewModel>(ICallListViewModel::class, null, null)
                    kmmCallListViewModel.declineCall(value.callId, false)
                }
            }

            // The following events are informational only from the perspective of the notification
            // manager. No action needs to be taken.
            is CallInfoChanged,
            is AudioStateChanged,
            is AudioStateChangedByTelecom,
            is AudioMuteStateChangedByTelecom,
            is AudioRouteChangedByTelecom,
            is CallAnsweredByTelecom,
            is CallEndedByTelecom,
            is SetConnectionActive,
            is ConnectionIsActive,
            is SetConnectionOnHold,
            is EndTelecomConnection,
            is HoldCallByTelecom,
            is UnholdCallByTelecom,
            is UpdateSpeakerName,
            is UpdateSpeakerNameAndParticipantCount -> {
            }
        }
    }
}
