/*
 * Posts and updates one Android messaging-style notification per conversation, keyed by the hash
 * code of the conversation id, and removes single deleted messages from it. When a notification
 * with that key is already showing, its platform builder is recovered, and its earlier messages
 * are copied into a new MessagingStyle before the new message is added. Otherwise a new compat
 * notification is built with reply and mark-as-read actions. Posting runs inside the smart-reply
 * suggestion callback, and both pending-intent helpers target NotificationActionBroadcastReceiver
 * with separate request codes. The private pruning helpers cancel older status-bar entries by tag
 * and post time.
 */
package com.daltadex.teams.notifications

import com.daltadex.teams.appshared.notifications.getActiveStatusBarNotifications
import com.daltadex.teams.appshared.notifications.findActiveNotificationForId
import com.daltadex.teams.appshared.notifications.getSoundUri
import android.app.Notification.MessagingStyle
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Person
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Icon
import android.os.Bundle
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.DeletedMessage
import com.daltadex.scf.commonhead.models.MessageNotificationType
import com.daltadex.scf.commonhead.models.Notification
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.telemetry.MessagePushNotificationTelemetryEvent
import com.daltadex.teams.telemetry.PushNotificationTelemetryUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.appshared.utils.SmartReplyUtils
import com.daltadex.teams.util.SystemInfoUtils
import com.daltadex.scf.utils.UcfAssert

/**
 * Keeps no fields, so every method gets all of its state through its arguments and the
 * notifications currently shown.
 */
object MessagePushNotificationManager {

