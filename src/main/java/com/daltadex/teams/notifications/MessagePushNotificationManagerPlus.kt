/*
 * Builds, updates and removes Android messaging-style notifications, one per conversation, keyed
 * by the hash code of the conversation id. sendMessagePushNotification works out the text to show,
 * which is replaced by placeholders when previews are hidden and the screen is locked. It passes
 * the body to SmartReplyUtils, and inside the suggestions callback it either recovers the active
 * notification and appends a message or builds a new one with reply and mark-as-read actions. Both
 * paths post through notify, which skips conversations NotificationHelper already reports as read.
 * idSetMap is shared state seeded on creation and cleared on removal;
 * removeMessageFromNotification re-posts a conversation without its deleted message.
 */
package com.daltadex.teams.notifications

import com.daltadex.teams.appshared.notifications.findActiveNotificationForId
import com.daltadex.teams.appshared.notifications.NotificationHelper
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Person
import android.app.RemoteInput
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.daltadex.scf.commonhead.models.DeletedMessage
import com.daltadex.scf.commonhead.models.MessageActionTextType
import com.daltadex.scf.commonhead.models.MessageNotificationType
import com.daltadex.scf.commonhead.models.Notification as ScfNotification
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.appshared.utils.SmartReplyUtils
import com.daltadex.teams.util.SystemInfoUtils
import kotlin.random.Random

/**
 * A singleton, so idSetMap and the regex and map below are shared by every call in the process.
 */
object MessagePushNotificationManagerPlus {
    /**
     * Maps a notification id (conversation id hash) to the hashed sender keys whose avatar was
     * attached in that notification. An entry is made only when a new notification is built with a
     * sender bitmap, so the update path attaches icons to further senders only for notifications
     * that got an entry.
     */
    val idSetMap: MutableMap<Int, MutableSet<Int>> = mutableMapOf()
    /**
     * Used with matches(), so the whole name must be non-whitespace ending in a case-insensitive
     * .jpg, .png, .gif or .bmp: "cat.PNG" matches, "my cat.png" and "cat.jpeg" do not.
     */
    val imgRegex = """([^\s]+(\.(?i)(jpg|png|gif|bmp))$)""".toRegex()
    /**
     * Keys are lowercase with the leading dot, and the lookup in createFileTempIcon is
     * case-sensitive, so ".JPG" falls back to the default file icon.
     */
    val tempThumbNailMap = mapOf(
        ".txt" to PushNotificationConstants.TEXT_FILE_EMOJI_UNICODE,
        ".jpg" to PushNotificationConstants.IMAGE_FILE_EMOJI_UNICODE,
        ".png" to PushNotificationConstants.IMAGE_FILE_EMOJI_UNICODE,
        ".mp4" to PushNotificationConstants.VIDEO_FILE_EMOJI_UNICODE,
        ".jpeg" to PushNotificationConstants.IMAGE_FILE_EMOJI_UNICODE,
        ".mov" to PushNotificationConstants.VIDEO_FILE_EMOJI_UNICODE,
        ".gif" to PushNotificationConstants.DEFAULT_FILE_EMOJI_UNICODE
    )

