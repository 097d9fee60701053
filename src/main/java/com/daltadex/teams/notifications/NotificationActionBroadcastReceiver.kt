package com.daltadex.teams.notifications

import android.app.PendingIntent
import android.app.RemoteInput
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.daltadex.scf.CoreFramework
import com.daltadex.scf.RingerType
import com.daltadex.scf.commonhead.models.Draft
import com.daltadex.scf.commonhead.models.JoinCallAudioType
import com.daltadex.scf.commonhead.models.JoinCallVideoType
import com.daltadex.scf.commonhead.models.MessageContent
import com.daltadex.scf.commonhead.models.MessageEditSourceType
import com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint
import com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModel
import com.daltadex.scf.commonhead.viewmodels.INotificationViewModel
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ringtone.RingerManager
import com.daltadex.teams.telemetry.NotificationActionTelemetry
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.toUuid

import java.util.UUID

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Broadcast receiver for actions taken on native notifications:
 * answering/declining calls, joining meetings, replying to messages and marking spaces as read
 */
class NotificationActionBroadcastReceiver : BroadcastReceiver(), KoinComponent {

    private val notificationManager: NotificationManager by inject()
    private val deferredActions: DeferredActions by inject()
    private val coreFramework: CoreFramework by inject()
    private val callManager: CallManager by inject()
    private val ringerManager: RingerManager by inject()

    private val scfWebExCrossLaunchViewModel: IWebExCrossLaunchViewModel by inject()
    private val scfMessageInputViewModel: IMessageInputViewModel by inject()
    private val scfNotificationViewModel: INotificationViewModel by inject()

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            // A missing extra yields 0, which matches no request code, so the broadcast is
            // ignored. A null intent is ignored as well.
            val requestCode = intent.getIntExtra(REQUEST_CODE, 0)

            TeamsLogger.debug("Notifications", "onReceive($requestCode)")

