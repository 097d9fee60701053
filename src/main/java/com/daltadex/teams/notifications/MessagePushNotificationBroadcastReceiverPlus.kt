/*
 * Handles the mark-as-read and inline-reply actions of message notifications. onReceive first
 * checks the REQUEST_READ extra: for a mark-as-read request it cancels the notification and queues
 * a read update. Otherwise it reads the reply text from RemoteInput and rebuilds the still-active
 * notification with the reply added to its MessagingStyle. It then reposts that notification and
 * queues the send. Both the read update and the send are queued on deferredActions under
 * Trigger.USER_AUTHENTICATED rather than run directly, and the view models are reached only inside
 * those queued blocks.
 */
package com.daltadex.teams.notifications

import com.daltadex.teams.appshared.notifications.findActiveNotificationForId
import android.app.Notification
import android.app.NotificationManager
import android.app.Person
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.RemoteInput
import com.daltadex.scf.commonhead.models.Draft
import com.daltadex.scf.commonhead.models.MessageContent
import com.daltadex.scf.commonhead.models.MessageEditSourceType
import com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModel
import com.daltadex.scf.commonhead.viewmodels.INotificationViewModel
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.toUuid
import java.util.UUID
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * BroadcastReceiver for the mark-as-read and inline reply actions of message notifications.
 *
 * For a reply, gets the reply text from the Intent, adds it to the notification's
 * Notification.MessagingStyle and sends it to the space.
 */
internal class MessagePushNotificationBroadcastReceiverPlus : BroadcastReceiver(), KoinComponent {
    /**
     * The reply text is read from RemoteInput under this key; text stored under any other key is
     * ignored.
     */
    val KEY_TEXT_REPLY = "KEY_TEXT_REPLY"
    /**
     * These are injected lazily through Koin, so each one is resolved on first use.
     */
    private val scfNotificationViewModel: INotificationViewModel by inject()
    private val deferredActions: DeferredActions by inject()
    private val scfMessageInputViewModel: IMessageInputViewModel by inject()

    override fun onReceive(context: Context, intent: Intent) {

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A missing extra defaults to 0, which differs from REQUEST_CODE_MSG_MARK_AS_READ (2), so
        // such Intents take the reply path.
        val requestType = intent.getIntExtra("REQUEST_READ", 0)
        if (requestType == REQUEST_CODE_MSG_MARK_AS_READ) {
            // The notification is cancelled even if no conversationId is present; a missing id
            // defaults to 0.
            notificationManager.cancel(intent.getIntExtra("KEY_NOTIFICATION_ID", 0))
            val conversationId = intent.getStringExtra("conversationId")

            if (conversationId != null) {
                markConversationAsRead(conversationId)
            }

            TeamsLogger.debug("Notifications", "Notification UI marked as read for $conversationId")
            // Returning here keeps a read request from also being treated as a reply.
            return
        }

        // This is null when the Intent carries no RemoteInput results; nothing further happens
        // then.
        val remoteInput = RemoteInput.getResultsFromIntent(intent)

        if (remoteInput != null) {
            remoteInput.getCharSequence(KEY_TEXT_REPLY)?.let { replyText ->
                val notificationId = intent.getIntExtra("KEY_NOTIFICATION_ID", 0)
                val rootId = intent.getStringExtra("KEY_ROOT_ID")
                val conversationId = intent.getStringExtra("conversationId")

                // If no active notification is found, nothing is reposted and the reply is not
                // sent.
                val notification = findActiveNotificationForId(context, notificationId)

                if (notification != null) {
                    // This local Person with key "100" and name "You" shows the reply as sent by
                    // the current user inside the MessagingStyle.
                    val userBuilder = Person.Builder()
                    userBuilder.setKey("100")
                    userBuilder.setName("You")
                    val user = userBuilder.build()

                    val extras = Bundle()
                    extras.putString("REPLIED_LOCALLY", "local_reply")

                    val builder = Notification.Builder.recoverBuilder(context, notification)

                    builder?.let {
                        // If the style is not a MessagingStyle, the notification is reposted
                        // unchanged, but the reply is still sent.
                        val notificationStyle = it.style as? Notification.MessagingStyle

                        notificationStyle?.let {
                            it.addMessage(replyText, System.currentTimeMillis(), user)
                            builder.setStyle(it)
                            builder.addExtras(extras)
                            builder.setOnlyAlertOnce(true)
                            // The reposted notification does not alert again and is removed after
                            // 10000 ms (10 s).
                            builder.setTimeoutAfter(10000)
                        }

                        // Posting with the same id replaces the existing notification.
                        notificationManager.notify(notificationId, builder.build())

                        // Without a conversationId only the notification is updated; no message is
                        // sent.
                        if (conversationId != null) {
                            replyToMessage(context, rootId, conversationId, replyText)
                        }

                        TeamsLogger.debug("Notifications", "Notification UI replied for $conversationId")
                        return
                    }
                }
            }
        }
    }

    private fun markConversationAsRead(conversationId: String) {
        deferredActions.enqueue(Trigger.USER_AUTHENTICATED) {
            scfNotificationViewModel.markConversationRead(conversationId)
            TeamsLogger.info("Notifications", "Marked space with conversationId=$conversationId as read")
        }
    }

    private fun replyToMessage(
        context: Context?,
        rootId: String?,
        conversationId: String,
        replyText: CharSequence?
    ) {
        context ?: return
        // Blank text such as "   " is rejected as well as null or empty text.
        if (replyText.isNullOrBlank()) {
            TeamsLogger.warn("Notifications", "Missing reply text for conversationId=$conversationId, rootId=$rootId, ignoring sending message to space")
            return
        }
        deferredActions.enqueue(Trigger.USER_AUTHENTICATED) {
            val convId = conversationId.toUuid()
            when {
                // With a rootId the input model is set up for that thread; UUID.fromString throws
                // IllegalArgumentException on a malformed rootId.
                rootId != null -> {
                    val paramRootId = UUID.fromString(rootId)
                    scfMessageInputViewModel.initialize(convId, paramRootId)
                }
                else -> {
                    scfMessageInputViewModel.initialize(convId)
                }
            }
            val msgContent = MessageContent()
            msgContent.text = replyText.toString()
            val draft = Draft()
            draft.messageContent = msgContent
            val sendMessageResponse = scfMessageInputViewModel.sendMessage(draft, MessageEditSourceType.None)
            sendMessageResponse.run {
                // The result is matched by its enum name; any name other than "Success" is logged
                // at debug level only.
                when (this.validationResult.name) {
                    "Success" -> TeamsLogger.info("Notifications", "Reply message sent successfully for space with conversationId=$conversationId, rootId=$rootId")
                    else -> TeamsLogger.debug("Notifications", "Message not sent, SCF response: ${this.validationResult.name}")
                }
            }
        }
    }

    companion object {
        const val REQUEST_CODE_MSG_MARK_AS_READ = 2
    }
}
