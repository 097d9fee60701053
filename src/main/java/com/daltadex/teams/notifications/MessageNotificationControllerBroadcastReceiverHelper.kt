/*
 * Handles taps on notification actions: marking a conversation read, and sending a reply typed
 * inline into a message or meeting notification. onReceive first dismisses a mark-as-read
 * notification and starts the core framework. It then queues its work on SERVICES_INITIALIZED, and
 * both the read marking and the send are queued again on USER_AUTHENTICATED. For a reply, the
 * notification is updated with the text at once; the message input view model is then initialized
 * for the conversation, or for a thread root, and a draft is sent. A blank reply or a failed
 * validation shows a failed-reply notification with a resend action.
 */
package com.daltadex.teams.notifications

import android.app.Notification
import android.content.Context
import android.content.Intent
import androidx.core.app.RemoteInput
import com.daltadex.scf.commonhead.models.Draft
import com.daltadex.scf.commonhead.models.MessageContent
import com.daltadex.scf.commonhead.models.MessageEditSourceType
import com.daltadex.scf.commonhead.models.MessageSendValidationResult
import com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModel
import com.daltadex.scf.commonhead.viewmodels.INotificationViewModel
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.R
import com.daltadex.teams.appshared.notifications.MeetingNotificationController
import com.daltadex.teams.appshared.notifications.MessageNotificationController
import com.daltadex.teams.appshared.notifications.PushNotificationConstants
import com.daltadex.teams.appshared.notifications.cancelNotification
import com.daltadex.teams.appshared.notifications.findActiveNotificationForId
import com.daltadex.teams.appshared.telemetry.PushNotificationTelemetryUtils
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import java.util.UUID
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MessageNotificationControllerBroadcastReceiverHelper : KoinComponent {

    /**
     * Key under which the RemoteInput text of the reply action is read, so it has to match the key
     * the reply action was built with.
     */
    internal val KEY_TEXT_REPLY = "KEY_TEXT_REPLY"

    /**
     * Koin resolves these lazily, and both view models are dereferenced only inside deferred
     * blocks, after their triggers fire.
     */
    private val scfNotificationViewModel: INotificationViewModel by inject()
    internal val scfMessageInputViewModel: IMessageInputViewModel by inject()
    private val deferredActions: DeferredActions by inject()

    fun onReceive(context: Context, intent: Intent) {
        // The request code picks the path: the mark-as-read code marks the conversation read, and
        // any other value is treated as a possible inline reply.
        val requestCode = intent.getIntExtra("MESSAGE_NOTIFICATION_REQUEST_CODE", 0)
        TeamsLogger.debug("Notifications", "onReceive [requestCode=$requestCode]")

        // Called before the core framework starts, so a mark-as-read notification disappears at
        // once; the receiver returns early only if the helper reports the action as finished.
        if (anyActionsCompleted(context, intent, requestCode)) return

        // The tag and request code identify this caller at startup; all later work is queued
        // rather than run inline.
        TeamsApplication.get()
            .startCoreFramework(
                "MessageNotificationControllerBroadcastReceiverHelper",
                "REQUEST_CODE:$requestCode"
            )

        // The intent and context are captured by this closure and used only once
        // SERVICES_INITIALIZED fires.
        deferredActions.enqueue(Trigger.SERVICES_INITIALIZED) {
            if (requestCode == PushNotificationConstants.REQUEST_CODE_MSG_MARK_AS_READ) {
                val conversationId = intent.getStringExtra("conversationId")
                // A missing conversationId skips the marking but still logs and returns, so a
                // mark-as-read intent never reaches reply handling.
                conversationId?.let {
                    markConversationAsRead(it)
                }
                TeamsLogger.debug("Notifications", "Notification UI marked as read for $conversationId")
                return@enqueue
            }
            // When there are no RemoteInput results or no text under KEY_TEXT_REPLY, the block is
            // skipped and nothing is sent.
            RemoteInput.getResultsFromIntent(intent)?.getCharSequence(KEY_TEXT_REPLY)?.let {
                var replyText: CharSequence? = it
                // For a meeting notification, the typed text is replaced by the meeting reply
                // body, and telemetry is labelled by comparing that body with the two canned
                // strings: a body equal to meeting_reply_one logs "Reply One", and any unmatched
                // body logs "Custom Reply".
                intent.getStringExtra("MEETING_NAME")?.let {
                    replyText = MeetingNotificationController.createMeetingReplyBody(context, replyText ?: "", it)
                    when (replyText) {
                        context.resources.getString(R.string.meeting_reply_one) -> {
                            PushNotificationTelemetryUtils.interactedWithMeetingNotification("Reply One")
                        }
                        context.resources.getString(R.string.meeting_reply_two) -> {
                            PushNotificationTelemetryUtils.interactedWithMeetingNotification("Reply Two")
                        }
                        else -> {
                            PushNotificationTelemetryUtils.interactedWithMeetingNotification("Custom Reply")

                        }
                    }
                }
                // A missing id defaults to 0, and the lookup may find no active notification;
                // replyToMessage takes the result as a nullable Notification.
                val notificationId = intent.getIntExtra("KEY_NOTIFICATION_ID", 0)
                val rootId = intent.getStringExtra("KEY_ROOT_ID")
                val conversationId = intent.getStringExtra("conversationId")
                val activityId = intent.getStringExtra("ACTIVITY_ID")
                val notification = findActiveNotificationForId(
                    context,
                    notificationId
                )
                // A reply needs both conversationId and activityId, while rootId is optional;
                // without either of the first two, the reply is dropped without logging.
                if (conversationId != null && activityId != null) {
                    replyToMessage(
                        context,
                        notification,
                        notificationId,
                        rootId,
                        conversationId,
                        replyText,
                        activityId
                    )
                }
            }
        }
    }

    // Dismisses a mark-as-read notification right away; the read marking itself still runs afterwards.
    private fun anyActionsCompleted(context: Context, intent: Intent, requestCode: Int): Boolean {
        if (requestCode == PushNotificationConstants.REQUEST_CODE_MSG_MARK_AS_READ) {
            cancelNotification(context, intent.getIntExtra("KEY_NOTIFICATION_ID", 0))
        }

        return false
    }

    /**
     * This queues a second deferral, so the read marking waits for USER_AUTHENTICATED even after
     * onReceive has already waited for SERVICES_INITIALIZED.
     */
    internal fun markConversationAsRead(conversationId: String) {
        deferredActions.enqueue(Trigger.USER_AUTHENTICATED) {
            scfNotificationViewModel.markConversationRead(conversationId)
            TeamsLogger.info(
                "Notifications",
                "Marked space with conversationId=$conversationId as read"
            )
        }
    }

    internal fun replyToMessage(
        context: Context?,
        notification: Notification?,
        notificationId: Int,
        rootId: String?,
        conversationId: String,
        replyText: CharSequence?,
        activityId: String
    ) {
        // A null context turns the whole call into a no-op, including the failure handling.
        context?.let { context ->
            if (replyText.isNullOrBlank()) {
                TeamsLogger.warn(
                    "Notifications",
                    "Missing reply text for conversationId=$conversationId, " +
                        "rootId=$rootId, ignoring sending message to space"
                )
                // A null or blank reply produces a failed-reply notification with empty text and a
                // resend intent, and nothing is queued for sending.
                MessageNotificationController.handleFailedReply(
                    context,
                    notification,
                    notificationId,
                    conversationId,
                    "",
                    activityId,
                    PushNotificationUtils::pendingIntentToResendMessage
                )
                return
            }

            // The notification shows the reply before the send is attempted; if the send later
            // fails, handleFailedReply replaces that state.
            MessageNotificationController.updateNotificationWithReply(
                context,
                notification,
                notificationId,
                conversationId,
                replyText
            )

            deferredActions.enqueue(Trigger.USER_AUTHENTICATED) {
                val conversationUuid = conversationId.toUuid()
                // Picks the thread: a rootId that is a valid UUID is used as the root, a non-UUID
                // rootId falls back to activityId, and a null rootId targets the conversation
                // itself. For example, rootId "x" gives initialize(conversationUuid,
                // UUID.fromString(activityId)), which throws if activityId is not in UUID form.
                if (rootId != null) {
                    if (rootId.isValidUuid()) {
                        scfMessageInputViewModel.initialize(conversationUuid, UUID.fromString(rootId))
                    } else {
                        scfMessageInputViewModel.initialize(conversationUuid, UUID.fromString(activityId))
                    }
                } else {
                    scfMessageInputViewModel.initialize(conversationUuid)
                }

                // The draft carries only the plain reply text, with no other content fields set.
                val messageContent = MessageContent().apply {
                    text = replyText.toString()
                }
                val draft = Draft().apply {
                    this.messageContent = messageContent
                }
                val response: MessageSendValidationResult =
                    scfMessageInputViewModel.sendMessage(draft, MessageEditSourceType.None)
                // Success is judged by the validation result's enum name, so only a constant named
                // exactly "Success" counts as sent.
                if (response.validationResult.name == "Success") {
                    TeamsLogger.info(
                        "Notifications",
                        "Reply message sent successfully for space with " +
                            "conversationId=$conversationId, rootId=$rootId, activityId=$activityId"
                    )
                } else {
                    TeamsLogger.debug(
                        "Notifications",
                        "Message not sent for space with conversationId=$conversationId, " +
                            "rootId=$rootId, activityId=$activityId, SCF response: " +
                            response.validationResult.name
                    )
                    // Unlike the blank-text case, the typed text is passed along to the failure
                    // handler together with the resend intent factory.
                    MessageNotificationController.handleFailedReply(
                        context,
                        notification,
                        notificationId,
                        conversationId,
                        replyText,
                        activityId,
                        PushNotificationUtils::pendingIntentToResendMessage
                    )
                }
            }
        }
    }
}