            when (requestCode) {
                REQUEST_CODE_MSG_MARK_AS_READ -> {
                    // Get spaceId and markAs read.
                    markSpaceAsReadForMessage(context, intent)
                }
                REQUEST_CODE_MSG_REPLY -> {
                    replyToMessage(context, intent)
                }
                // The flag passed is joinWithoutVideo, so the video action passes false.
                REQUEST_CODE_ANSWER_CALL_WITH_VIDEO -> {
                    answerCall(context, intent, false)
                }
                REQUEST_CODE_ANSWER_CALL_WITHOUT_VIDEO -> {
                    answerCall(context, intent, true)
                }
                REQUEST_CODE_DECLINE_CALL -> {
                    val callId = intent.getStringExtra("callId") ?: ""
                    TeamsLogger.info("Notifications", "declining call and stopRinger")
                    notificationManager.declineCall(callId)
                    // The notification is cancelled with callId as tag and callId.hashCode() as
                    // id.
                    notificationManager.cancelTaggedNotification(context, callId, callId.hashCode())
                    ringerManager.stopRinger(callId, RingerType.Incoming)
                }
                REQUEST_CODE_CANCEL_NOTIFICATION -> {
                    val callId = intent.getStringExtra("callId") ?: ""
                    notificationManager.cancelTaggedNotification(context, callId, callId.hashCode())
                }
                REQUEST_CODE_PICKUP_CALL -> {
                    notificationManager.pickupCall()
                }
                REQUEST_CODE_IGNORE_PICKUP_NOTIFICATION -> {
                    notificationManager.ignorePickupCall()
                }
                REQUEST_CODE_JOIN_MEETING -> {
                    joinMeeting(context, intent)
                }
                REQUEST_CODE_JOIN_ESCALATE_MEETING -> {
                    joinEscalateMeeting(intent)
                }
            }
        }
    }

    private fun replyToMessage(context: Context?, intent: Intent) {
        val rootId = intent.getStringExtra("rootId")
        val conversationId = intent.getStringExtra("conversationId")
        val channelId = intent.getStringExtra("channelId")

        // Get the quick reply message from notification action.
        val input = RemoteInput.getResultsFromIntent(intent)
        // The key must equal the RemoteInput result key of the action that fired. Otherwise
        // replyText is null and no message is sent.
        val replyText = input?.getCharSequence("MSG_NOTIFICATION_TEXT_REPLY")

        // Without a context or a conversationId, neither the pending intent is cancelled nor the
        // notification dismissed.
        if (context == null || conversationId == null) {
            return
        }

        // Looks up the broadcast PendingIntent for this reply intent, using a request code of
        // REQUEST_CODE_MSG_REPLY plus the conversation hash (Int addition may wrap), and cancels
        // it so later sends of that PendingIntent no longer deliver. getBroadcast only finds an
        // existing entry when the request code and a filter-equal intent match.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            REQUEST_CODE_MSG_REPLY + conversationId.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        pendingIntent.cancel()
        dismissAfterReply(context, channelId, conversationId)

        // Runs in GlobalScope, so the work is not bound to onReceive. The Deferred is never
        // awaited.
        GlobalScope.async {
            replyToMessageRoutine(context, rootId, conversationId, replyText)
            // Reported once replyToMessageRoutine returns, including when it returned early on
            // blank text, and before the enqueued send has run.
            NotificationActionTelemetry.sendUsedQuickReply(true)
        }
    }

    private fun markSpaceAsReadForMessage(context: Context?, intent: Intent) {
        val conversationId = intent.getStringExtra("conversationId")
        val channelId = intent.getStringExtra("channelId")

        if (context == null || conversationId == null) {
            return
        }

        TeamsLogger.info("Notifications", "Marking space with conversationId=$conversationId as read")
        dismissAfterReply(context, channelId, conversationId)

        GlobalScope.async {
            markAsReadRoutine(conversationId)
            NotificationActionTelemetry.sendUsedMarkAsRead(true)
        }
    }

    private fun joinMeeting(context: Context?, intent: Intent) {
        context?.run {
            val callId = intent.getStringExtra("callId") ?: ""
            val spaceId = intent.getStringExtra("conversationId") ?: ""
            val callTitle = intent.getStringExtra("callTitle") ?: ""
            val isPreviousCallActive = intent.getBooleanExtra("isPreviousCallActive", false)
            TeamsLogger.debug("Notifications", "isPreviousCallActive: ${isPreviousCallActive}")
            val shouldShowEndAndAnswerAlert = intent.getBooleanExtra("shouldShowEndAndAnswerAlert", false)

            if (shouldShowEndAndAnswerAlert) {
                // Meetings always go through the conflict path as a video answer (false for
                // without-video).
                PushNotificationUtils.pendingIntentToIncomingCallConflict(
                    context,
                    callId,
                    spaceId,
                    callTitle,
                    false,
                    shouldShowEndAndAnswerAlert
                )
            } else {
                // Cross-launch is used only when it is enabled, callId is non-empty and the view
                // model reports the call as supported. Otherwise the call interstitial is shown.
                if (coreFramework.isWebExCrossLaunchEnabled() && callId.isNotEmpty() && scfWebExCrossLaunchViewModel.isWebexCrossLaunchSupportedForCallId(callId)) {
                    scfWebExCrossLaunchViewModel.joinWebexMeetingWithCallId(callId, WebexMeetingEntryPoint.Notification)
                    IntentUtils.dismissSystemNotification(context)
                } else {
                    val intentExtras = Bundle()
                    intentExtras.putString("callId", callId)
                    intentExtras.putString("conversationId", spaceId)
                    // Sent with request code 0 and an empty fill-in intent, so only the extras
                    // bundled above reach the interstitial.
                    PushNotificationUtils.pendingIntentToCallInterstitial(context, intentExtras).send(context, 0, Intent())
                }
            }
        }
    }

    private fun answerCall(context: Context?, intent: Intent, joinWithoutVideo: Boolean) {
        context?.run {
            val callId = intent.getStringExtra("callId") ?: ""
            val spaceId = intent.getStringExtra("conversationId") ?: ""
            val callTitle = intent.getStringExtra("callTitle") ?: ""
            val isPreviousCallActive = intent.getBooleanExtra("isPreviousCallActive", false)
            TeamsLogger.debug("Notifications", "isPreviousCallActive: ${isPreviousCallActive}")
            val shouldShowEndAndAnswerAlert = intent.getBooleanExtra("shouldShowEndAndAnswerAlert", false)

            if (shouldShowEndAndAnswerAlert) {
                PushNotificationUtils.pendingIntentToIncomingCallConflict(
                    context,
                    callId,
                    spaceId,
                    callTitle,
                    joinWithoutVideo,
                    shouldShowEndAndAnswerAlert
                )
            } else {
                // Check for webex cross launch meeting
                if (coreFramework.isWebExCrossLaunchEnabled() && callId.isNotEmpty() && scfWebExCrossLaunchViewModel.isWebexCrossLaunchSupportedForCallId(callId)) {

                    scfWebExCrossLaunchViewModel.joinWebexMeetingWithCallId(callId, WebexMeetingEntryPoint.Notification)
                    IntentUtils.dismissSystemNotification(context)
                } else {
                    // calls already in use: join directly on this device
                    if (callManager.callIdList.isNotEmpty()) {
                        scfNotificationViewModel.selectMyMobileOrPairedDevice()
                        if (joinWithoutVideo) {
                            scfNotificationViewModel.joinCall(callId, "AndroidNotification", JoinCallAudioType.CurrentDevice, JoinCallVideoType.NoVideo)
                        } else {
                            scfNotificationViewModel.joinCall(callId, "AndroidNotification", JoinCallAudioType.CurrentDevice, JoinCallVideoType.SendReceive)
                        }

                        // dismiss native notification on join
                        IntentUtils.dismissSystemNotification(context)

                        InCallActivity.start(context, callId)
                    } else {
                        // Registers the call with callManager before the in-call pending intent is
                        // sent.
                        callManager.addCall(callId)
                        PushNotificationUtils.pendingIntentToInCall(context, callId, joinWithoutVideo).send(context, 0, Intent())
                    }
                }
            }
        }
    }

    private fun joinEscalateMeeting(intent: Intent) {
        val sipCallId = intent.getStringExtra("callId") ?: ""
        TeamsLogger.debug("Notifications", "escalate sip callId: ${sipCallId}")

        // An empty callId sends no escalation action.
        if (sipCallId.isNotEmpty()) {
            scfNotificationViewModel.escalationJoinNowAction(sipCallId)
        }

    }

    companion object {
        const val NOTIFICATION_INTENT_FILTER_ACTION = "teams.notification.ACTION"

        const val REQUEST_CODE = "NOTIFICATION_REQUEST_CODE"
        /**
         * Each action needs a distinct code here because onReceive dispatches on this value alone.
         */
        const val REQUEST_CODE_MSG_REPLY = 8
        const val REQUEST_CODE_MSG_MARK_AS_READ = 9
        const val REQUEST_CODE_ANSWER_CALL_WITH_VIDEO = 1
        const val REQUEST_CODE_ANSWER_CALL_WITHOUT_VIDEO = 2
        const val REQUEST_CODE_DECLINE_CALL = 3
        const val REQUEST_CODE_JOIN_MEETING = 4
        const val REQUEST_CODE_PICKUP_CALL = 5
        const val REQUEST_CODE_IGNORE_PICKUP_NOTIFICATION = 6
        const val REQUEST_CODE_CANCEL_NOTIFICATION = 7
        const val REQUEST_CODE_JOIN_ESCALATE_MEETING = 10

        /**
         * Delay in milliseconds between posting the placeholder notification and cancelling it.
         */
        private const val timeout = 500L
    }

    /**
     * Posts a silent PRIORITY_MIN notification under id conversationId.hashCode(), which replaces
     * any untagged notification with that id, then cancels that id after timeout (500 ms). A null
     * conversationId uses id 0. A null or blank channelId dismisses nothing and only logs.
     */
    private fun dismissAfterReply(context: Context, channelId: String?, conversationId: String?) {
        if(!channelId.isNullOrBlank()) {
            val builder = NotificationCompat.Builder(context, channelId).setSmallIcon(
                R.drawable.app_notification_icon
            )
                .setPriority(NotificationCompat.PRIORITY_MIN)

            val notificationManager = NotificationManagerCompat.from(context)
            notificationManager.notify(conversationId?.hashCode() ?: 0, builder.build())

            GlobalScope.launch {
                delay(timeout)

                // Must use the same id as the notify call above, or the placeholder stays visible.
                notificationManager.cancel(conversationId?.hashCode() ?: 0)
                TeamsLogger.debug("Notifications", "Message dismissed after reply, conversationId: $conversationId")
            }
        } else
            TeamsLogger.debug("Notifications", "Message unable to be dismissed, active channelId not found.")
    }

    private fun replyToMessageRoutine(context: Context?, rootId: String?, conversationId: String, replyText: CharSequence?) {
        if (context == null) {
            return
        }

        if (replyText.isNullOrBlank()) {
            TeamsLogger.warn("Notifications", "Missing reply text for conversationId=$conversationId, rootId=$rootId, ignoring sending message to space")
            return
        }

        // The send is deferred until the USER_AUTHENTICATED trigger rather than run inline. The
        // text and ids are captured at enqueue time.
        deferredActions.enqueue(Trigger.USER_AUTHENTICATED) {

            // initialize scf with space and root id
            val scfConversationId = conversationId.toUuid()
            if (rootId != null) {
                // UUID.fromString throws IllegalArgumentException if rootId is not a well-formed
                // UUID string.
                scfMessageInputViewModel.initialize(scfConversationId, UUID.fromString(rootId))
            } else {
                scfMessageInputViewModel.initialize(scfConversationId)
            }


            // create draft
            val messageContent = MessageContent()
            // toString keeps only the plain characters of the reply; any spans are dropped.
            messageContent.text = replyText.toString()

            val draft = Draft()
            draft.messageContent = messageContent

            // send message
            val result = scfMessageInputViewModel.sendMessage(draft, MessageEditSourceType.None)

            // Success is detected by the result's name string. Every other result is only logged
            // at debug level.
            if (result.validationResult.name == "Success") {
                TeamsLogger.info("Notifications", "Reply message sent successfully for space with conversationId=$conversationId, rootId=$rootId")
            } else {
                TeamsLogger.debug("Notifications", "Message not sent, SCF response: ${result.validationResult.name}")
            }
        }
    }

    private fun markAsReadRoutine(conversationId: String) {
        deferredActions.enqueue(Trigger.USER_AUTHENTICATED) {
            scfNotificationViewModel.markConversationRead(conversationId)
            TeamsLogger.info("Notifications", "Marked space with conversationId=$conversationId as read")
        }
    }
}