    /**
     * Adds the current message of scfNotification to the conversation's notification. spaceBitmap
     * is used only as the large icon of a newly built notification. senderBitmap is used only for
     * the sender icon when a new notification is built on Pie or later. Neither bitmap is used
     * while previews are masked.
     */
    fun sendMessagingStyleMessageNotification(
        context: Context,
        scfNotification: Notification,
        channelId: String,
        spaceBitmap: Bitmap?,
        senderBitmap: Bitmap?,
        isSenderABot: Boolean,
        hideMessagePreview: Boolean
    ) {
        val message = scfNotification.currentMessage
        val requestCode = scfNotification.notificationId
        val conversationId = scfNotification.renderedEntity.id.toString()
        // Every message of one conversation maps to the same posted id, so later posts replace the
        // earlier notification instead of stacking.
        // dismissMessageAndUpdateMessagingStyleNotification derives its id the same way and must
        // stay in step with this line.
        val notificationId = conversationId.hashCode()
        // Placeholders apply only when the preview setting is on and the screen is also locked.
        // For example, hideMessagePreview true with an unlocked screen still shows the real title,
        // text and sender.
        val areNotificationsHidden = hideMessagePreview && SystemInfoUtils.isScreenLocked(context)
        val title: String =
            if (areNotificationsHidden) context.getString(R.string.new_messages_default_preview)
            else scfNotification.formattedTitle

        val content: String =
            if (areNotificationsHidden) context.getString(R.string.new_messages_default_content)
            else message.text
        val timestamp = message.timestamp
        val rootId = message.rootId
        val activityId = message.activityId
        val senderId = message.senderId
        var senderName: String =
            if (areNotificationsHidden) context.getString(R.string.new_messages_default_sender)
            else message.senderDisplayName
        val isGroupConversation =
            scfNotification.messageNotificationType == MessageNotificationType.Group
        // Style used when an active notification's builder could be recovered
        var newMessagingStyleForRecoveredNotificationBuilder: MessagingStyle? = null
        // Style used when a new compat notification has to be built
        var newMessagingStyle: NotificationCompat.MessagingStyle? = null
        var activeMessagingStyle: NotificationCompat.MessagingStyle? = null
        var newMessage: MessagingStyle.Message? = null
        var newMessageCompat: NotificationCompat.MessagingStyle.Message? = null
        val activeNotification = findActiveNotificationForId(
            context,
            notificationId
        )
        var recoveredNotificationBuilder: android.app.Notification.Builder? = null
        // A non-null recovered builder selects the update path for the rest of the method. The
        // extracted compat style is used only to read the messages already shown.
        activeNotification?.let {
            activeMessagingStyle = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(it)
            recoveredNotificationBuilder = android.app.Notification.Builder.recoverBuilder(context, it)
        }
        // A blank sender name falls back to the title. When both are blank the assert fires and
        // the method returns before anything is posted. The assert logs only the length of the
        // content, never the text itself.
        if (senderName.isBlank()) {
            if (title.isBlank()) {
                UcfAssert.assert_(
                    false,
                    "Attributes are missing for SCF Notification: notificationId = $requestCode" +
                        ", conversationId = $conversationId, activityId = $activityId" +
                        ", isGroupConversation = $isGroupConversation, messageBody = ${content.length}"
                )
                return
            }
            senderName = title
        }
        // Build the messaging style.
        if (OSUtils.hasPie()) {
            if (recoveredNotificationBuilder != null) {
                // The recovered path does not apply senderBitmap. Earlier messages keep their
                // icons only through the copy loop below.
                val senderPersonBuilder = Person.Builder().setName(senderName).setKey(senderId)
                    .setBot(isSenderABot)
                val senderPerson = senderPersonBuilder.build()
                newMessage = MessagingStyle.Message(content, timestamp, senderPerson)
                newMessagingStyleForRecoveredNotificationBuilder = MessagingStyle(senderPerson)
                // This attaches the platform style to the recovered builder. The builder gets the
                // style again before build in the callback.
                newMessagingStyleForRecoveredNotificationBuilder!!.setBuilder(recoveredNotificationBuilder)
            } else {
                val builder = NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(R.drawable.app_notification_icon)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                val senderPersonBuilder = androidx.core.app.Person.Builder().setName(senderName)
                    .setKey(senderId).setBot(isSenderABot)
                senderBitmap?.let {
                    if (!areNotificationsHidden) {
                        senderPersonBuilder.setIcon(IconCompat.createWithBitmap(it))
                        TeamsLogger.debug("Notifications", "Sender Avatar icon set successfully for $senderId")
                    }
                }
                val senderPerson = senderPersonBuilder.build()
                newMessageCompat = NotificationCompat.MessagingStyle.Message(content, timestamp, senderPerson)
                newMessagingStyle = NotificationCompat.MessagingStyle(senderPerson)
                newMessagingStyle!!.setBuilder(builder)
            }
        } else if (recoveredNotificationBuilder != null) {
            newMessage = MessagingStyle.Message(content, timestamp, senderName)
            newMessagingStyleForRecoveredNotificationBuilder = MessagingStyle(senderName)
        } else {
            newMessageCompat = NotificationCompat.MessagingStyle.Message(content, timestamp, senderName)
            newMessagingStyle = NotificationCompat.MessagingStyle(senderName)
        }
        if (recoveredNotificationBuilder != null) {
            newMessagingStyleForRecoveredNotificationBuilder?.setConversationTitle(title)
        } else {
            newMessagingStyle?.setConversationTitle(title)
        }
        // Add all active Messages into the Style since the messaging style has changed.
        activeMessagingStyle?.let { ams ->
            ams.messages.forEach {
                val messageText = it.text
                val messageTimestamp = it.timestamp
                newMessagingStyleForRecoveredNotificationBuilder?.let { style ->
                    if (OSUtils.hasPie()) {
                        // On Pie or later, a stored message with no person is dropped. Each person
                        // is rebuilt from its name, key and icon, and the icon is left off while
                        // previews are masked.
                        it.person?.let { senderPerson ->
                            val icon = senderPerson.icon?.toIcon()
                            val senderPerson = Person.Builder().setName(senderPerson.name)
                                .setKey(senderPerson.key).apply {
                                    if (icon != null && !areNotificationsHidden) {
                                        setIcon(icon)
                                    }
                                }.build()
                            style.addMessage(MessagingStyle.Message(messageText, messageTimestamp, senderPerson))
                        }
                    } else {
                        // Before Pie, the compat message's sender text is passed as the platform
                        // sender name.
                        style.addMessage(MessagingStyle.Message(messageText, messageTimestamp, it.sender))
                    }
                }
            }
        }
        // Adding message details.
        val recoveredStyle = newMessagingStyleForRecoveredNotificationBuilder
        // The new message is added last. The platform setGroupConversation exists only from API
        // 28, hence the version check. The compat call is made on every version.
        if (recoveredNotificationBuilder != null && recoveredStyle != null) {
            recoveredStyle.addMessage(newMessage)
            if (OSUtils.hasPie()) {
                recoveredStyle.setGroupConversation(isGroupConversation)
            }
        } else {
            newMessagingStyle?.let {
                it.addMessage(newMessageCompat)
                it.setGroupConversation(isGroupConversation)
            }
        }
        // These extras are attached only to newly built notifications, through setExtras, and are
        // also passed to the content intent. pruneConversation reads the activityId extra back
        // from posted notifications.
        val intentExtras = Bundle()
        intentExtras.let {
            it.putString("notificationId", requestCode)
            it.putString("activityId", activityId)
            it.putString("rootId", rootId)
            it.putString("conversationId", conversationId)
        }

        val notificationManager = NotificationManagerCompat.from(context)
        val smartReplyUtils = SmartReplyUtils(context)
        // The message is stored with the current wall-clock time, not the message timestamp.
        // Posting, logging and telemetry all run inside the getSuggestions callback below.
        smartReplyUtils.addMessage(content, System.currentTimeMillis(), senderId)
        smartReplyUtils.getSuggestions { replyChoices: List<String> ->
            val recoveredBuilder = recoveredNotificationBuilder
            if (recoveredBuilder != null) {
                // Both branches build the remote input with the same result key and label. Only
                // its platform or compat class differs.
                val replyRemoteInputBuilder = android.app.RemoteInput.Builder("MSG_NOTIFICATION_TEXT_REPLY")
                    .setLabel(context.resources.getString(R.string.notification_action_reply_label))
                // Bot senders get no suggested reply choices, only free text.
                if (!isSenderABot) {
                    replyRemoteInputBuilder.setChoices(replyChoices.toTypedArray())
                }
                val replyRemoteInput = replyRemoteInputBuilder.build()
                val replyPendingIntent = getPendingIntentForReply(context, conversationId, rootId, channelId)
                val replyAction = android.app.Notification.Action.Builder(
                    R.drawable.ic_reply,
                    context.resources.getString(R.string.notification_action_reply),
                    replyPendingIntent
                ).addRemoteInput(replyRemoteInput).build()
                recoveredBuilder.setStyle(newMessagingStyleForRecoveredNotificationBuilder)
                // The recovered builder still holds its old actions. The old reply action is found
                // by matching its title to the reply string, then replaced in the built actions
                // array so that it carries the new choices. The mark-as-read action is left as it
                // was. For bot senders the old reply action stays unchanged.
                val notification = recoveredBuilder.build().apply {
                    // Swap the existing reply action for one carrying the new suggestions
                    if (!isSenderABot) {
                        actions?.forEach { action ->
                            if (action.title?.toString() == context.resources.getString(R.string.notification_action_reply)) {
                                actions[actions.indexOf(action)] = replyAction
                            }
                        }
                    }
                }
                // Posting under the same id replaces the notification that is already shown.
                notificationManager.notify(notificationId, notification)
            } else {
                val replyRemoteInputBuilder = RemoteInput.Builder("MSG_NOTIFICATION_TEXT_REPLY")
                    .setLabel(context.resources.getString(R.string.notification_action_reply_label))
                if (!isSenderABot) {
                    replyRemoteInputBuilder.setChoices(replyChoices.toTypedArray())
                }
                val replyRemoteInput = replyRemoteInputBuilder.build()
                val replyPendingIntent = getPendingIntentForReply(context, conversationId, rootId, channelId)
                val replyAction = NotificationCompat.Action.Builder(
                    R.drawable.ic_reply,
                    context.resources.getString(R.string.notification_action_reply),
                    replyPendingIntent
                ).addRemoteInput(replyRemoteInput).build()
                val markAsReadPendingIntent = getPendingIntentForMarkAsRead(context, conversationId, channelId)
                val markAsReadAction = NotificationCompat.Action.Builder(
                    R.drawable.ic_email_read_20,
                    context.resources.getString(R.string.notification_action_mark_as_read),
                    markAsReadPendingIntent
                ).build()
                // The new notification gets the reply action first, then permission for system
                // contextual actions, then mark-as-read. It also gets the LED on and off timings
                // from PushNotificationConstants.
                val notificationBuilder = NotificationCompat.Builder(context, channelId)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                    .setColor(ContextCompat.getColor(context, R.color.primary_base))
                    .setLights(ContextCompat.getColor(context, R.color.primary_base), PushNotificationConstants.NOTIFICATION_LED_ON_MS, PushNotificationConstants.NOTIFICATION_LED_OFF_MS)
                    .setExtras(intentExtras)
                    .setContentIntent(PushNotificationUtils.pendingIntentLinkToMessage(context, intentExtras))
                    .addAction(replyAction)
                    .setAllowSystemGeneratedContextualActions(true)
                    .addAction(markAsReadAction)
                newMessagingStyle?.let {
                    notificationBuilder.setStyle(it)
                }
                val soundUri = getSoundUri(context, R.raw.notification_sound)
                spaceBitmap?.let {
                    if (!areNotificationsHidden) {
                        notificationBuilder.setLargeIcon(it)
                    }
                }
                notificationBuilder.setSmallIcon(R.drawable.app_notification_icon)
                // From Oreo on, sound is set by the notification channel, so a per-notification
                // sound is set only on older versions. URI permission is granted on every version.
                if (!OSUtils.hasOreo()) {
                    notificationBuilder.setSound(soundUri)
                }
                PushNotificationUtils.grantUriPermission(context, soundUri)
                notificationManager.notify(notificationId, notificationBuilder.build())
            }
            // The log entry and the display telemetry event are sent once per callback, after
            // either branch has posted.
            TeamsLogger.info(
                "Notifications",
                "Notification Sent for Message notification with notificationId = $requestCode , pid = ${OSUtils.getPid()}" +
                    " , activityId=$activityId, rootId=$rootId, conversationId = $conversationId"
            )
            PushNotificationTelemetryUtils.sendEvent(
                MessagePushNotificationTelemetryEvent(
                    "ANDROID_MESSAGE_NOTIFICATION_DISPLAY",
                    requestCode,
                    OSUtils.getPid().toString(),
                    activityId.toString(),
                    conversationId
                )
            )
        }
    }

