/*
 * Builds, updates, trims and cancels Android message notifications, one per conversation, keyed by
 * the hash code of the conversation id. A new push runs postNotification, which moves to a
 * background coroutine. There it reads any active notification for that id, reuses its
 * MessagingStyle, appends the new message and rebuilds the reply and mark-as-read actions. The
 * entry points for failed replies, local replies, deleted messages and downloaded images all edit
 * the active notification's MessagingStyle and send it through notify. notify skips read
 * conversations, posts the notification, sends a display telemetry event and routes failures to
 * handleNotifyException.
 */
package com.daltadex.teams.appshared.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.Action
import androidx.core.app.NotificationCompat.MessagingStyle
import androidx.core.app.Person
import androidx.core.app.RemoteInput
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.IconCompat
import com.daltadex.scf.commonhead.models.DeletedMessage
import com.daltadex.scf.commonhead.models.Message
import com.daltadex.scf.commonhead.models.MessageActionTextType
import com.daltadex.scf.commonhead.models.MessageNotificationType
import com.daltadex.scf.commonhead.models.Notification
import com.daltadex.teams.appshared.R
import com.daltadex.teams.appshared.telemetry.MessagePushNotificationTelemetryEvent
import com.daltadex.teams.appshared.telemetry.PushNotificationTelemetryUtils
import com.daltadex.teams.appshared.utils.OSUtils
import com.daltadex.teams.appshared.utils.SmartReplyUtils
import com.daltadex.teams.appshared.utils.getPid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.wrapper.R as WrapperR
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object MessageNotificationController {

    /**
     * The device user given to every MessagingStyle this object creates. It is built once, on
     * first use, with a fixed key and name.
     */
    private val localSender: Person by lazy {
        Person.Builder()
                .setKey("100")
                .setName("You")
                .build()
    }

    /**
     * Shared extras bundle attached to notifications that show a local reply or a failed reply, so
     * they can be told apart by the REPLIED_LOCALLY key.
     */
    private val localReplyBundle: Bundle by lazy {
        Bundle().apply {
            putString("REPLIED_LOCALLY", "local_reply")
        }
    }

    /**
     * Returns at once: the work runs on a GlobalScope coroutine on the IO dispatcher, so callers
     * get no result and see no exception.
     */
    fun postNotification(
        context: Context,
        scfNotification: Notification,
        channelId: String,
        spaceBitmap: Bitmap?,
        senderBitmap: Bitmap?,
        isSenderABot: Boolean,
        hideNotificationContent: Boolean,
        pendingIntentLinkToMessage: (Context, Bundle) -> PendingIntent?
    ) {
        // Any throwable escaping postNewMessage, including NullPointerExceptions from the !! reads
        // in the builders, is wrapped in an Exception and handled with the caller's channel id.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            handleNotifyException(context, channelId, Exception(exception))
        }
        val appScope = GlobalScope
        appScope.launch(Dispatchers.IO + exceptionHandler) {
            postNewMessage(
                context,
                scfNotification,
                channelId,
                spaceBitmap,
                senderBitmap,
                isSenderABot,
                hideNotificationContent,
                pendingIntentLinkToMessage
            )
        }
    }

    /**
     * Suspends only for smart-reply lookup. The order matters: the active notification is read
     * first, so its style and builder can be extended rather than replaced.
     */
    private suspend fun postNewMessage(
        context: Context,
        scfNotification: Notification,
        channelId: String,
        spaceBitmap: Bitmap?,
        senderBitmap: Bitmap?,
        isSenderABot: Boolean,
        hideNotificationContent: Boolean,
        pendingIntentLinkToMessage: (Context, Bundle) -> PendingIntent?
    ) {
        val conversationId = scfNotification.renderedEntity.id.toString()
        // Every message of one conversation gets the same id, so later posts replace the earlier
        // notification instead of stacking new ones.
        val notificationId = conversationId.hashCode()
        // Called before the lookup below, so the lookup sees the tray after any cancellation this
        // call makes.
        cancelRepliedNotification(context, notificationId)
        // Pair of the active notification and its MessagingStyle; either may be null, and a null
        // style makes createStyleWithNewMessage start a fresh one.
        val infoExtractedFromActiveNotification = extractActiveNotificationInfo(context, notificationId)
        val activeNotification = infoExtractedFromActiveNotification.first
        val activeStyleBuilder = infoExtractedFromActiveNotification.second

        val currentMessage = scfNotification.currentMessage
        // Suggestions are computed before the actions, because the reply action carries them as
        // RemoteInput choices.
        val replyOptions = getReplyOptions(context, hideNotificationContent, currentMessage)
        val activityId = currentMessage.activityId
        val rootId = currentMessage.rootId

        val replyAction = createReplyAction(context, notificationId, conversationId, rootId, channelId, isSenderABot, replyOptions, activityId)
        val markAsReadAction = createMarkAsReadAction(context, notificationId, conversationId, channelId)
        // Appends the current message to the active style when there is one, so the notification
        // shows the conversation's running history.
        val updatedStyle = createStyleWithNewMessage(context, scfNotification, hideNotificationContent, isSenderABot, senderBitmap, activeStyleBuilder)

        // With an active notification the builder is copied from it, so its extras and content
        // intent stay those of the first message.
        val newNotification = createNotification(context, scfNotification, channelId, spaceBitmap, activeNotification, updatedStyle, replyAction, markAsReadAction, hideNotificationContent, pendingIntentLinkToMessage)
        if (activeNotification != null) {
            TeamsLogger.debug("Notifications", "Updating for conversation: $conversationId")
        } else {
            TeamsLogger.debug("Notifications", "Creating for conversation: $conversationId")
        }
        // Uses the default read-state check, so a message for a conversation already marked read
        // is dropped here after all the building work.
        notify(context, notificationId, newNotification, conversationId, activityId)
    }

    /**
     * Returns an empty list when content is hidden, so no message text reaches SmartReplyUtils and
     * the reply action offers no choices.
     */
    private suspend fun getReplyOptions(context: Context, hideNotificationContent: Boolean, currentMessage: Message): List<String> {
        val replyOptions = if (hideNotificationContent) {
            emptyList()
        } else {
            // A fresh SmartReplyUtils is fed only the current message, so suggestions do not
            // depend on earlier messages in the notification.
            val smartReplyUtils = SmartReplyUtils(context)
            smartReplyUtils.addMessage(currentMessage.text, System.currentTimeMillis(), currentMessage.senderId)
            smartReplyUtils.getOptions()
        }
        return replyOptions
    }

    /**
     * Chooses the body line. Branch order matters: recordings and attachments are checked before
     * the hide flag, so they still show their generated text when content is hidden.
     */
    private fun getTextMessage(context: Context, hideNotificationContent: Boolean, scfNotification: Notification): String {
        return with(scfNotification) {
            when {
                // Takes formattedBody with !!, so a recording without it throws, and the coroutine
                // handler catches that during a push.
                currentMessage.actionTextType == MessageActionTextType.Recording -> {
                    formattedBody!!
                }
                // An attachment is detected when the text is exactly the file name. For example,
                // fileName "a.png" with text "a.png" gives the image emoji, a space and the
                // shared-a-photo string.
                currentMessage.fileName.isNotEmpty() && (currentMessage.fileName == currentMessage.text) -> {
                    createMediaMessageBody(context, currentMessage.fileName)
                }
                (hideNotificationContent) -> {
                    context.getString(R.string.new_messages_default_content)
                }
                else -> {
                    //No media, regular message.
                    currentMessage.text!!
                }
            }
        }
    }

    /**
     * Builds the final notification from either a copy of the active one or a new builder. It then
     * sets the style and replaces all actions, so repeated updates never pile up duplicate
     * buttons.
     */
    @Suppress("LongParameterList")
    fun createNotification(
        context: Context,
        scfNotification: Notification,
        channelId: String,
        spaceBitmap: Bitmap?,
        activeNotification: android.app.Notification?,
        newMessageStyle: MessagingStyle,
        replyAction: Action,
        markAsReadAction: Action,
        hideNotificationContent: Boolean,
        pendingIntentLinkToMessage: (Context, Bundle) -> PendingIntent?
    ): android.app.Notification {
        val activeNotificationStyleBuilder: NotificationCompat.Builder
        val activityId = scfNotification.currentMessage.activityId
        val conversationId = scfNotification.renderedEntity.id.toString()
        // Any type other than OneOnOne counts as a group, which allows the space bitmap as the
        // large icon.
        val isGroupFlag = scfNotification.messageNotificationType != MessageNotificationType.OneOnOne
        if (activeNotification != null) {
            activeNotificationStyleBuilder = NotificationCompat.Builder(context, activeNotification)
        } else {
            activeNotificationStyleBuilder = NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(R.drawable.app_notification_icon)
                    .setAutoCancel(true)
                    .setColor(ContextCompat.getColor(context, R.color.primary_base))
                    .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                    .setOngoing(false)
                    .setShowWhen(true)
            // The conversation and activity ids are stored as extras only on first creation;
            // addImageToNotification later needs the conversationId extra.
            activeNotificationStyleBuilder
                    .addExtras(Bundle().apply {
                        putString("conversationId", conversationId)
                        putString("ACTIVITY_ID", activityId)
                    })
                    .setWhen(System.currentTimeMillis())
                    .setContentIntent(pendingIntentLinkToMessage(
                            context,
                            Bundle().apply {
                                putString("activityId", activityId)
                                putString("conversationId", conversationId)
                            }))
        }
        // The large icon is set on updates too, so a copied notification can take a newer space
        // bitmap.
        if (!hideNotificationContent && isGroupFlag && spaceBitmap != null) {
            activeNotificationStyleBuilder.setLargeIcon(spaceBitmap)
        }
        // setOnlyAlertOnce(false) makes every new message alert again, even when it only updates
        // an existing notification.
        activeNotificationStyleBuilder
            .setOnlyAlertOnce(false)
            .setStyle(newMessageStyle)
            .clearActions()
        // When content is hidden, both actions are added as invisible actions: the system does not
        // display them, but they stay attached to the notification.
        if (hideNotificationContent) {
            activeNotificationStyleBuilder
                .addInvisibleAction(replyAction)
                .addInvisibleAction(markAsReadAction)
        } else {
            activeNotificationStyleBuilder
                .addAction(replyAction)
                .addAction(markAsReadAction)
        }
        return activeNotificationStyleBuilder.build()
    }

    /**
     * Adds an error line to an existing notification after a reply fails to send. A tap then runs
     * the resend intent, which carries the typed text.
     */
    fun handleFailedReply(
        context: Context,
        notification: android.app.Notification?,
        notificationId: Int,
        replyConversationId: String,
        inputtedText: CharSequence,
        activityId: String,
        pendingIntentToResendMessage: (Context, Bundle) -> PendingIntent?
    ) {
        if (notification == null) {
            TeamsLogger.debug("Notifications", "Notification UI Object not found, could not update error for conversationId $replyConversationId")
            return
        }
        // Returns with only a log when the notification has no MessagingStyle, because the error
        // line needs a style to append to.
        val messagingStyle = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification)
        if (messagingStyle == null) {
            TeamsLogger.debug("Notifications", "Notification style not found, could not update error for conversationId $replyConversationId")
            return
        }
        // The bundle carries the typed text under INPUTTED_TEXT, so whatever
        // pendingIntentToResendMessage builds can resend it.
        val result = pendingIntentToResendMessage(
            context,
            Bundle().apply {
                putString("activityId", activityId)
                putString("conversationId", replyConversationId)
                putCharSequence("INPUTTED_TEXT", inputtedText)
            })
        // A separate Person with its own key and an alert icon, so the error appears as a distinct
        // sender in the conversation.
        val errorUser = Person.Builder()
                .setKey("LOCAL_ERROR_KEY")
                .setName(context.resources.getString(R.string.notification_unsent_message_error_title))
                .setIcon(IconCompat.createWithResource(context, R.drawable.ic_info_alert))
                .build()
        val builder = NotificationCompat.Builder(context, notification)
        messagingStyle.addMessage(context.resources.getString(R.string.notification_unsent_message_error), System.currentTimeMillis(), errorUser)
        // The notification removes itself after 30 seconds; it alerts again, and the local-reply
        // extras mark it as holding a reply.
        builder
            .setOnlyAlertOnce(false)
            .setStyle(messagingStyle)
            //30secs
            .setTimeoutAfter(30_000)
            .addExtras(localReplyBundle)
            .setContentIntent(result)
        TeamsLogger.debug("Notifications", "Notification UI updated error for $replyConversationId")
        // The activity id is unknown here, and the default read check applies, so nothing is shown
        // if the conversation is already read.
        notify(context, notificationId, builder.build(), replyConversationId, "Unknown")
    }

    /**
     * Removes a deleted message from its conversation's notification, and cancels the notification
     * when it was the last message.
     */
    fun removeMessageFromNotification(context: Context, deletedMessage: DeletedMessage) {
        val notificationId = deletedMessage.conversationId.hashCode()
        val infoExtractedFromActiveNotification = extractActiveNotificationInfo(context, notificationId)
        val activeNotification = infoExtractedFromActiveNotification.first
        val messagingStyleFromActiveNotification = infoExtractedFromActiveNotification.second
        if (activeNotification == null || messagingStyleFromActiveNotification == null) {
            TeamsLogger.debug("Notifications", "Active notification not found NotificationId: $notificationId, Conversation: ${deletedMessage.conversationId}.")
            return
        }
        // Matches on timestamp against publishedTime, and removeIf drops every message with that
        // timestamp, including an image message added at the same time by addImageToNotification.
        val findAndRemoveIfSucceeded = messagingStyleFromActiveNotification
            .messages
            .removeIf { it.timestamp == deletedMessage.publishedTime }
        if (!findAndRemoveIfSucceeded) {
            TeamsLogger.debug("Notifications", "deletedMessage not found NotificationId: $notificationId, Conversation: ${deletedMessage.conversationId}.")
            return
        }
        // With no messages left, the notification is cancelled instead of reposted empty.
        if (messagingStyleFromActiveNotification.messages.isNullOrEmpty()) {
            cancelNotification(context, notificationId)
        } else {
            TeamsLogger.debug("Notifications", "Removing message from Notification: $notificationId, Conversation: ${deletedMessage.conversationId}")
            // setOnlyAlertOnce(true) makes the repost after a removal silent.
            val builder = NotificationCompat.Builder(context, activeNotification)
                    .setOnlyAlertOnce(true)
                    .setStyle(messagingStyleFromActiveNotification)
            notify(context, notificationId, builder.build(), deletedMessage.conversationId, deletedMessage.activityId)
        }
    }

    /**
     * Attaches a downloaded image to the message whose timestamp equals publishedTime. The image
     * is added as a new entry next to the original message.
     */
    fun addImageToNotification(context: Context, notificationId: Int, filePath: String, publishedTime: Long) {
        val infoExtractedFromActiveNotification = extractActiveNotificationInfo(context, notificationId)
        val activeNotification = infoExtractedFromActiveNotification.first
        val messagingStyleFromActiveNotification = infoExtractedFromActiveNotification.second
        if (activeNotification == null || messagingStyleFromActiveNotification == null) {
            TeamsLogger.debug("Notifications", "Active notification not found NotificationId: $notificationId.")
            return
        }
        // The conversationId extra is present only when createNotification made the notification,
        // and notify needs it for the read check.
        if (messagingStyleFromActiveNotification.messages.isNullOrEmpty() ||
                !activeNotification.extras.containsKey("conversationId")) {
            TeamsLogger.debug("Notifications", "Active notification not found NotificationId: $notificationId.")
            return
        }

        val conversationId = activeNotification.extras.getString("conversationId")
        if (conversationId == null) {
            TeamsLogger.debug("Notifications", "conversationId is null NotificationId: $notificationId.")
            return
        }
        val targetMessage = messagingStyleFromActiveNotification.messages.firstOrNull {
            it.timestamp == publishedTime
        }
        if (targetMessage == null) {
            TeamsLogger.debug("Notifications", "Not found the message notificationId: $notificationId.")
            return
        }
        // Empty text with the original timestamp and person, so the image shows as from the same
        // sender at the same time.
        val newMessage = MessagingStyle.Message("", targetMessage.timestamp, targetMessage.person).apply {
            // FileProvider.getUriForFile throws IllegalArgumentException when the path is outside
            // the provider's configured paths; nothing here catches it.
            setData("image/", FileProvider.getUriForFile(context, "${context.packageName}.android.fileprovider", File(filePath)))
        }
        // The new entry is appended at the end of the style's list, not placed next to the target
        // message.
        messagingStyleFromActiveNotification.addMessage(newMessage)
        val builder = NotificationCompat.Builder(context, activeNotification)
                .setOnlyAlertOnce(true)
                .setStyle(messagingStyleFromActiveNotification)
        TeamsLogger.debug("Notifications", "Adding to notification: $notificationId")
        notify(context, notificationId, builder.build(), conversationId, "unknown")
    }

    /**
     * Shows the user's sent reply in the notification, or cancels it when the notification object
     * is missing.
     */
    fun updateNotificationWithReply(context: Context, notification: android.app.Notification?, notificationId: Int, replyConversationId: String, inputtedText: CharSequence) {
        val notificationManagerCompat = getNotificationManager(context)
        // With no notification, the id is cancelled both in the system manager and in
        // NotificationTray.
        if (notification == null) {
            TeamsLogger.debug("Notifications", "notification not found, could not update UI conversationId $replyConversationId")
            notificationManagerCompat.cancel(notificationId)
            NotificationTray.cancel(notificationId)
            return
        }
        // Without a MessagingStyle, the fallback shows the reply as plain big text. That path
        // calls notificationManagerNotify directly, so it skips the read check and telemetry.
        val messagingStyle = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification)
        if (messagingStyle == null) {
            TeamsLogger.debug("Notifications", "Notification style not found, could not update UI to conversationId $replyConversationId")
            val builder = NotificationCompat.Builder(context, notification)
                    .setContentText(inputtedText)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(inputtedText))
                    .setOnlyAlertOnce(true)
            notificationManagerNotify(context, notificationId, builder.build())
            return
        }
        //Add localUser reply to style.
        messagingStyle.addMessage(inputtedText, System.currentTimeMillis(), null as Person?)
        // The reply is added with a null Person, which MessagingStyle renders as the device user
        // set in the style.
        val alertOnce = NotificationCompat.Builder(context, notification)
                .setStyle(messagingStyle)
                //Hack for detecting local reply.
                .addExtras(localReplyBundle)
                .setOnlyAlertOnce(true)
        val newNotification = alertOnce.build()
        // Actions are trimmed only when the first one's title equals the localized reply label.
        with(newNotification.actions) {
            if (isNotEmpty()) {
                // only keep Reply action.
                val actionReply = newNotification.actions[0]
                // Titles are compared with the localized reply string, so only a reply action
                // built by createReplyAction in the same locale passes.
                if (actionReply != null && actionReply.title?.toString() == context.resources.getString(R.string.notification_action_reply)) {
                    newNotification.actions = arrayOf(actionReply)
                }
            }
        }

        // The read check is turned off, so the echoed reply is shown even if the conversation
        // already counts as read.
        notify(context, notificationId, newNotification, replyConversationId, "unknown", false)
    }

    //----HELPER METHODS------------------------------------------------

    @Suppress("LongParameterList")
    private fun notify(context: Context, notificationId: Int, notification: android.app.Notification, conversationId: String, activityId: String, checkConvoReadState: Boolean = true) {
        // Every post except the BigTextStyle fallback passes through here. Skipping happens before
        // posting, so a read conversation gets no notification and no telemetry.
        if (checkConvoReadState && NotificationHelper.isConversationRead(conversationId)) {
            TeamsLogger.debug("Notifications", "Not showing for $conversationId because convo now appears read. ActivityId:$activityId")
            return
        }
        try {
            // Posting and telemetry share one try block, so a telemetry failure after a successful
            // post is also reported as a notify exception for the notification's channel.
            notificationManagerNotify(context, notificationId, notification)
            PushNotificationTelemetryUtils.sendEvent(
                    MessagePushNotificationTelemetryEvent(
                            "ANDROID_MESSAGE_NOTIFICATION_DISPLAY",
                            notificationId.toString(),
                            getPid().toString(),
                            activityId,
                            conversationId
                    )
            )

            TeamsLogger.debug("Notifications", "Sending notification. notificationId:$notificationId conversationId: $conversationId activityId:$activityId")
        } catch (e: Exception) {
            handleNotifyException(context, notification.channelId, e)
        }
    }

    /**
     * Builds the inline reply action, whose broadcast carries the notification id, channel,
     * conversation, root and activity ids for MessageNotificationControllerBroadcastReceiver.
     */
    fun createReplyAction(context: Context, notificationId: Int, conversationId: String, rootId: String, channelId: String, isSenderABot: Boolean, replyChoices: List<String>, activityId: String): Action {
        val replyPendingIntent: PendingIntent?
        val random = (0..10000).random()
        // Replies arrive in the receiver's RemoteInput results under KEY_TEXT_REPLY.
        val remoteInput = RemoteInput.Builder("KEY_TEXT_REPLY")
                .apply {
                    setLabel(context.resources.getString(R.string.notification_action_reply_label))
                    //If a bot, do not show free text.
                    if (!isSenderABot) {
                        // Choices are set only for non-bot senders, so bot notifications offer no
                        // suggested replies.
                        setChoices(replyChoices.toTypedArray())
                    }
                }.build()

        // The channel id is stored under two keys, KEY_NOTIFICATION_CHANNEL and channelId.
        val intent = Intent(context, MessageNotificationControllerBroadcastReceiver::class.java).apply {
            putExtra("KEY_NOTIFICATION_ID", notificationId)
            putExtra("KEY_NOTIFICATION_CHANNEL", channelId)
            putExtra("conversationId", conversationId)
            putExtra("KEY_ROOT_ID", rootId)
            putExtra("ACTIVITY_ID", activityId)
            putExtra("channelId", channelId)
        }

        // Intent extras are not part of PendingIntent identity, so the random request code in 0 to
        // 10000 is what keeps this intent apart from other notifications' reply intents.
        replyPendingIntent = PendingIntent.getBroadcast(
                context,
                random,
                intent,
                OSUtils.getUpdateCurrentPendingIntentForOS12(true))

        // The action does not open any UI; the system treats it as a reply through its semantic
        // action and RemoteInput.
        return Action.Builder(
                IconCompat.createWithResource(context, R.drawable.ic_reply),
                context.resources.getString(R.string.notification_action_reply),
                replyPendingIntent)
                .addRemoteInput(remoteInput)
                .setSemanticAction(Action.SEMANTIC_ACTION_REPLY)
                .setShowsUserInterface(false)
                .build()
    }

    /**
     * Builds the mark-as-read broadcast action. It sends only the notification id, channel and
     * conversation, plus a request-code extra the receiver can use to tell it from a reply.
     */
    fun createMarkAsReadAction(context: Context, notificationId: Int, conversationId: String, channelId: String): Action {
        val readPendingIntent: PendingIntent?
        val random = (0..10000).random()
        val intent = Intent(context, MessageNotificationControllerBroadcastReceiver::class.java).apply {
            putExtra("KEY_NOTIFICATION_ID", notificationId)
            putExtra("KEY_NOTIFICATION_CHANNEL", channelId)
            // The constant goes in as an extra; the PendingIntent itself uses the random request
            // code.
            putExtra("MESSAGE_NOTIFICATION_REQUEST_CODE", PushNotificationConstants.REQUEST_CODE_MSG_MARK_AS_READ)
            putExtra("conversationId", conversationId)
        }
        readPendingIntent =
                PendingIntent.getBroadcast(
                    context,
                    random,
                    intent,
                    OSUtils.getUpdateCurrentPendingIntentForOS12())
        return Action.Builder(
            IconCompat.createWithResource(context, R.drawable.ic_email_read_20),
            context.resources.getString(R.string.notification_action_mark_as_read),
            readPendingIntent
        )
            .setSemanticAction(Action.SEMANTIC_ACTION_MARK_AS_READ)
            .setShowsUserInterface(false)
            .build()
    }

    /**
     * Joins the extension-based emoji, a space and a localized label. Icon and label are chosen by
     * separate rules, so "IMG.JPG" gets the default emoji but the photo label.
     */
    private fun createMediaMessageBody(context: Context, fileName: String): String {
        return createFileTempIcon(fileName) + " " + (
            when {
                // matches() must cover the whole name and [^\s]+ cannot contain spaces, so "My
                // pic.png" fails here and is labelled as a file.
                fileName.matches(Regex("([^\\s]+(\\.(?i)(jpg|png|gif|bmp))$)")) -> context.resources.getString(WrapperR.string.LS_SharedAPhoto)
                // Only names that start with voice_clip and end in lowercase .m4a get the
                // voice-clip label.
                fileName.matches(Regex("^voice_clip.*\\.m4a$")) -> context.resources.getString(WrapperR.string.LS_SharedAVoiceClip)
                else -> context.resources.getString(WrapperR.string.LS_SharedAFile)
            })
    }

    /**
     * Returns the style to show. It either starts one with localSender as the user or extends the
     * active one, and it always appends the current message.
     */
    fun createStyleWithNewMessage(
        context: Context,
        scfNotification: Notification,
        hideNotificationContent: Boolean,
        isSenderABot: Boolean,
        senderBitmap: Bitmap?,
        activeNotificationStyle: MessagingStyle?
    ): MessagingStyle {
        val isGroupConversation = scfNotification.messageNotificationType != MessageNotificationType.OneOnOne

        // The group title is set only on a new style; an existing style keeps whatever title it
        // already had.
        val messagingStyle = if (activeNotificationStyle == null) {
            MessagingStyle(localSender).run {
                setGroupConversation(isGroupConversation)
                if (isGroupConversation) {
                    when {
                        // A hidden conversation uses the generic sender string as its title.
                        hideNotificationContent -> conversationTitle = context.getString(R.string.new_messages_default_sender)
                        scfNotification.currentMessage.spaceNameIsEncrypted -> {
                            //Have a 'decrypting title' case to handle. Setting title to null
                            TeamsLogger.debug("Notifications", "Have a 'decrypting title' case to handle. Setting title to null")
                            conversationTitle = null
                        }
                        else -> conversationTitle = scfNotification.currentMessage.spaceName
                    }
                }
                this
            }
        } else {
            // Reused as is, so this call changes the active notification's style object in place.
            activeNotificationStyle
        }

        val textMessage = getTextMessage(context, hideNotificationContent, scfNotification)
        // The existing messages are passed on so createSender can skip the avatar for senders
        // already shown.
        val sender = createSender(context, scfNotification, isSenderABot, hideNotificationContent, isGroupConversation, senderBitmap, activeNotificationStyle?.messages)

        messagingStyle.addMessage(MessagingStyle.Message(
                textMessage,
                scfNotification.currentMessage.timestamp,
                sender))

        return messagingStyle
    }

    /**
     * Builds the sender Person. The key is derived from senderId, so repeat messages from one
     * sender share a key and group together.
     */
    fun createSender(context: Context, scfNotification: Notification, isSenderABot: Boolean, hideNotificationContent: Boolean, isGroupConversation: Boolean, remoteSenderBitmap: Bitmap?, activeMessageList: MutableList<MessagingStyle.Message>?): Person {
        val currentMessage = scfNotification.currentMessage

        val sender = Person.Builder()
            .setKey(currentMessage.senderId.hashCode().toString())
            .setBot(isSenderABot).run {
                setName(
                    when {
                        hideNotificationContent -> context.getString(R.string.new_messages_default_sender)
                        // Group messages use the sender's full name and one-on-one messages use
                        // spaceName, both read with !!, so a null value throws.
                        isGroupConversation -> currentMessage.senderDisplayForGroupsFullName!!
                        else -> currentMessage.spaceName!!
                    }
                )
            }

        //Don't show sender photo or Bot icon if we are hiding notification content.
        if (!hideNotificationContent && remoteSenderBitmap != null) {
            // For example, a second message from the same sender finds the earlier message by key,
            // so no icon is set and the first avatar is reused.
            val hasActiveMsgMatchingUser = activeMessageList?.firstOrNull { message -> message?.person?.key == currentMessage.senderId.hashCode().toString() }
            // If there is no previous Person object with this person in it, pass the sender photo on it.
            if (hasActiveMsgMatchingUser == null) {
                sender.setIcon(IconCompat.createWithBitmap(remoteSenderBitmap))
            }
        }

        return sender.build()
    }

    /**
     * Picks an emoji from the text after the last dot, compared case-sensitively. Names with no
     * dot, and unknown extensions, get the default file emoji.
     */
    private fun createFileTempIcon(fileName: String): String {
        val extension = fileName.lastIndexOf(".")
        return if (extension == -1) {
            String(Character.toChars(PushNotificationConstants.DEFAULT_FILE_EMOJI_UNICODE))
        } else {
            // The substring starts at the dot, so "a.png" is compared as ".png", and "a.PNG" falls
            // to the default emoji.
            when (fileName.substring(startIndex = extension, endIndex = fileName.length)) {
                ".jpg", ".png", ".jpeg" -> String(Character.toChars(PushNotificationConstants.IMAGE_FILE_EMOJI_UNICODE))
                ".mp4", ".mov" -> String(Character.toChars(PushNotificationConstants.VIDEO_FILE_EMOJI_UNICODE))
                ".m4a" -> String(Character.toChars(PushNotificationConstants.AUDIO_FILE_EMOJI_UNICODE))
                ".txt" -> String(Character.toChars(PushNotificationConstants.TEXT_FILE_EMOJI_UNICODE))
                else -> String(Character.toChars(PushNotificationConstants.DEFAULT_FILE_EMOJI_UNICODE))
            }
        }
    }
}