    /**
     * Posts or updates the notification for the conversation of scfNotification. All building
     * happens asynchronously in the smart reply callback, so the notification appears only after
     * suggestions are delivered; a bot sender gets a reply box with no suggestion chips.
     */
    fun sendMessagePushNotification(
        context: Context,
        scfNotification: ScfNotification,
        channelId: String,
        spaceBitmap: Bitmap?,
        senderBitmap: Bitmap?,
        isSenderABot: Boolean,
        hideMessagePreview: Boolean
    ) {
        // Both conditions are needed: with previews hidden but the screen unlocked, real names,
        // text and icons are still shown.
        val hideContentForLockScreen = hideMessagePreview && SystemInfoUtils.isScreenLocked(context)
        var body = if (hideContentForLockScreen) {
            context.getString(R.string.new_messages_default_content)
        } else {
            scfNotification.currentMessage.text
        }
        val activityId = scfNotification.currentMessage.activityId
        val actionTextType = scfNotification.currentMessage.actionTextType
        val conversationId = scfNotification.renderedEntity.id.toString()

        // The same conversation always maps to the same id, which is how later messages find and
        // extend the existing notification.
        val notificationId = conversationId.hashCode()
        val conversationTitle = if (hideContentForLockScreen) {
            context.getString(R.string.new_messages_default_sender)
        } else {
            scfNotification.currentMessage.spaceName
        }
        val senderName = if (hideContentForLockScreen) {
            context.getString(R.string.new_messages_default_sender)
        } else {
            scfNotification.currentMessage.senderDisplayForGroupsFullName
        }
        // Any type other than OneOnOne, including null, is treated as a group conversation.
        val isGroupConversation = scfNotification.messageNotificationType != MessageNotificationType.OneOnOne
        val personKey = scfNotification.currentMessage.senderId
        val rootId = scfNotification.currentMessage.rootId

        val fileName = scfNotification.currentMessage.fileName
        val timeStamp = scfNotification.currentMessage.timestamp
        // Icons are dropped along with the text so a locked screen shows neither avatar nor space
        // image.
        val notificationConversationIconBitmap = if (hideContentForLockScreen) null else spaceBitmap
        val notificationPersonBitmap = if (hideContentForLockScreen) null else senderBitmap
        TeamsLogger.debug("Notifications", "Creating notification for conversation: $conversationId")
        //add the message to the Smart Reply util so it can suggest replies
        val smartReplyUtils = SmartReplyUtils(context)
        // The body is recorded before any file-name replacement below, so suggestions are based on
        // the message text or the hidden-content placeholder.
        smartReplyUtils.addMessage(body, System.currentTimeMillis(), personKey)

        val notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // This first lookup only handles the locally-replied case; the callback below looks the
        // notification up again.
        val existingNotification = findActiveNotificationForId(context, notificationId)

        if (null != existingNotification) {
            // After a local reply the old notification is cancelled and its icon tracking dropped,
            // so the callback's lookup starts a fresh notification instead of appending to the
            // reply thread.
            if (existingNotification.extras.containsKey("REPLIED_LOCALLY")) {
                TeamsLogger.debug("Notifications", "Notification: $notificationId cancelled as local user replied")
                notificationManager.cancel(notificationId)
                idSetMap.remove(notificationId)
            }
        }
        // A non-blank file name replaces the body unless content is hidden. Recordings use the
        // formatted body; other files get an icon character followed by a shared-photo or shared-file line.
        if (!hideContentForLockScreen && !fileName.isNullOrBlank()) {
            body = if (isShareRecordingType(actionTextType)) {
                scfNotification.formattedBody
            } else {
                // Example: "report.pdf" gives the default file icon plus the shared-a-file line;
                // "cat.png" gives the image icon plus the shared-a-photo line.
                createFileTempIcon(fileName) + " " + if (imgRegex.matches(fileName)) {
                    context.resources.getString(R.string.LS_SharedAPhoto)
                } else {
                    context.resources.getString(R.string.LS_SharedAFile)
                }
            }
        }

        // Everything below runs when suggestions arrive and uses the values captured above.
        smartReplyUtils.getSuggestions { suggestions: List<String> ->
            val existingNotificationForId = findActiveNotificationForId(
                context,
                notificationId
            )

            // Update path: append the new message to the posted notification's conversation.
            if (null != existingNotificationForId) {
                TeamsLogger.debug("Notifications", "Active notification found for $conversationId")

                // The key is the hash of the sender id, matching the keys stored in idSetMap.
                // Group messages are labelled with the sender; one-on-one messages use the
                // conversation title.
                val person = Person.Builder()
                person.setKey(personKey.hashCode().toString())
                if (isGroupConversation) {
                    person.setName(senderName)
                } else {
                    person.setName(conversationTitle)
                }

                // An avatar is attached only the first time a sender appears in a tracked
                // notification and only when a bitmap is present; repeat senders get a Person
                // without an icon.
                if (idSetMap.containsKey(notificationId)) {
                    val ids = idSetMap[notificationId]
                    if (null != ids && !ids.contains(personKey.hashCode())) {
                        if (null != notificationPersonBitmap) {
                            person.setIcon(Icon.createWithBitmap(notificationPersonBitmap))
                            ids.add(personKey.hashCode())
                        }
                    }
                }

                val currentPerson = person.build()

                val bundle = Bundle()
                bundle.putString("conversationId", conversationId)

                // recoverBuilder rebuilds a builder from the posted notification, keeping its
                // actions, content intent and extras.
                val builder =
                    Notification.Builder.recoverBuilder(context, existingNotificationForId)
                val messageStyle =
                    builder?.style as? Notification.MessagingStyle
                // The let block always yields Unit, so the fallback after ?: runs only when no
                // MessagingStyle was recovered; it then starts a new style whose user and first
                // message are the current sender.
                messageStyle?.let {
                    it.addMessage(body, timeStamp, currentPerson)
                    if (builder?.setStyle(it) != null) {
                        return@let
                    }
                } ?: builder?.setStyle(
                    Notification.MessagingStyle(currentPerson).addMessage(
                        body,
                        timeStamp,
                        currentPerson
                    )
                        .setConversationTitle(conversationTitle).apply {
                            if (isGroupConversation) {
                                setGroupConversation(true)
                            }
                        }
                )
                // Lets the update alert again instead of updating silently.
                builder?.setOnlyAlertOnce(false)
                builder?.setChannelId(channelId)
                builder?.addExtras(bundle)
                builder?.setWhen(System.currentTimeMillis())

                //Remote Input Implementation
                val notificationIdForReplyIntent: Int = Random.nextInt(0, 10001)

                // The receiver side reads the typed reply under "KEY_TEXT_REPLY"; choices become
                // tappable suggestion chips.
                val remoteInput: RemoteInput =
                    RemoteInput.Builder("KEY_TEXT_REPLY").run {
                        setLabel(context.resources.getString(R.string.notification_action_reply_label))
                        if (!isSenderABot) {
                            //Implementaion of suggestion choices
                            setChoices(suggestions.toTypedArray())
                        }
                        build()
                    }

                //Pending Intents
                val replyIntent =
                    Intent(
                        context,
                        MessagePushNotificationBroadcastReceiverPlus::class.java
                    )
                // These extras tell MessagePushNotificationBroadcastReceiverPlus which
                // notification, channel, conversation and thread root the reply belongs to.
                replyIntent.putExtra(
                    "KEY_NOTIFICATION_ID",
                    notificationId
                )
                replyIntent.putExtra(
                    "KEY_NOTIFICATION_CHANNEL",
                    channelId
                )
                replyIntent.putExtra(
                    "conversationId",
                    conversationId
                )
                replyIntent.putExtra(
                    "KEY_ROOT_ID",
                    rootId
                )
                // Gives reply intents for different conversations distinct data, so their
                // PendingIntents are not merged with each other or with read intents.
                replyIntent.data = Uri.fromParts("notification", "$conversationId/reply", null)
                val replyPendingIntent: PendingIntent = PendingIntent.getBroadcast(
                    context,
                    notificationIdForReplyIntent,
                    replyIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )


                //Action object for Reply
                val replyAction: Notification.Action =
                    Notification.Action.Builder(
                        android.R.drawable.ic_dialog_alert,
                        context.resources.getString(R.string.notification_action_reply), replyPendingIntent
                    )
                        .addRemoteInput(remoteInput)
                        .build()


                // builder is null only if recovery returned null, in which case nothing is posted.
                val newNotification = builder?.build()

                // Replaces the recovered reply action with one built now, so its choices hold the
                // latest suggestions. Actions are matched on the localized reply title, and for
                // bots the recovered action is kept as it was.
                if (!isSenderABot) {
                    newNotification?.actions?.forEach {
                        if (it.title?.toString() == context.resources.getString(R.string.notification_action_reply)) {
                            // Writes into the notification's own actions array, swapping in the
                            // freshly built action at the matched position.
                            newNotification.actions[newNotification.actions.indexOf(it)] =
                                replyAction
                        }
                    }
                }
                // Routed through notify, so the update is dropped if the conversation has been
                // read meanwhile.
                newNotification?.let {
                    notify(notificationManager,
                        notificationId, it, conversationId, "Updated and notified for $conversationId")
                }
            } else {
                // Create path: no active notification exists for this conversation.
                TeamsLogger.debug("Notifications", "Creating new notification for $conversationId")

                val person = Person.Builder()
                person.setKey(personKey.hashCode().toString())
                if (isGroupConversation) {
                    person.setName(senderName)
                } else {
                    person.setName(conversationTitle)
                }
                // Seeds icon tracking for this notification, replacing any earlier set; with no
                // bitmap no entry is made.
                if (null != notificationPersonBitmap) {
                    person.setIcon(Icon.createWithBitmap(notificationPersonBitmap))
                    val ids = mutableSetOf<Int>()
                    ids.add(personKey.hashCode())
                    idSetMap[notificationId] = ids
                }
                // The same sender Person is used as both the style's user and the first message's
                // sender.
                val message = Notification.MessagingStyle.Message(
                    body, timeStamp,
                    person.build()
                )

                //style will be Message style
                val style = Notification.MessagingStyle(person.build())
                    .addMessage(message)
                    .setConversationTitle(conversationTitle).apply {
                        // Any conversation type other than OneOnOne is flagged as a group.
                        if (isGroupConversation) {
                            setGroupConversation(true)
                        }
                    }

                val bundle = Bundle()
                bundle.putString("conversationId", conversationId)

                // Auto-cancel dismisses the notification when tapped; the large space icon is
                // shown only for groups with a bitmap.
                val builder = Notification.Builder(context, channelId).apply {
                    setSmallIcon(R.drawable.app_notification_icon)
                    setAutoCancel(true)
                    setStyle(style)
                    if (isGroupConversation && null != notificationConversationIconBitmap) {
                        setLargeIcon(notificationConversationIconBitmap)
                    }
                    setColor(ContextCompat.getColor(context, R.color.primary_base))
                    setCategory(Notification.CATEGORY_MESSAGE)
                    setOngoing(false)
                    setShowWhen(true)
                    addExtras(bundle)
                    setWhen(System.currentTimeMillis())
                }

                // The content intent carries the activity and conversation ids so tapping opens
                // that message.
                val bundleForContentIntent = Bundle()
                bundleForContentIntent.putString("activityId", activityId)
                bundleForContentIntent.putString("conversationId", conversationId)
                builder.setContentIntent(
                    PushNotificationUtils.pendingIntentLinkToMessage(
                        context,
                        bundleForContentIntent
                    )
                )

                //Remote Input Implementation
                val notificationIdForReplyIntent: Int = Random.nextInt(0, 10001)

                val remoteInput: RemoteInput =
                    RemoteInput.Builder("KEY_TEXT_REPLY").run {
                        setLabel(context.resources.getString(R.string.notification_action_reply_label))
                        if (!isSenderABot) {
                            //Implementaion of suggestion choices
                            setChoices(suggestions.toTypedArray())
                        }
                        build()
                    }

                //Pending Intents
                val replyIntent =
                    Intent(
                        context,
                        MessagePushNotificationBroadcastReceiverPlus::class.java
                    )
                replyIntent.putExtra(
                    "KEY_NOTIFICATION_ID",
                    notificationId
                )
                replyIntent.putExtra(
                    "KEY_NOTIFICATION_CHANNEL",
                    channelId
                )
                replyIntent.putExtra(
                    "conversationId",
                    conversationId
                )
                replyIntent.putExtra(
                    "KEY_ROOT_ID",
                    rootId
                )
                replyIntent.data = Uri.fromParts("notification", "$conversationId/reply", null)
                val replyPendingIntent: PendingIntent = PendingIntent.getBroadcast(
                    context,
                    notificationIdForReplyIntent,
                    replyIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )

                //Action object for Reply
                val replyAction: Notification.Action =
                    Notification.Action.Builder(
                        R.drawable.ic_reply,
                        context.resources.getString(R.string.notification_action_reply), replyPendingIntent
                    )
                        .addRemoteInput(remoteInput)
                        .build()

                // Reply is added before mark-as-read, which sets their order in the action row.
                builder.addAction(replyAction)

                // Mark as read functionality
                val notificationIdForReadIntent: Int = Random.nextInt(0, 10001)

                val readIntent =
                    Intent(
                        context,
                        MessagePushNotificationBroadcastReceiverPlus::class.java
                    )
                readIntent.putExtra(
                    "KEY_NOTIFICATION_ID",
                    notificationId
                )
                readIntent.putExtra(
                    "KEY_NOTIFICATION_CHANNEL",
                    channelId
                )
                // Only the read intent carries REQUEST_READ, which sets it apart from the reply
                // intent sent to the same receiver.
                readIntent.putExtra(
                    "REQUEST_READ",
                    2
                )
                readIntent.putExtra(
                    "conversationId",
                    conversationId
                )
                // The "/read" path keeps this PendingIntent distinct from the reply one for the
                // same conversation.
                readIntent.data = Uri.fromParts("notification", "$conversationId/read", null)
                val readPendingIntent: PendingIntent = PendingIntent.getBroadcast(
                    context,
                    notificationIdForReadIntent,
                    readIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )

                // No RemoteInput is attached, so tapping sends the broadcast directly.
                val markAsReadAction: Notification.Action =
                    Notification.Action.Builder(
                        R.drawable.ic_email_read_20,
                        "Mark as Read", readPendingIntent
                    )
                        .build()
                builder.addAction(markAsReadAction)

                val newNotification = builder.build()
                notify(notificationManager,
                    notificationId, newNotification, conversationId, "Created and notified for $conversationId")
            }
        }
    }