    /**
     * Cancels active notification for a given [DeletedMessage] object by
     * dismissing the message and update the messages list on the Messaging Style Notification.
     *   @param deletedMessage[DeletedMessage] : The message that should be dismissed
     * */
    fun dismissMessageAndUpdateMessagingStyleNotification(context: Context, deletedMessage: DeletedMessage, selfAvatar: Avatar?) {
        // This uses the same hash derivation as the posting path, so requestId addresses that
        // conversation's notification.
        val conversationId = deletedMessage.conversationId
        val requestId = conversationId.hashCode()

        val activeNotification = findActiveNotificationForId(context, requestId)
        var messagingStyle: MessagingStyle? = null
        var messagingStyleCompat: NotificationCompat.MessagingStyle? = null
        var recoveredBuilder: android.app.Notification.Builder? = null
        var isGroupConversation: Boolean
        var bitmapAvatar: Bitmap? = null

        // Any conversation that is not one-to-one is treated as a group.
        isGroupConversation = !deletedMessage.isOneToOne
        activeNotification?.let {
            messagingStyleCompat = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(it)
            recoveredBuilder = android.app.Notification.Builder.recoverBuilder(context, it)
        }
        if (OSUtils.hasPie()) {
            // The remaining bytes of rawImageData are copied into an array and decoded.
            // BitmapFactory returns null for bytes it cannot decode, and in that case no icon is
            // set.
            selfAvatar?.image?.let {
                val buffer: ByteArray = ByteArray(it.rawImageData.remaining())
                if (it.rawImageData != null) {
                    it.rawImageData.get(buffer)
                }
                bitmapAvatar = BitmapFactory.decodeByteArray(buffer, 0, buffer.size)
            }
            if (recoveredBuilder != null) {
                // The self person has an empty name and key and carries only the decoded avatar,
                // when there is one.
                val senderPerson = Person.Builder().setName("")
                    .setKey("")
                    .apply {
                        bitmapAvatar?.let {
                            setIcon(Icon.createWithBitmap(it))
                            TeamsLogger.debug("Notifications", "Sender Avatar icon set successfully for ")
                        }
                    }.build()

                messagingStyle = MessagingStyle(senderPerson)
            }
        } else if (recoveredBuilder != null) {
            // Before Pie, the style's user display name is the empty string.
            messagingStyle = MessagingStyle("")
        }
        // Without a recovered builder, messagingStyle stays null. Then no message is collected and
        // the notification is neither reposted nor cancelled. Example: a stored message with the
        // same published time as the deleted one but different text is still kept.
        messagingStyleCompat?.let { ams ->
            ams.messages.forEach { message ->
                val messageText: CharSequence? = message.text
                val messageTimestamp: Long = message.timestamp
                // A stored message is left out only when both its timestamp and its text match
                // the deleted message. Any other message is kept.
                if (messageTimestamp != deletedMessage.publishedTime || messageText?.toString() != deletedMessage.text) {
                    messagingStyle?.let { style ->
                        if (OSUtils.hasPie()) {
                            // As in the posting path, on Pie or later a stored message with no
                            // person is dropped. Here the icon is kept whatever the preview
                            // setting.
                            message.person?.let { senderPerson ->
                                val icon = senderPerson.icon?.toIcon()
                                val senderPerson = Person.Builder().setName(senderPerson.name)
                                    .setKey(senderPerson.key).apply {
                                        if (icon != null) {
                                            setIcon(icon)
                                        }
                                    }.build()
                                style.addMessage(
                                    MessagingStyle.Message(
                                        messageText,
                                        messageTimestamp,
                                        senderPerson
                                    )
                                )
                            }
                        } else {
                            style.addMessage(
                                MessagingStyle.Message(
                                    messageText,
                                    messageTimestamp,
                                    message.sender
                                )
                            )
                        }
                    }
                }
            }
        }
        recoveredBuilder?.let { builder ->
            // When no message remains, the notification is cancelled instead of reposted.
            if (messagingStyle?.messages.isNullOrEmpty()) {
                NotificationManagerCompat.from(context).cancel(requestId)
                // This exits only the lambda, which is also the end of the method.
                return@let
            }
            messagingStyle?.let { style ->
                if (OSUtils.hasPie()) {
                    style.setGroupConversation(isGroupConversation)
                }
            }
            builder.setStyle(messagingStyle)
            // Only-alert-once keeps the repost after a deletion from sounding or vibrating again.
            builder.setOnlyAlertOnce(true)
            // Reposting under requestId replaces the notification that is shown with the filtered
            // list.
            NotificationManagerCompat.from(context).notify(requestId, builder.build())
        }
    }