    /**
     * Final gate for both paths of sendMessagePushNotification: the read check runs at post time,
     * after the asynchronous suggestion lookup.
     */
    fun notify(
        notificationManager: NotificationManager,
        notificationId: Int,
        notification: Notification,
        conversationId: String,
        logMessage: String,
    ) {
        if (NotificationHelper.isConversationRead(conversationId)) {
            TeamsLogger.debug("Notifications", "Not showing for $conversationId because convo now appears read.")
        } else {
            notificationManager.notify(notificationId, notification)
            TeamsLogger.debug("Notifications", logMessage)
        }
    }

    /**
     * Icon tracking is cleared even when the notification is kept, so a later update attaches no
     * new avatars to it. A notification marked REPLIED_LOCALLY is left on screen.
     */
    fun removeMessageNotification(context: Context, notificationId: Int) {
        idSetMap.remove(notificationId)
        val notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = findActiveNotificationForId(context, notificationId)
        if (null != notification) {
            if (notification.extras.containsKey("REPLIED_LOCALLY")) {
                TeamsLogger.debug(
                    "Notifications",
                    "Notification: $notificationId not auto cancelled as local user replied"
                )
            } else {
                notificationManager.cancel(notificationId)
            }
        }
    }

    // Creates a mock icon for file snippet based on file name's extension
    private fun createFileTempIcon(fileName: String): String {
        // Uses the last dot, so "a.tar.mp4" looks up ".mp4" and a name like "README" gets the
        // default icon.
        val suffixIndex = fileName.lastIndexOf(".")
        return if (suffixIndex == -1) {
            // no extension: use the default file icon
            String(Character.toChars(PushNotificationConstants.DEFAULT_FILE_EMOJI_UNICODE))
        } else {
            val iconCode = tempThumbNailMap[fileName.substring(suffixIndex, fileName.length)] ?: PushNotificationConstants.DEFAULT_FILE_EMOJI_UNICODE
            String(Character.toChars(iconCode))
        }
    }