    /**
     * This builds the broadcast for the reply action. The conversationId and rootId extras route
     * the reply back to the right thread.
     */
    internal fun getPendingIntentForReply(context: Context, conversationId: String, rootId: String, channelId: String): PendingIntent {
        // Reply actions use request code 8, offset by the conversation hash
        val requestCode = conversationId.hashCode() + 8
        val intent = Intent(context, NotificationActionBroadcastReceiver::class.java).apply {
            action = "teams.notification.ACTION"
            // This extra, 8 here and 9 for mark-as-read, lets the receiver tell the two actions
            // apart, since both share the same action string.
            putExtra("NOTIFICATION_REQUEST_CODE", 8)
            putExtra("conversationId", conversationId)
            putExtra("rootId", rootId)
            putExtra("channelId", channelId)
        }
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * This builds the mark-as-read broadcast for the conversation. It carries no rootId, unlike
     * the reply intent.
     */
    internal fun getPendingIntentForMarkAsRead(context: Context, conversationId: String, channelId: String): PendingIntent {
        // Mark-as-read actions use request code 9, offset by the conversation hash
        val requestCode = conversationId.hashCode() + 9
        val intent = Intent(context, NotificationActionBroadcastReceiver::class.java).apply {
            action = "teams.notification.ACTION"
            putExtra("NOTIFICATION_REQUEST_CODE", 9)
            putExtra("conversationId", conversationId)
            putExtra("channelId", channelId)
        }
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    // ----------------------------------------
    //  Private methods
    // ----------------------------------------

    private fun pruneActiveNotifications(context: Context, conversationId: String) {
        // Pruning is done in a fixed order. First at most one entry of this conversation is
        // cancelled. Only if none was cancelled there, and more than 20 entries are showing, is
        // the oldest entry overall cancelled. Example: 21 entries and a conversation with 3
        // cancels exactly the oldest of the 21.
        val bars = getActiveStatusBarNotifications(context)
        if (bars == null) {
            TeamsLogger.debug("Notifications", "Pruning: Status bar was null")
            return
        }
        // First, try pruning individual conversations
        if (pruneConversation(bars, conversationId, context)) {
            return
        }
        // Prune the oldest notification if the list is too long
        if (bars.size > 20) {
            val oldest = bars.sortedBy { it.postTime }.first()
            // Cancelling needs both tag and id, because a tagged notification is addressed by the
            // pair.
            val removeNotificationManage = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            removeNotificationManage.cancel(oldest.tag, oldest.id)
        }
    }

    /**
     * Returns true only when it cancelled one entry of the conversation. Entries are matched by a
     * tag equal to conversationId. With 0 to 4 matches nothing is cancelled. With 5 or more, one
     * entry is cancelled.
     */
    private fun pruneConversation(
        bars: Array<StatusBarNotification>,
        conversationId: String,
        context: Context
    ): Boolean {
        val convoMessages = bars.toList().filter {
            it.tag == conversationId
        }
        if (convoMessages.isEmpty()) {
            // No notifications arrived for this convo
            return false
        } else if (convoMessages.size <= 4) {
            // Room still for more notifications
            return false
        }
        // The earliest-posted match whose extras hold a non-blank activityId is preferred. If none
        // has one, the earliest match overall is cancelled. Example: five matches where only the
        // third has an activityId cancels the third.
        val prune = convoMessages.sortedBy { it.postTime }.firstOrNull {
            val extras = it.notification.extras
            !extras.getString("activityId").isNullOrBlank()
        }
        if (prune != null) {
            val removeNotificationManage = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            removeNotificationManage.cancel(prune.tag, prune.id)
            return true
        } else {
            val oldest = convoMessages.sortedBy { it.postTime }.first()
            val removeNotificationManage = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            removeNotificationManage.cancel(oldest.tag, oldest.id)
            return true
        }
    }
}