    /**
     * Only Recording counts; null and every other type give false.
     */
    private fun isShareRecordingType(
        activityTextType: MessageActionTextType?,
    ): Boolean {
        return when (activityTextType) {
            MessageActionTextType.Recording -> true
            else -> false
        }
    }

    /**
     * Rebuilds the conversation's notification without the deleted message, matching messages by
     * timestamp.
     */
    fun removeMessageFromNotification(context: Context, deletedMessage: DeletedMessage) {
        // removes message from notification
        val notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Same id derivation as sendMessagePushNotification, so both refer to the same
        // notification.
        val notificationId = deletedMessage.conversationId.hashCode()
        TeamsLogger.debug(
            "Notifications",
            """Removing message from Notification: $notificationId, Conversation: ${deletedMessage.conversationId}"""
        )
        val activeNotification = findActiveNotificationForId(context, notificationId)
        if (null != activeNotification) {
            // The builder is recovered before cancelling, so actions, intents and extras survive
            // the re-post.
            val builder: Notification.Builder = Notification.Builder.recoverBuilder(context, activeNotification)
            // If no messages remain, nothing is re-posted and the notification stays cancelled.
            notificationManager.cancel(notificationId)
            val messageStyle: NotificationCompat.MessagingStyle? =
                NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(activeNotification)
            var newMessageStyle: Notification.MessagingStyle? = null
            var first = true
            messageStyle?.messages?.forEach { message ->
                val text = message.text
                val timestamp = message.timestamp
                // Every message whose timestamp equals the deleted message's published time is
                // dropped, so two messages with the same timestamp are both removed.
                if (deletedMessage.publishedTime != message.timestamp) {
                    // Messages without a sender are left out of the rebuilt style.
                    if (null != message.person) {
                        val person = message.person ?: return@forEach
                        val person1 = Person.Builder()
                        person1.setKey(person.key)
                        person1.setName(person.name)
                        person1.setBot(person.isBot)
                        if (null != person.icon) {
                            // Converts the compat icon back to a platform Icon for the platform
                            // Person.
                            person1.setIcon(person.icon?.toIcon())
                        }
                        val message1 = Notification.MessagingStyle.Message(
                            text, timestamp,
                            person1.build()
                        )

                        // The first kept message's sender becomes the style's user, and the title
                        // and group flag are copied from the old style.
                        if (first) {
                            newMessageStyle =
                                Notification.MessagingStyle(person1.build()).addMessage(message1)
                                    .setConversationTitle(messageStyle.conversationTitle)
                            newMessageStyle?.setGroupConversation(messageStyle.isGroupConversation)
                            first = false
                        } else {
                            newMessageStyle?.addMessage(message1)
                        }
                    } else {
                        return@forEach
                    }
                }
            }
            // Re-posts directly through the manager, not through notify, so no read check applies
            // here.
            if (null != newMessageStyle) {
                builder.setStyle(newMessageStyle)
                notificationManager.notify(notificationId, builder.build())
            }
            TeamsLogger.debug(
                "Notifications",
                """Removed message from Notification: $notificationId, Conversation: ${deletedMessage.conversationId}"""
            )
        }
    }
}
