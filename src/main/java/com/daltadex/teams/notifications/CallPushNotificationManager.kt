/*
 * Builds and posts Android notifications for incoming calls and for in-call and meeting events,
 * and removes them again. Each public send method builds a NotificationCompat.Builder through a
 * create or build helper, attaches PendingIntents, and posts the result with
 * notificationManagerNotify under an id and sometimes a tag. The dismiss and remove methods rely
 * on those same id and tag pairs. Incoming-call notifications share one path through
 * createCallNotificationBuilder, which chooses between the platform CallStyle and hand-made action
 * buttons. That path reads and writes notificationTitlesMap, a per-process cache of call titles
 * that serves as a fallback when a later notification for the same call has an empty title. Action
 * PendingIntents mostly use callId.hashCode() plus a fixed offset as the request code, so each
 * kind of action for a call gets its own PendingIntent.
 */
package com.daltadex.teams.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat

import com.daltadex.scf.commonhead.models.BreakoutNotificationType
import com.daltadex.scf.commonhead.models.CallPickupNotification
import com.daltadex.scf.commonhead.models.CallingNotificationType
import com.daltadex.scf.commonhead.models.CoreNotificationType
import com.daltadex.scf.commonhead.models.EscalateCallToMeetingNotification
import com.daltadex.scf.commonhead.models.JoinCallAudioType
import com.daltadex.scf.commonhead.models.JoinCallVideoType
import com.daltadex.scf.commonhead.models.LobbyAlertNotification
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageAlertType
import com.daltadex.scf.commonhead.models.MissCallBadgeNotification
import com.daltadex.scf.commonhead.models.MnoNotification
import com.daltadex.scf.commonhead.models.NewVoicemailNotification
import com.daltadex.scf.commonhead.models.Notification
import com.daltadex.scf.commonhead.models.NotificationActionButton
import com.daltadex.scf.commonhead.models.NotificationActionButtonType
import com.daltadex.scf.commonhead.models.NotificationOrigin
import com.daltadex.scf.commonhead.models.NotificationType
import com.daltadex.scf.commonhead.models.RingReminderNotification
import com.daltadex.scf.commonhead.models.SiInterpreterActionViewInfo
import com.daltadex.teams.appshared.R
import com.daltadex.teams.appshared.notifications.NotificationActionBroadcastReceiver
import com.daltadex.teams.appshared.notifications.notificationManagerNotify
import com.daltadex.teams.appshared.notifications.handleNotifyException
import com.daltadex.teams.appshared.notifications.PushNotificationChannelManager
import com.daltadex.teams.appshared.telemetry.CallPushNotificationTelemetryEvent
import com.daltadex.teams.appshared.telemetry.PushNotificationTelemetryUtils
import com.daltadex.teams.appshared.utils.MercedesAutoUtils
import com.daltadex.teams.appshared.utils.getPid
import com.daltadex.teams.appshared.utils.hasAndroid12
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.AttendeeStartAssistantRequest
import com.daltadex.teams.ui.calls.BreakoutSessionIndication
import com.daltadex.teams.ui.calls.EndMeetingOnOneParticipant
import com.daltadex.teams.ui.calls.NativePhoneStateManager
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.util.BitmapUtils
import com.daltadex.teams.util.HtmlUtils
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.ResUtils
import com.daltadex.teams.util.spamIndicatorUnicode
import com.daltadex.teams.util.spamIndicatorTitle

import java.util.UUID
import java.util.concurrent.TimeUnit

import org.koin.core.context.GlobalContext

/**
 * Because this is a Kotlin object, there is one instance per process. Its only mutable state is
 * notificationTitlesMap. Every other member works from the Context and model values passed into
 * it.
 */
object CallPushNotificationManager {

    /**
     * Build and display One-To-One call notification without setting the content intent
     */
    fun sendOneToOneCallNotification(
        context: Context,
        scfNotification: Notification,
        channelId: String,
        contactPhotoBitmap: Bitmap?,
        nativePhoneStateManager: NativePhoneStateManager,
        notificationManager: NotificationManager
    ) {
        // These locals feed only the debug log. The calls below read the same fields again from
        // scfNotification.
        val callId = scfNotification.callId
        val convoId = scfNotification.renderedEntity.id.toString()
        TeamsLogger.debug("Notifications", "Begin handling oneToOne call notification. callId:'$callId' convoId:'$convoId' channelId:'$channelId'")
        // If a choice was already made for this call id, the method returns before auto answer is
        // considered. Nothing is joined, posted or sent to telemetry, so an earlier choice takes
        // precedence over canAutoAnswer.
        if (QuickCallNotificationManager.didUserMakeAPreChoice(context, scfNotification.callId)) {
            return
        }
        TeamsLogger.debug("Notifications", "can auto answer: ${scfNotification.canAutoAnswer}")
        // Auto answer skips the notification entirely. The call is joined on the current audio
        // device and the in-call screen opens at once. The method returns before the display
        // telemetry event, so that event counts only notifications that were actually built.
        if (scfNotification.canAutoAnswer) {
            val videoType: JoinCallVideoType
            // The video mode follows shouldAnswerWithoutVideo: true gives NoVideo and false gives
            // SendReceive. The same flag also chooses the answer intent's video extra and the auto
            // content info label in createCallNotificationBuilder.
            if (scfNotification.shouldAnswerWithoutVideo) {
                videoType = JoinCallVideoType.NoVideo
            } else {
                videoType = JoinCallVideoType.SendReceive
            }
            notificationManager.joinCall(
                scfNotification.callId,
                "CallNotification",
                JoinCallAudioType.CurrentDevice,
                videoType
            )
            // joinCall has already been requested on notificationManager at this point, so
            // InCallActivity is opened with only the call id.
            InCallActivity.start(context, scfNotification.callId)
            return
        }

        // The one-to-one build adds a full-screen intent and no content intent. The incoming-call
        // screen is reached either through that full-screen intent or through the action buttons.
        buildOneOnOneCallNotification(
            context,
            scfNotification,
            channelId,
            contactPhotoBitmap,
            nativePhoneStateManager,
            notificationManager
        ).apply {
            // FLAG_INSISTENT makes the platform repeat the channel's sound and vibration until the
            // notification is cancelled or the shade is opened. This gives the continuous ring for
            // one-to-one calls; the group path leaves the flag off.
            flags = flags or android.app.Notification.FLAG_INSISTENT
            // The post runs inside apply, so this is the built platform Notification with the
            // insistent flag already added. Adding the flag after posting would not change the
            // notification already shown.
            sendCallNotification(context, scfNotification, this)
        }
        // The event is sent after sendCallNotification returns. That method catches posting
        // exceptions, so the event is recorded even when the post itself failed.
        PushNotificationTelemetryUtils.sendEvent(
            CallPushNotificationTelemetryEvent(
                name = "ANDROID_CALL_NOTIFICATION_DISPLAY_ONE_TO_ONE",
                notificationId = scfNotification.notificationId,
                processId = getPid().toString(),
                callId = scfNotification.callId,
                conversationId = scfNotification.renderedEntity.id.toString()
            )
        )
    }

    /**
     * A group call uses the same builder as one-to-one, with setOngoingValue false, no full-screen
     * intent and no insistent flag. A content intent is set only when no other call is active.
     */
    fun sendGroupCallNotification(
        context: Context,
        scfNotification: Notification,
        channelId: String,
        contactPhotoBitmap: Bitmap?,
        nativePhoneStateManager: NativePhoneStateManager,
        notificationManager: NotificationManager
    ) {
        buildGroupCallNotification(
            context = context,
            scfNotification = scfNotification,
            channelId = channelId,
            contactPhotoBitmap = contactPhotoBitmap,
            nativePhoneStateManager = nativePhoneStateManager,
            settings = notificationManager
        )
            .run {
                // run makes this the built Notification, which is posted under the call's id and
                // tag.
                sendCallNotification(context, scfNotification, this)
            }
        PushNotificationTelemetryUtils.sendEvent(
            CallPushNotificationTelemetryEvent(
                name = "ANDROID_CALL_NOTIFICATION_DISPLAY_GROUP",
                notificationId = scfNotification.notificationId,
                processId = getPid().toString(),
                callId = scfNotification.callId,
                conversationId = scfNotification.renderedEntity.id.toString()
            )
        )
    }

    /**
     * Shared posting step for one-to-one and group calls. The id is callId.hashCode() and the tag
     * is callId, so a new post for the same call replaces the earlier notification instead of
     * stacking beside it.
     */
    private fun sendCallNotification(context: Context, scfNotification: Notification, notification: android.app.Notification) {
        TeamsLogger.info(
            "Notifications",
            "Notification Built for Call notification with notificationId = ${scfNotification.notificationId} callId=${scfNotification.callId} callType = ${scfNotification.callingNotificationType}"
        )
        try {
            // The platform keys notifications by tag and id together. Using callId as the tag
            // keeps two different calls whose ids hash to the same value from replacing each
            // other.
            notificationManagerNotify(context, scfNotification.callId.hashCode(), notification, scfNotification.callId)
            TeamsLogger.debug(
                "Notifications",
                "Notification posted for call:notificationId = ${scfNotification.notificationId} callId=${scfNotification.callId} callType = ${scfNotification.callingNotificationType}"
            )
        } catch (e: Exception) {
            // Any exception from posting is passed to handleNotifyException together with the
            // notification's channel id and is not rethrown. The one-to-one and group callers
            // therefore always reach their telemetry step.
            handleNotifyException(context, notification.channelId, e)
        }
    }

    /**
     * An invitation uses createCallNotificationBuilder with the default setOngoingValue of true.
     * It always receives the call interstitial as its content intent, whether or not another call
     * is active.
     */
    fun sendCallInvitationNotification(
        context: Context,
        scfNotification: Notification,
        channelId: String,
        contactPhotoBitmap: Bitmap?,
        nativePhoneStateManager: NativePhoneStateManager,
        notificationManager: NotificationManager
    ) {
        val notification =
            buildCallInvitationNotification(
                context = context,
                scfNotification = scfNotification,
                channelId = channelId,
                contactPhotoBitmap = contactPhotoBitmap,
                nativePhoneStateManager = nativePhoneStateManager,
                settings = notificationManager
            )
        // This posts under the same id and tag as sendCallNotification, so an invitation and a
        // call notification for one callId replace each other. This method has no try block, so
        // any exception thrown here reaches the caller and skips the log below.
        notificationManagerNotify(context, scfNotification.callId.hashCode(), notification, scfNotification.callId)

        TeamsLogger.info(
            "Notifications",
            "Notification Built for Call invitation notification with notificationId = ${scfNotification.callId.hashCode()} tag = ${scfNotification.callId} callType = ${scfNotification.callingNotificationType}"
        )
    }

    /**
     * The default pickup sound URI is passed down so the builder can grant read permission on it
     * before the notification is built.
     */
    fun sendCallPickupNotification(context: Context, channelId: String, callPickupNotification: CallPickupNotification) {
        val notification =
            buildCallPickupNotification(context, channelId, callPickupNotification, PushNotificationChannelManager.defaultPickupSoundUri(context))
        // Pickup notifications use one fixed constant id and no tag, so at most one is visible and
        // each new pickup post replaces the last.
        notificationManagerNotify(context, PushNotificationConstants.CALL_PICKUP_NOTIFICATION_ID, notification)

        TeamsLogger.info(
            "Notifications",
            "Notification Built for Call pickup notification"
        )
    }

    /**
     * Only the caller name is forwarded, and MissedCallNotificationManager does the building and
     * posting.
     */
    fun sendMissCallNotification(context: Context, missCallBadgeNotification: MissCallBadgeNotification) {
        MissedCallNotificationManager.postNotification(context, missCallBadgeNotification.name)
    }

    /**
     * The tap target is the call history screen. The title and the with-name or without-name text
     * come from createMissCallNotificationBuilder.
     */
    private fun buildMissCallNotification(context: Context, channelId: String, notification: MissCallBadgeNotification): android.app.Notification {
        val builder = createMissCallNotificationBuilder(context, channelId, notification)
        builder.setContentIntent(PushNotificationUtils.pendingIntentToCallHistoryFragment(context))
        return builder.build()
    }

    /**
     * The fixed id means each consent message replaces the previous one rather than adding a
     * second. callId only decides which in-call screen a tap opens.
     */
    fun sendExplicitConsentNotification(context: Context, channelId: String, message: String, callId: String) {
        TeamsLogger.info(
            "Notifications",
            "build explicit consent notification"
        )
        notificationManagerNotify(context,
            23365154,
            buildExplicitConsentNotification(context, channelId, message, callId)
        )
    }

    /**
     * The content intent goes to the in-call screen for callId through the foreground-service
     * route, with null as the third argument.
     */
    private fun buildExplicitConsentNotification(context: Context, channelId: String, message: String, callId: String): android.app.Notification {
        val builder = createExplicitConsentNotificationBuilder(context, channelId, message)
        builder.setContentIntent(PushNotificationUtils.pendingIntentToInCallFromFgndService(context, callId, null))
        return builder.build()
    }

    /**
     * message is parsed as HTML twice, once for the collapsed text and once for the expanded
     * BigTextStyle, so any markup in it is rendered rather than shown as tags. The app's own
     * string resource supplies the title.
     */
    private fun createExplicitConsentNotificationBuilder(context: Context, channelId: String, message: String): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, channelId)
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setColor(ContextCompat.getColor(context, R.color.primary_base))
            .setLights(ContextCompat.getColor(context, R.color.primary_base), PushNotificationConstants.NOTIFICATION_LED_ON_MS, PushNotificationConstants.NOTIFICATION_LED_OFF_MS)
            .setContentTitle(ResUtils.getString(com.daltadex.teams.wrapper.R.string.LS_CiscoSpark))
            .setContentText(HtmlUtils.fromHtml(message))
            .setStyle(NotificationCompat.BigTextStyle().bigText(HtmlUtils.fromHtml(message)))
            .apply { setSmallIcon(R.drawable.app_notification_icon) }
    }

    /**
     * The id is callId.hashCode() + 20 and there is no tag. This keeps the lobby alert apart from
     * the call's own notification, which uses the bare hash, while a later lobby alert for the
     * same call replaces this one. For example, a hash of 1000 gives id 1020.
     */
    fun sendWaitingInLobbyNotification(context: Context, channelId: String, lobbyAlertNotification: LobbyAlertNotification, callId: String) {
        TeamsLogger.info(
            "Notifications",
            "Notification Built for waiting in lobby"
        )
        val notification = buildWaitingInLobbyNotification(context, channelId, lobbyAlertNotification, callId)
        notificationManagerNotify(context, callId.hashCode() + 20, notification)
    }

    private fun buildWaitingInLobbyNotification(
        context: Context,
        channelId: String,
        notification: LobbyAlertNotification,
        callId: String
    ): android.app.Notification {
        // The builder adds admit and remove actions when they apply. Tapping the body opens the
        // lobby participant list for callId.
        val builder = createWaitingInLobbyNotificationBuilder(context, channelId, notification, callId)
        builder.setContentIntent(PushNotificationUtils.pendingIntentToLobbyParticipantListFragment(context, callId))
        return builder.build()
    }

    /**
     * The caller chooses notificationId and must pass the same value to
     * removeMeetingBackgroundNotification to clear it. The channel is always the current calls
     * group channel.
     */
    fun sendMeetingBackgroundNotification(context: Context, meetingTitle: String, message: String, callId: String, notificationId: Int) {
        TeamsLogger.info(
            "Notifications",
            "Notification Built for meeting background notification, callId: $callId, notificationId: $notificationId"
        )
        val channelId = PushNotificationChannelManager.currentCallsGroupChannelId(context)
        notificationManagerNotify(context, notificationId, buildMeetingBackgroundNotification(context, channelId, meetingTitle, message, callId))
    }

    private fun buildMeetingBackgroundNotification(context: Context, channelId: String, meetingTitle: String, message: String, callId: String): android.app.Notification {
        // The builder uses onlyAlertOnce false, so posting again under the same id alerts again.
        // The tap returns to the in-call screen for callId.
        val builder = createMeetingBackgroundNotificationBuilder(context, channelId, meetingTitle, message)
        TeamsLogger.info(
            "Notifications",
            "Notification Built for meeting background notification: $callId"
        )
        builder.setContentIntent(PushNotificationUtils.pendingIntentToInCallFromFgndService(context, callId, null))
        return builder.build()
    }

    fun removeMeetingBackgroundNotification(context: Context, notificationId: Int) {
        // The removal is by id only, with no tag, which matches how
        // sendMeetingBackgroundNotification posts.
        PushNotificationManager.dismissNotificationForNotificationId(context, notificationId)
    }
    private fun buildGroupCallNotification(
        context: Context,
        scfNotification: Notification,
        channelId: String,
        contactPhotoBitmap: Bitmap?,
        nativePhoneStateManager: NativePhoneStateManager,
        settings: NotificationManager
    ): android.app.Notification {
        // setOngoingValue is false here, which is the only difference from the invitation and
        // one-to-one builds, so users can swipe group call alerts away.
        val builder =
            createCallNotificationBuilder(
                context = context,
                scfNotification = scfNotification,
                channelId = channelId,
                contactPhotoBitmap = contactPhotoBitmap,
                soundUri = null,
                nativePhoneStateManager = nativePhoneStateManager,
                settings = settings,
                setOngoingValue = false
            )
        // The bundle is always built but is used only when no previous call is active. While
        // another call is active, the notification has no content intent. Priority stays HIGH
        // either way, because createCallNotificationBuilder already set it.
        Bundle().apply {
            putString("notificationId", scfNotification.notificationId)
            putString("callId", scfNotification.callId)
            putString("conversationId", scfNotification.renderedEntity.id.toString())
        }.also {
            if (!scfNotification.isPreviousCallActive) {
                builder.setContentIntent(PushNotificationUtils.pendingIntentToCallInterstitial(context, it))
                builder.setPriority(NotificationCompat.PRIORITY_HIGH)
            }
        }
        return builder.build()
    }

    private fun buildCallInvitationNotification(
        context: Context,
        scfNotification: Notification,
        channelId: String,
        contactPhotoBitmap: Bitmap?,
        nativePhoneStateManager: NativePhoneStateManager,
        settings: NotificationManager
    ): android.app.Notification {
        // The invitation build keeps setOngoing(true) from the default argument, so the
        // notification stays until it is cancelled in code or through its actions.
        val builder =
            createCallNotificationBuilder(
                context = context,
                scfNotification = scfNotification,
                channelId = channelId,
                contactPhotoBitmap = contactPhotoBitmap,
                soundUri = null,
                nativePhoneStateManager = nativePhoneStateManager,
                settings = settings
            )

        // Unlike the group bundle, this one has no notificationId key, so the interstitial
        // receives only callId and conversationId.
        Bundle().apply {
            putString("callId", scfNotification.callId)
            putString("conversationId", scfNotification.renderedEntity.id.toString())
        }.also {
            builder.setContentIntent(PushNotificationUtils.pendingIntentToCallInterstitial(context, it))
        }
        return builder.build()
    }

    private fun buildOneOnOneCallNotification(
        context: Context,
        scfNotification: Notification,
        channelId: String,
        contactPhotoBitmap: Bitmap?,
        nativePhoneStateManager: NativePhoneStateManager,
        settings: NotificationManager
    ): android.app.Notification {
        // The one-to-one build uses the ongoing default, so the ringing notification cannot be
        // swiped away. It is removed through its actions or when it is cancelled in code.
        val builder =
            createCallNotificationBuilder(
                context = context,
                scfNotification = scfNotification,
                channelId = channelId,
                contactPhotoBitmap = contactPhotoBitmap,
                soundUri = null,
                nativePhoneStateManager = nativePhoneStateManager,
                settings = settings
            )
        val pendingIntent = PushNotificationUtils.pendingIntentToOneToOneInComingCall(
            context = context,
            callId = scfNotification.callId,
            conversationId = scfNotification.renderedEntity.id.toString()
        )
        // highPriority true asks the platform to launch the incoming-call intent directly in
        // suitable states, such as when the screen is off, instead of only showing a heads-up
        // notification.
        builder.setFullScreenIntent(pendingIntent, true)

        return builder.build()
    }

    private fun buildCallPickupNotification(context: Context, channelId: String, callPickupNotification: CallPickupNotification, soundUri: Uri?): android.app.Notification {
        // The builder grants the sound URI permission when one is given. The tap target is the
        // call pickup screen.
        val builder = createCallPickupNotificationBuilder(context, channelId, callPickupNotification, soundUri)
        builder.setContentIntent(PushNotificationUtils.pendingIntentToCallPickupFragment(context))
        return builder.build()
    }

    /**
     * Common look for simple call-category alerts: auto-cancel on tap, alert only once per id,
     * HIGH priority, brand color and LED timing from PushNotificationConstants. The plain
     * contentText is also the expanded text. The missed-call, voicemail, ring reminder and MNO
     * builders use this, and each caller sets its own content intent.
     */
    private fun createCallBasicNotificationBuilder(context: Context, channelId: String, contentTitle: String, contentText: String): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, channelId)
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setColor(ContextCompat.getColor(context, R.color.primary_base))
            .setLights(ContextCompat.getColor(context, R.color.primary_base), PushNotificationConstants.NOTIFICATION_LED_ON_MS, PushNotificationConstants.NOTIFICATION_LED_OFF_MS)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setStyle(NotificationCompat.BigTextStyle().bigText(contentText))
            .apply { setSmallIcon(R.drawable.app_notification_icon) }
    }

    /**
     * Central incoming-call builder. It works in this order: content text, optional spam line,
     * HTML spannable, base builder, title, then either CallStyle or hand-made buttons, and finally
     * the large icon and content info. The order matters because the title and the
     * displayNumberOnline2 result both feed the later steps.
     */
    private fun createCallNotificationBuilder(
        context: Context,
        scfNotification: Notification,
        channelId: String,
        contactPhotoBitmap: Bitmap?,
        soundUri: Uri?,
        nativePhoneStateManager: NativePhoneStateManager,
        settings: NotificationManager,
        setOngoingValue: Boolean = true
    ): NotificationCompat.Builder {
        val notificationId = scfNotification.notificationId
        val callId = scfNotification.callId
        val conversationId = scfNotification.renderedEntity.id.toString()
        // Each flag compares callingNotificationType with a different enum constant, so at most
        // one of fromGuest, isInMeetingNotification and isGroup is true. fromGuest is passed on
        // under the name isCallInvitation.
        val fromGuest = scfNotification.callingNotificationType == CallingNotificationType.Guest
        val isInMeetingNotification = scfNotification.callingNotificationType == CallingNotificationType.InMeetingAddedUser
        val isGroup = scfNotification.callingNotificationType == CallingNotificationType.Group
        // This is true only for a group call that arrives while another call is active. In that
        // case the secondary Join button is left out.
        val shouldHideAnswerBtn = scfNotification.isPreviousCallActive && isGroup
        // The bundle is attached to the notification itself as extras, so code handling the
        // notification can read notificationId, callId and conversationId back from it.
        val bundle =
            Bundle().apply {
                putString("notificationId", notificationId)
                putString("callId", callId)
                putString("conversationId", conversationId)
            }

        TeamsLogger.debug("Notifications", "scfNotification.isPreviousCallActive: ${scfNotification.isPreviousCallActive}, canEndCall: ${scfNotification.canEndCall}, hunt group info: ${scfNotification.huntGroupInfo}")

        // This is a var because the spam line may be appended below before the text is parsed as
        // HTML.
        var contentText =
            buildCallNotificationContentText(context, scfNotification)
        val scfSrcNumber = scfNotification.number
        // This is true when the chosen content text already ends with the caller number. In that
        // case the title is not given the number and the large photo icon may show. For example, a
        // body ending in "5550100" with number "5550100" gives true.
        val displayNumberOnline2 = contentText.endsWith(scfSrcNumber)
        TeamsLogger.debug("Notifications", "[caller enhancement] display number on the second line: $displayNumberOnline2")

        // The caller ID enhancement setting is read once and passed down, so the title step and
        // the large-icon check below use the same value.
        val isBroadworksCallerIDEnhancementEnabled = settings.isBroadworksCallerIDEnhancementEnabled()

        // Append the spam indication as another line of the content text
        if (scfNotification.spamIndicatorStatus.shouldShowSpamIndication) {
            val spamIndicatorDescription = scfNotification.spamIndicatorStatus.spamIndicatorTitle(context)
            val spamIndicatorUnicode = scfNotification.spamIndicatorStatus.spamIndicatorUnicode(context)
            val spamStr = "$spamIndicatorUnicode $spamIndicatorDescription"
            // The break is written as HTML "<br>" because the next line parses the text as HTML,
            // and the parser collapses a plain newline into a space.
            contentText += " <br>$spamStr"
        }

        // FROM_HTML_MODE_LEGACY renders the markup. Wrapping the result in a SpannableString lets
        // the same value serve as both the collapsed text and the BigTextStyle text.
        val contentSpannable = SpannableString(Html.fromHtml(contentText, Html.FROM_HTML_MODE_LEGACY))

        // VISIBILITY_PUBLIC shows the full content on the lock screen. setOngoing comes from the
        // argument: true for one-to-one calls and invitations, false for group calls.
        val notificationBuilder =
            NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setOngoing(setOngoingValue)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setColor(ContextCompat.getColor(context, R.color.primary_base))
                .setLights(ContextCompat.getColor(context, R.color.primary_base), PushNotificationConstants.NOTIFICATION_LED_ON_MS, PushNotificationConstants.NOTIFICATION_LED_OFF_MS)
                .setContentText(contentSpannable)
                .setExtras(bundle)
                .setStyle(NotificationCompat.BigTextStyle().bigText(contentSpannable))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

        // The title is resolved before the style and actions so that CallStyle, the Join intent
        // and the answer intents all carry the same text that was set as the content title.
        val cachedTitle = resolveCallNotificationTitle(
            notificationBuilder = notificationBuilder,
            scfNotification = scfNotification,
            settings = settings,
            callId = callId,
            displayNumberOnline2 = displayNumberOnline2,
            isBroadworksCallerIDEnhancementEnabled = isBroadworksCallerIDEnhancementEnabled
        )
        // CallStyle is tried first. When it applies, it supplies its own answer and decline
        // buttons, so none of the action branches below run.
        val usedIncomingCallStyle = applyIncomingCallStyleIfEligible(
            notificationBuilder = notificationBuilder,
            context = context,
            scfNotification = scfNotification,
            nativePhoneStateManager = nativePhoneStateManager,
            settings = settings,
            callId = callId,
            conversationId = conversationId,
            notificationTitle = cachedTitle,
            contactPhotoBitmap = contactPhotoBitmap,
            isGroup = isGroup,
            isCallInvitation = fromGuest,
            isInMeetingNotification = isInMeetingNotification
        )
        if (usedIncomingCallStyle) {
            TeamsLogger.debug("Notifications", "Using NotificationCompat.CallStyle for incoming call notification.")
        } else if (scfNotification.justIgnore) {
            TeamsLogger.debug("Notifications", "The call don't support answering.")
            addCancelAction(
                notificationBuilder = notificationBuilder,
                context = context,
                callId = callId,
                titleRes = R.string.notification_action_call_decline,
                titleColorRes = com.daltadex.teams.R.color.call_notification_decline
            )
        } else {
            // The primary action is added before the secondary one, so it appears first. A group
            // call during another active call gets only its Ignore button, because the secondary
            // branch is skipped.
            addPrimaryCallAction(
                notificationBuilder = notificationBuilder,
                context = context,
                scfNotification = scfNotification,
                callId = callId,
                isGroup = isGroup,
                isCallInvitation = fromGuest,
                isInMeetingNotification = isInMeetingNotification
            )
            // shouldHideAnswerBtn is true only for a group call during an active call. For every
            // other type, the secondary branch runs and may still add nothing, for example when
            // the call cannot be answered.
            if (!shouldHideAnswerBtn) {
                addSecondaryCallAction(
                    notificationBuilder = notificationBuilder,
                    context = context,
                    scfNotification = scfNotification,
                    nativePhoneStateManager = nativePhoneStateManager,
                    settings = settings,
                    callId = callId,
                    conversationId = conversationId,
                    notificationTitle = cachedTitle,
                    isGroup = isGroup,
                    isCallInvitation = fromGuest,
                    isInMeetingNotification = isInMeetingNotification
                )
            }
        }
        // The photo is hidden only when caller ID enhancement is on and the number is not already
        // in the content text, which is the case where the number may be added to the title
        // instead. A null bitmap never sets an icon.
        if (displayNumberOnline2 || !isBroadworksCallerIDEnhancementEnabled) {
            if (contactPhotoBitmap != null) {
                notificationBuilder.setLargeIcon(BitmapUtils.getRoundBitmap(contactPhotoBitmap))
            }
        }
        notificationBuilder.setSmallIcon(R.drawable.app_notification_icon)
        // The grant step is skipped when soundUri is null.
        if (soundUri != null) {
            PushNotificationUtils.grantUriPermission(context, soundUri)
        }
        // When the auto utility check passes, content info carries an audio or video label chosen
        // by shouldAnswerWithoutVideo, the same flag that sets the answer intent's video mode.
        if (MercedesAutoUtils.isMercedesAuto()) {
            notificationBuilder.setContentInfo(
                if (scfNotification.shouldAnswerWithoutVideo) {
                    MercedesAutoUtils.infoTextForAudioCall
                } else {
                    MercedesAutoUtils.infoTextForVideoCall
                }
            )
        }

        return notificationBuilder
    }

    /**
     * This returns true only after it has set CallStyle on the builder. A false result leaves the
     * builder untouched, so the caller adds buttons itself.
     */
    private fun applyIncomingCallStyleIfEligible(
        notificationBuilder: NotificationCompat.Builder,
        context: Context,
        scfNotification: Notification,
        nativePhoneStateManager: NativePhoneStateManager,
        settings: NotificationManager,
        callId: String,
        conversationId: String,
        notificationTitle: String,
        contactPhotoBitmap: Bitmap?,
        isGroup: Boolean,
        isCallInvitation: Boolean,
        isInMeetingNotification: Boolean
    ): Boolean {
        if (!shouldUseIncomingCallStyle(
                scfNotification = scfNotification,
                nativePhoneStateManager = nativePhoneStateManager,
                settings = settings,
                isGroup = isGroup,
                isCallInvitation = isCallInvitation,
                isInMeetingNotification = isInMeetingNotification
            )
        ) {
            return false
        }

        // Only sanitized copies go to the log. The unsanitized title is still used for the Person
        // name and the answer intent.
        val sanitizedNotificationTitle = Strings.sanitizeName(notificationTitle)
        val sanitizedFormattedBody = Strings.sanitizePII(scfNotification.formattedBody)
        TeamsLogger.debug(
            "Notifications",
            "IncomingCallStyle source title=$sanitizedNotificationTitle, formattedBody=$sanitizedFormattedBody"
        )

        // A blank title falls back to formattedBody and then to the "unknown" string resource, so
        // the caller label shown by CallStyle is never empty.
        val callerLabel =
            CallPushNotificationManager.resolveIncomingCallStyleDisplayName(
                context = context,
                title = notificationTitle,
                fallbackBody = scfNotification.formattedBody
            )
        val caller = buildCallStylePerson(callerLabel, contactPhotoBitmap)
        // CallStyle's decline button sends the decline-call broadcast (offset 3), which is
        // different from the cancel-notification intent used by the Ignore and Dismiss buttons.
        val declineIntent = getPendingIntentForDeclineCall(context = context, callId = callId)
        // These arguments match the fallback answer intent in addSecondaryCallAction.
        // endActiveCall is true whenever warningInfo is non-empty, and fastLoadToInCall depends on
        // the notification origin.
        val answerIntent =
            getPendingIntentForAnswerCall(
                context = context,
                callId = callId,
                conversationId = conversationId,
                title = notificationTitle,
                isPreviousCallActive = scfNotification.isPreviousCallActive,
                shouldShowEndAndAnswerAlert = scfNotification.shouldShowEndAndAnswerAlert,
                joinCallWithoutVideo = scfNotification.shouldAnswerWithoutVideo,
                endActiveCall = scfNotification.warningInfo.isNotEmpty(),
                fastLoadToInCall =
                    isBwcFastLoadToInCallEnabled(notificationOrigin = scfNotification.notificationInfo.notificationOrigin)
            )

        // This replaces the BigTextStyle set earlier, because a builder holds one style. The
        // expanded content text from that style is therefore not used when CallStyle applies.
        notificationBuilder.setStyle(
            NotificationCompat.CallStyle.forIncomingCall(
                caller,
                declineIntent,
                answerIntent
            )
        )

        return true
    }

    /**
     * Every condition must hold. The call must not be justIgnore, must be one-to-one rather than
     * group, guest or in-meeting, must allow both ending and answering, and must not be
     * share-only. A native call must be inactive or telecom started, and the third-call menu must
     * be off or a warning present. A call that fails any one of these gets its buttons from the
     * primary and secondary helpers instead.
     */
    private fun shouldUseIncomingCallStyle(
        scfNotification: Notification,
        nativePhoneStateManager: NativePhoneStateManager,
        settings: NotificationManager,
        isGroup: Boolean,
        isCallInvitation: Boolean,
        isInMeetingNotification: Boolean
    ): Boolean {
        // SettingsViewModel is fetched from the Koin root scope on every call rather than stored,
        // so it always reflects the currently registered instance.
        val settingsViewModel: SettingsViewModel =
            GlobalContext.get().scopeRegistry.rootScope.get()
        return !scfNotification.justIgnore &&
            !isGroup &&
            !isCallInvitation &&
            !isInMeetingNotification &&
            scfNotification.canEndCall &&
            scfNotification.canAnswerCall &&
            (scfNotification.coreNotificationType != CoreNotificationType.ImOnlyShare) &&
            (
                !nativePhoneStateManager.isNativeCallActive() ||
                    settingsViewModel.isTelecomStarted
                ) &&
            (
                !settings.getThirdCallBottomSheetMenu().isEnabled ||
                    scfNotification.warningInfo.isNotEmpty()
                )
    }

    private fun buildCallStylePerson(callerLabel: String, contactPhotoBitmap: Bitmap?): Person {
        // The Person is marked important. A contact photo becomes a round-cropped icon, and
        // without a photo no icon is set.
        return Person.Builder()
            .setName(callerLabel)
            .setImportant(true)
            .apply {
                if (contactPhotoBitmap != null) {
                    setIcon(
                        IconCompat.createWithBitmap(
                            BitmapUtils.getRoundBitmap(contactPhotoBitmap)
                        )
                    )
                }
            }
            .build()
    }

    /**
     * Builds the caller name shown by the incoming call style.
     *
     * - Prefer the trimmed [title].
     * - If it is empty, use the trimmed [fallbackBody].
     * - If both are empty, fall back to the app's "Unknown" string.
     */
    internal fun resolveIncomingCallStyleDisplayName(
        context: Context,
        title: String,
        fallbackBody: String
    ): String {
        // For example, a title of only spaces with a body of " Room 4 " gives "Room 4". A
        // non-empty trimmed title is used even when the body differs.
        val trimmedTitle = title.trim()
        val displayName =
            if (trimmedTitle.isNotEmpty()) {
                trimmedTitle
            } else {
                fallbackBody.trim()
            }
        return displayName.ifEmpty { context.getString(com.daltadex.teams.R.string.unknown) }
    }

    private fun buildCallNotificationContentText(
        context: Context,
        scfNotification: Notification
    ): String {
        // The first match wins: hunt group text, then warning, then forward info, then the plain
        // body. Only the hunt group case combines two fields, formatting formattedBody and
        // huntGroupInfo into a string resource.
        return when {
            scfNotification.huntGroupInfo.isNotEmpty() -> {
                context.resources.getString(
                    com.daltadex.teams.R.string.notification_for_hunt_group,
                    scfNotification.formattedBody,
                    scfNotification.huntGroupInfo
                )
            }
            scfNotification.warningInfo.isNotEmpty() -> {
                // A warning replaces the body entirely, so the caller's formattedBody is not shown
                // while a warning is present.
                scfNotification.warningInfo
            }
            scfNotification.forwardInfo.isNotEmpty() -> {
                scfNotification.forwardInfo
            }
            else -> {
                scfNotification.formattedBody
            }
        }
    }

    /**
     * Resolves the notification title (appending the number for Broadworks caller ID enhancement when needed),
     * caches it and sets it as the builder's content title; falls back to the cached title when empty.
     */
    private fun resolveCallNotificationTitle(
        notificationBuilder: NotificationCompat.Builder,
        scfNotification: Notification,
        settings: NotificationManager,
        callId: String,
        displayNumberOnline2: Boolean,
        isBroadworksCallerIDEnhancementEnabled: Boolean
    ): String {
        // The number may be added only when the enhancement is on and the content text does not
        // already end with the number. appendNumberIfNeeded makes the final choice.
        val name = if (!displayNumberOnline2 && isBroadworksCallerIDEnhancementEnabled) {
            TeamsLogger.debug("Notifications", "[caller enhancement] updating name when needed")
            settings.appendNumberIfNeeded(
                scfNotification.formattedTitle,
                scfNotification.number,
                NotificationType.INCOMING_CALL_NOTIFICATION
            )
        } else {
            scfNotification.formattedTitle
        }

        return when {
            name.isNotEmpty() -> {
                // The cache stores formattedTitle, not name, so a later fallback shows the title
                // without any appended number. run returns name as the branch result after setting
                // it as the title.
                cacheTitle(callId, scfNotification.formattedTitle)
                notificationBuilder.setContentTitle(name).run { name }
            }
            else -> {
                // When the resolved name is empty, the cached title for this callId is used.
                // Entries are pruned only inside cacheTitle, so an older entry stays readable
                // until the next title is cached. If nothing is cached, the content title is left
                // unset and an empty string is returned.
                val cachedTitle = notificationTitlesMap[callId]?.title ?: ""
                if (cachedTitle.isNotEmpty()) {
                    notificationBuilder.setContentTitle(cachedTitle)
                }
                cachedTitle
            }
        }
    }

    /**
     * Adds the notification's primary action based on call type:
     * - Group call                 : "Ignore" button
     * - Call invitation (can end)  : "Decline" button
     * - In-meeting                 : "Dismiss" button
     * - Can end call               : "Decline" button
     */
    private fun addPrimaryCallAction(
        notificationBuilder: NotificationCompat.Builder,
        context: Context,
        scfNotification: Notification,
        callId: String,
        isGroup: Boolean,
        isCallInvitation: Boolean,
        isInMeetingNotification: Boolean
    ) {
        // The first match wins, and isGroup and isCallInvitation cannot both be true. A one-to-one
        // call with canEndCall false matches no branch and gets no primary button.
        when {
            isGroup -> {
                addCancelAction(
                    notificationBuilder = notificationBuilder,
                    context = context,
                    callId = callId,
                    titleRes = R.string.notification_action_call_ignore,
                    titleColorRes = com.daltadex.teams.R.color.call_notification_ignore
                )
            }
            scfNotification.canEndCall && isCallInvitation -> {
                // An invitation that can be ended gets a Decline label, but its intent only
                // cancels the notification, just like the Ignore and Dismiss branches.
                addCancelAction(
                    notificationBuilder = notificationBuilder,
                    context = context,
                    callId = callId,
                    titleRes = R.string.notification_action_call_decline,
                    titleColorRes = com.daltadex.teams.R.color.call_notification_decline
                )
            }
            isInMeetingNotification -> {
                addCancelAction(
                    notificationBuilder = notificationBuilder,
                    context = context,
                    callId = callId,
                    titleRes = R.string.notification_action_call_dismiss,
                    titleColorRes = com.daltadex.teams.R.color.call_notification_decline
                )
            }
            scfNotification.canEndCall -> {
                // Only this branch uses the decline-call broadcast, so for ordinary one-to-one
                // calls, Decline actually declines the call rather than just hiding the
                // notification.
                notificationBuilder.addAction(
                    0,
                    context.getText(R.string.notification_action_call_decline)
                        .getActionText(com.daltadex.teams.R.color.call_notification_decline, context),
                    getPendingIntentForDeclineCall(context, callId)
                )
            }
        }
    }

    /**
     * Adds the notification's secondary action based on call type and state:
     * - Group call, in-meeting or call invitation : "Join" button
     * - Share-only notification                    : "Accept share" button
     * - Native call active (telecom not started)   : "Ignore" button
     * - Can answer                                 : "Answer by video" button
     */
    private fun addSecondaryCallAction(
        notificationBuilder: NotificationCompat.Builder,
        context: Context,
        scfNotification: Notification,
        nativePhoneStateManager: NativePhoneStateManager,
        settings: NotificationManager,
        callId: String,
        conversationId: String,
        notificationTitle: String,
        isGroup: Boolean,
        isCallInvitation: Boolean,
        isInMeetingNotification: Boolean
    ) {
        when {
            // Group, in-meeting and invitation calls all get a Join button that goes through the
            // join-meeting intent, which carries the title and the active-call flags.
            isGroup || isInMeetingNotification || isCallInvitation -> {
                notificationBuilder.addAction(
                    0,
                    context.getText(R.string.notification_action_join)
                        .getActionText(com.daltadex.teams.R.color.call_notification_answer, context),
                    getPendingIntentForJoinMeeting(
                        context = context,
                        callId = callId,
                        conversationId = conversationId,
                        title = notificationTitle,
                        isPreviousCallActive = scfNotification.isPreviousCallActive,
                        shouldShowEndAndAnswerAlert = scfNotification.shouldShowEndAndAnswerAlert
                    )
                )
            }
            else -> {
                val settingsViewModel: SettingsViewModel =
                    GlobalContext.get().scopeRegistry.rootScope.get()
                // A share-only call gets Accept Share with a plain answer intent. Unlike the video
                // answer, it passes neither endActiveCall nor fastLoadToInCall, so both keep their
                // false defaults.
                if (scfNotification.coreNotificationType == CoreNotificationType.ImOnlyShare) {
                    notificationBuilder.addAction(
                        0,
                        context.getText(R.string.notification_action_accept_share)
                            .getActionText(com.daltadex.teams.R.color.call_notification_answer, context),
                        getPendingIntentForAnswerCall(
                            context = context,
                            callId = callId,
                            conversationId = conversationId,
                            title = notificationTitle,
                            isPreviousCallActive = scfNotification.isPreviousCallActive,
                            shouldShowEndAndAnswerAlert = scfNotification.shouldShowEndAndAnswerAlert,
                            joinCallWithoutVideo = scfNotification.shouldAnswerWithoutVideo
                        )
                    )
                } else if (nativePhoneStateManager.isNativeCallActive() && !settingsViewModel.isTelecomStarted) {
                    addCancelAction(
                        notificationBuilder = notificationBuilder,
                        context = context,
                        callId = callId,
                        titleRes = R.string.notification_action_call_ignore,
                        titleColorRes = com.daltadex.teams.R.color.call_notification_ignore
                    )
                } else if (scfNotification.canAnswerCall) {
                    val answerButtonLabel =
                        context
                            .getText(R.string.notification_action_call_answer_by_video)
                            .getActionText(com.daltadex.teams.R.color.call_notification_answer, context)
                    // When the third-call menu is enabled and no warning is shown, tapping answer
                    // opens the one-to-one incoming-call screen with isThirdIncomingCall true
                    // instead of answering directly.
                    val answerPendingIntent =
                        if (settings.getThirdCallBottomSheetMenu().isEnabled &&
                            scfNotification.warningInfo.isEmpty()
                        ) {
                            PushNotificationUtils.pendingIntentToOneToOneInComingCall(
                                context = context,
                                callId = callId,
                                conversationId = conversationId,
                                isThirdIncomingCall = true
                            )
                        } else {
                            // Answers directly; the active call is ended when a warning is shown
                            getPendingIntentForAnswerCall(
                                context = context,
                                callId = callId,
                                conversationId = conversationId,
                                title = notificationTitle,
                                isPreviousCallActive = scfNotification.isPreviousCallActive,
                                shouldShowEndAndAnswerAlert = scfNotification.shouldShowEndAndAnswerAlert,
                                joinCallWithoutVideo = scfNotification.shouldAnswerWithoutVideo,
                                endActiveCall = scfNotification.warningInfo.isNotEmpty(),
                                fastLoadToInCall =
                                    isBwcFastLoadToInCallEnabled(notificationOrigin = scfNotification.notificationInfo.notificationOrigin)
                            )
                        }
                    notificationBuilder.addAction(
                        0,
                        answerButtonLabel,
                        answerPendingIntent
                    )
                }
            }
        }
    }

    /**
     * This is the shared Ignore, Dismiss and Decline-label action. Every use sends the
     * cancel-notification broadcast with offset 7, and only the label and color change.
     */
    private fun addCancelAction(
        notificationBuilder: NotificationCompat.Builder,
        context: Context,
        callId: String,
        titleRes: Int,
        titleColorRes: Int
    ) {
        notificationBuilder.addAction(
            0,
            context.getText(titleRes).getActionText(titleColorRes, context),
            getPendingIntentForCancelNotification(context, callId)
        )
    }

    /**
     * This is called only when the resolved title is non-empty. It replaces any earlier entry for
     * callId. Pruning runs after the insert with the same clock, so the new entry itself is never
     * removed.
     */
    private fun cacheTitle(callId: String, notificationTitle: String) {
        val currentTime = System.currentTimeMillis()
        notificationTitlesMap[callId] = NotificationData(notificationTitle, currentTime)
        removeExpiredMapEntries()
    }

    /**
     * Because the comparison is strictly greater than, an entry exactly 300000 ms old is kept. For
     * example, an entry stamped at 1000 survives at 301000 and is removed at 301001.
     */
    private fun removeExpiredMapEntries() {
        val currentTime = System.currentTimeMillis()
        // Remove entries older than 5 minutes
        notificationTitlesMap.entries.removeIf { (currentTime - it.value.timestamp) > 300000 }
    }

    /**
     * This wraps the text in a new SpannableString and colors its whole length with the resolved
     * color. The source resource text is not changed. For example, "Decline" gets one span from 0
     * to 7.
     */
    private fun CharSequence.getActionText(titleColorRes: Int, context: Context): Spannable {
        return SpannableString(this).also {
            it.setSpan(
                ForegroundColorSpan(context.getColor(titleColorRes)),
                0,
                it.length,
                0
            )
        }
    }

    /**
     * The defaults let share-only and other callers leave out flags they do not use. From Android
     * 12 on, the whole result comes from PushNotificationUtils, and the broadcast below is built
     * only on older versions.
     */
    private fun getPendingIntentForAnswerCall(
        context: Context,
        callId: String,
        conversationId: String,
        title: String = "",
        isPreviousCallActive: Boolean = false,
        shouldShowEndAndAnswerAlert: Boolean = false,
        joinCallWithoutVideo: Boolean = false,
        endActiveCall: Boolean = false,
        fastLoadToInCall: Boolean = false
    ): PendingIntent {
        TeamsLogger.debug(
            "Notifications",
            "pending intent to answer call, isPreviousCallActive: $isPreviousCallActive, fastLoadToInCall: $fastLoadToInCall"
        )
        if (hasAndroid12()) {
            return PushNotificationUtils.pendingIntentToInCallForAndroid12(
                context = context,
                callId = callId,
                joinWithoutVideo = joinCallWithoutVideo,
                conversationId = conversationId,
                previousCallActive = isPreviousCallActive,
                shouldShowEndAlert = shouldShowEndAndAnswerAlert,
                title = title,
                endActiveCall = endActiveCall,
                fastLoadToInCall = fastLoadToInCall
            )
        }
        // The request code offset and the extra both encode the video choice. With a hash of 100,
        // video answer uses 101 and audio-only answer uses 102, so the two answer intents for one
        // call do not overwrite each other.
        val requestCode = callId.hashCode() + if (joinCallWithoutVideo) 2 else 1
        // This is an implicit broadcast addressed by action string, not an explicit Intent to a
        // receiver class like the join and breakout intents.
        val answerIntent =
            Intent("com.cisco.wx2.android.ANSWER_CALL").apply {
                putExtra(
                    "NOTIFICATION_REQUEST_CODE",
                    if (!joinCallWithoutVideo) 1 else 2
                )
                putExtra("callId", callId)
                putExtra("conversationId", conversationId)
                putExtra("isPreviousCallActive", isPreviousCallActive)
                putExtra("shouldShowEndAndAnswerAlert", shouldShowEndAndAnswerAlert)
                // callTitle is added only for a non-empty title, so receivers see the key missing
                // rather than blank.
                if (title.isNotEmpty()) {
                    putExtra("callTitle", title)
                }
                putExtra("endActiveCall", endActiveCall)
                putExtra("fastLoadToInCall", fastLoadToInCall)
            }
        return PendingIntent.getBroadcast(
            context,
            requestCode,
            answerIntent,
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
    }

    /**
     * From Android 12 on, the result comes from the incoming-meeting dialog helper, which takes
     * only callId, conversationId, the alert flag and the title. isPreviousCallActive is carried
     * only by the older broadcast below.
     */
    private fun getPendingIntentForJoinMeeting(
        context: Context,
        callId: String,
        conversationId: String,
        title: String = "",
        isPreviousCallActive: Boolean = false,
        shouldShowEndAndAnswerAlert: Boolean = false
    ): PendingIntent {
        TeamsLogger.debug("Notifications", "isPreviousCallActive: $isPreviousCallActive")
        if (hasAndroid12()) {
            return PushNotificationUtils.pendingIntentToIncomingMeetingDialogForAndroid12(
                context = context,
                callId = callId,
                conversationId = conversationId,
                shouldShowEndAndAnswerAlert = shouldShowEndAndAnswerAlert,
                title = title
            )
        }
        // Offset 4 matches the NOTIFICATION_REQUEST_CODE extra. The explicit receiver class and
        // the shared "teams.notification.ACTION" action route it to
        // NotificationActionBroadcastReceiver.
        val requestCode = callId.hashCode() + 4
        val joinMeetingIntent =
            Intent(context, NotificationActionBroadcastReceiver::class.java).apply {
                action = "teams.notification.ACTION"
                putExtra("NOTIFICATION_REQUEST_CODE", 4)
                putExtra("callId", callId)
                putExtra("conversationId", conversationId)
                putExtra("isPreviousCallActive", isPreviousCallActive)
                putExtra("shouldShowEndAndAnswerAlert", shouldShowEndAndAnswerAlert)
                if (title.isNotEmpty()) {
                    putExtra("callTitle", title)
                }
            }
        return PendingIntent.getBroadcast(
            context,
            requestCode,
            joinMeetingIntent,
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
    }

    private fun getPendingIntentForJoinEscalateMeeting(context: Context, callId: String): PendingIntent {
        TeamsLogger.debug("Notifications", "pending intent to join escalate meeting, callId: $callId")
        // Offset 10 matches the extra. There is no Android 12 branch here, so every version uses
        // this broadcast.
        val requestCode = callId.hashCode() + 10
        val joinMeetingIntent =
            Intent(context, NotificationActionBroadcastReceiver::class.java).apply {
                action = "teams.notification.ACTION"
                putExtra("NOTIFICATION_REQUEST_CODE", 10)
                putExtra("callId", callId)
            }
        return PendingIntent.getBroadcast(
            context,
            requestCode,
            joinMeetingIntent,
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
    }

    private fun getPendingIntentForDeclineCall(context: Context, callId: String): PendingIntent {
        // Offset 3 and the decline-call action. This is used by CallStyle and by the one-to-one
        // canEndCall branch.
        val requestCode = callId.hashCode() + 3
        val declineIntent =
            Intent("com.cisco.wx2.android.DECLINE_CALL").apply {
                putExtra("NOTIFICATION_REQUEST_CODE", 3)
                putExtra("callId", callId)
            }
        return PendingIntent.getBroadcast(
            context,
            requestCode,
            declineIntent,
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
    }

    private fun getPendingIntentForCancelNotification(context: Context, callId: String): PendingIntent {
        // Offset 7 and the cancel-notification action. This backs every Ignore, Dismiss, Later and
        // Decline-labelled cancel button.
        val requestCode = callId.hashCode() + 7
        val cancelIntent =
            Intent("com.cisco.wx2.android.CANCEL_NOTIFICATION").apply {
                putExtra("NOTIFICATION_REQUEST_CODE", 7)
                putExtra("callId", callId)
            }
        return PendingIntent.getBroadcast(
            context,
            requestCode,
            cancelIntent,
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
    }

    /**
     * Fixed request code 5 with no call id, which fits the single fixed-id pickup notification.
     * Each new pickup replaces the previous PendingIntent.
     */
    private fun getPendingIntentForPickupCall(context: Context): PendingIntent {
        return Intent(context, NotificationActionBroadcastReceiver::class.java).let { pickupIntent ->
            pickupIntent.action = "teams.notification.ACTION"
            pickupIntent.putExtra("NOTIFICATION_REQUEST_CODE", 5)
            PendingIntent.getBroadcast(
                context,
                5,
                pickupIntent,
                IntentUtils.getUpdateCurrentPendingIntentForOS12()
            )
        }
    }

    /**
     * Fixed request code 6, so the ignore intent never shares a PendingIntent with the pickup
     * intent (code 5).
     */
    private fun getPendingIntentForIgnorePickupCall(context: Context): PendingIntent {
        return Intent(context, NotificationActionBroadcastReceiver::class.java).let { ignoreIntent ->
            ignoreIntent.action = "teams.notification.ACTION"
            ignoreIntent.putExtra("NOTIFICATION_REQUEST_CODE", 6)
            PendingIntent.getBroadcast(
                context,
                6,
                ignoreIntent,
                IntentUtils.getUpdateCurrentPendingIntentForOS12()
            )
        }
    }

    private fun getPendingIntentForSIActionNotification(context: Context, isActionButtonClicked: Boolean): PendingIntent {
        // The action button uses code 17 and the cancel button uses 18. Each code is also the
        // extra, so both PendingIntents exist side by side and the receiver can tell which was
        // pressed.
        return if (isActionButtonClicked) {
            Intent(context, NotificationActionBroadcastReceiver::class.java).let { siIntent ->
                siIntent.action = "teams.notification.ACTION"
                siIntent.putExtra("NOTIFICATION_REQUEST_CODE", 17)
                PendingIntent.getBroadcast(
                    context,
                    17,
                    siIntent,
                    IntentUtils.getUpdateCurrentPendingIntentForOS12()
                )
            }
        } else {
            Intent(context, NotificationActionBroadcastReceiver::class.java).let { siIntent ->
                siIntent.action = "teams.notification.ACTION"
                siIntent.putExtra("NOTIFICATION_REQUEST_CODE", 18)
                PendingIntent.getBroadcast(
                    context,
                    18,
                    siIntent,
                    IntentUtils.getUpdateCurrentPendingIntentForOS12()
                )
            }
        }
    }

    /**
     * Maps callId to the last non-empty title and the time it was cached. This map is shared by
     * all incoming-call builds for the life of the process.
     */
    private val notificationTitlesMap = hashMapOf<String, NotificationData>()

    /**
     * timestamp is System.currentTimeMillis() at caching time and is compared against the 300000
     * ms limit.
     */
    data class NotificationData(val title: String, val timestamp: Long)

    /**
     * Ignore is added before Pickup, so Ignore appears first. Both labels come from the model
     * rather than from resources.
     */
    private fun createCallPickupNotificationBuilder(context: Context, channelId: String, callPickupNotification: CallPickupNotification, soundUri: Uri? = null): NotificationCompat.Builder {
        val notificationBuilder =
            NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setColor(ContextCompat.getColor(context, R.color.primary_base))
                .setLights(ContextCompat.getColor(context, R.color.primary_base), PushNotificationConstants.NOTIFICATION_LED_ON_MS, PushNotificationConstants.NOTIFICATION_LED_OFF_MS)
                .setContentTitle(context.getString(R.string.call_pickup_notification_channel))
                .setContentText(callPickupNotification.text)

        // The Ignore action uses code 6 and the explicit receiver.
        notificationBuilder.addAction(
            0,
            callPickupNotification.ignoreButtonText,
            getPendingIntentForIgnorePickupCall(context)
        )

        notificationBuilder.addAction(
            0,
            callPickupNotification.pickupButtonText,
            getPendingIntentForPickupCall(context)
        )
        notificationBuilder.setSmallIcon(R.drawable.app_notification_icon)
        // Read permission on the sound URI is granted only when one is passed.
        // sendCallPickupNotification always passes the default pickup sound.
        if (soundUri != null) {
            PushNotificationUtils.grantUriPermission(context, soundUri)
        }
        return notificationBuilder
    }

    private fun createMissCallNotificationBuilder(context: Context, channelId: String, missCallBadgeNotification: MissCallBadgeNotification): NotificationCompat.Builder {
        val notificationTitle = ResUtils.getString(com.daltadex.teams.wrapper.R.string.LS_CiscoSpark)

        var notificationContent: String
        // TextUtils.isEmpty also treats null as empty, so a missing name gives the without-name
        // text.
        if (TextUtils.isEmpty(missCallBadgeNotification.name)) {
            notificationContent = context.getString(R.string.miss_call_notification_content_without_name)
        } else {
            notificationContent = context.getString(R.string.miss_call_notification_content_with_name, missCallBadgeNotification.name)
        }

        return createCallBasicNotificationBuilder(context, channelId, notificationTitle, notificationContent)
    }

    /**
     * The fixed id means each new voicemail notification replaces the last one instead of
     * stacking.
     */
    fun sendNewVoicemailNotification(context: Context, channelId: String, newVoicemailNotification: NewVoicemailNotification) {
        TeamsLogger.info(
            "Notifications",
            "Notification Built for new voicemail notification"
        )
        notificationManagerNotify(context,
            1188136, buildNewVoicemailNotification(context, channelId, newVoicemailNotification)
        )
    }

    private fun buildNewVoicemailNotification(context: Context, channelId: String, notification: NewVoicemailNotification): android.app.Notification {
        val builder = createNewVoicemailNotificationBuilder(context, channelId, notification)
        builder.setContentIntent(PushNotificationUtils.pendingIntentToVoicemailPagesFragment(context))
        return builder.build()
    }

    private fun createNewVoicemailNotificationBuilder(context: Context, channelId: String, newVoicemailNotification: NewVoicemailNotification): NotificationCompat.Builder {
        val notificationTitle = context.getString(R.string.new_voicemail_notification_title)

        var notificationContent: String
        // Only a count of exactly 1 uses the singular string. For example, 3 formats the plural
        // string with "3", and 0 also takes the plural path.
        if (newVoicemailNotification.newVM == 1) {
            notificationContent = context.getString(R.string.new_voicemail_notification_content_one)
        } else {
            notificationContent = context.getString(R.string.new_voicemail_notification_content, newVoicemailNotification.newVM.toString())
        }

        return createCallBasicNotificationBuilder(context, channelId, notificationTitle, notificationContent)
    }

    /**
     * The id is the hash of the model's notificationId, with no tag. The tap opens call history.
     */
    fun sendRingReminderNotification(context: Context, channelId: String, ringReminderNotification: RingReminderNotification) {
        TeamsLogger.info(
            "Notifications",
            "Notification Built for ring reminder notification"
        )
        notificationManagerNotify(context,
            ringReminderNotification.notificationId.hashCode(),
            buildRingReminderNotification(context, channelId)
        )
    }

    /**
     * Removal uses callId.hashCode() with no tag. It clears an MNO notification only when that
     * hash equals the hash of the extTrackingId it was posted under.
     */
    fun removeMnoNotification(context: Context, callId: String) {
        PushNotificationManager.dismissNotificationForNotificationId(context, callId.hashCode())
    }

    fun sendMnoNotification(context: Context, mnoNotification: MnoNotification) {
        TeamsLogger.info(
            "Notifications",
            "Notification Built for MNO notification"
        )
        // The id is extTrackingId.hashCode() with no tag, so repeated posts for one tracking id
        // replace each other.
        notificationManagerNotify(context,
            mnoNotification.extTrackingId.hashCode(),
            buildMnoNotification(context, mnoNotification)
        )
    }

    private fun buildMnoNotification(
        context: Context,
        mnoNotification: MnoNotification
    ): android.app.Notification {
        return createMnoNotificationBuilder(context, mnoNotification).build()
    }

    private fun createMnoNotificationBuilder(
        context: Context,
        mnoNotification: MnoNotification
    ): NotificationCompat.Builder {
        val notificationTitle = context.getString(R.string.mno_notification_title)
        val notificationContent = context.getString(R.string.mno_notification_text)

        // The channel comes from the MNO channel getter, not from an argument.
        val builder = createCallBasicNotificationBuilder(
            context,
            PushNotificationChannelManager.currentMnoNotificationChannelId(),
            notificationTitle,
            notificationContent
        )

        // extTrackingId travels in the content intent's bundle under "externalTrackingId", so a
        // tap opens the app with that id.
        val bundle = Bundle().apply {
            putString("externalTrackingId", mnoNotification.extTrackingId)
        }
        builder.setContentIntent(PushNotificationUtils.pendingIntentToTeams(context, bundle))
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        builder.setSmallIcon(R.drawable.app_notification_icon)
        return builder
    }

    private fun buildRingReminderNotification(context: Context, channelId: String): android.app.Notification {
        // The tap opens call history, just like the missed-call builder.
        val builder = createRingReminderNotificationBuilder(context, channelId)
        builder.setContentIntent(PushNotificationUtils.pendingIntentToCallHistoryFragment(context))
        return builder.build()
    }

    private fun createRingReminderNotificationBuilder(context: Context, channelId: String): NotificationCompat.Builder {
        // Both texts are fixed string resources, so every ring reminder looks the same apart from
        // its id.
        val notificationTitle = context.getString(R.string.ring_reminder_notification_title)
        val notificationContent = context.getString(R.string.ring_reminder_notification_content)

        return createCallBasicNotificationBuilder(context, channelId, notificationTitle, notificationContent)
    }

    private fun createWaitingInLobbyNotificationBuilder(
        context: Context,
        channelId: String,
        notification: LobbyAlertNotification,
        callId: String
    ): NotificationCompat.Builder {
        // The title is the app's string resource. The lobby model's title goes into the text and
        // is parsed as HTML for both the collapsed and expanded views.
        val notificationBuilder =
            NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setColor(ContextCompat.getColor(context, R.color.primary_base))
                .setLights(ContextCompat.getColor(context, R.color.primary_base), PushNotificationConstants.NOTIFICATION_LED_ON_MS, PushNotificationConstants.NOTIFICATION_LED_OFF_MS)
                .setContentTitle(ResUtils.getString(com.daltadex.teams.wrapper.R.string.LS_CiscoSpark))
                .setContentText(HtmlUtils.fromHtml(notification.title))
                .setStyle(NotificationCompat.BigTextStyle().bigText(HtmlUtils.fromHtml(notification.title)))
        // The builder is new and has no actions yet, so an invalid participant id leaves the
        // notification with no buttons and only the tap target.
        if (isInvalidUuid(notification.participantContactId)) {
            notificationBuilder.clearActions()
        } else {
            // One random code is shared by the admit and remove intents. PendingIntent matching
            // also compares the Intent action, so the two stay distinct. The fresh code for each
            // notification keeps one participant's intents from matching those of an earlier lobby
            // alert.
            val requestCode = UUID.randomUUID().hashCode()
            // Admit appears only when the model has an admit button that is not hidden. The
            // participant id is sent as a string together with the call id.
            if (notification.admitButton != null && !notification.admitButton.isHidden) {
                val admitIntent =
                    Intent(context, LobbyNotificationBroadcastReceiver::class.java).apply {
                        action = "lobby_action_admit"
                        putExtra("participant_id", notification.participantContactId.toString())
                        putExtra("call_id", callId)
                    }
                val admitPendingIntent = PendingIntent.getBroadcast(context, requestCode, admitIntent, IntentUtils.getUpdateCurrentPendingIntentForOS12())
                notificationBuilder.addAction(
                    com.daltadex.teams.R.drawable.ic_enter_room_regular,
                    context.getString(com.daltadex.teams.wrapper.R.string.LS_LetInFromLobby),
                    admitPendingIntent
                )
            }

            // Remove follows the same rule as admit and is added after it, so Admit appears first
            // when both are shown.
            if (notification.removeButton != null && !notification.removeButton.isHidden) {
                val removeIntent =
                    Intent(context, LobbyNotificationBroadcastReceiver::class.java).apply {
                        action = "lobby_action_remove"
                        putExtra("participant_id", notification.participantContactId.toString())
                        putExtra("call_id", callId)
                    }
                val removePendingIntent = PendingIntent.getBroadcast(context, requestCode, removeIntent, IntentUtils.getUpdateCurrentPendingIntentForOS12())
                notificationBuilder.addAction(
                    com.daltadex.teams.R.drawable.ic_cancel_regular,
                    context.getString(com.daltadex.teams.R.string.remove_app_ok_btn),
                    removePendingIntent
                )
            }
        }
        notificationBuilder.setSmallIcon(R.drawable.app_notification_icon)
        // let simply returns the builder. The caller adds the content intent.
        notificationBuilder.let { builder ->
            return builder
        }
    }

    private fun createMeetingBackgroundNotificationBuilder(
        context: Context,
        channelId: String,
        meetingTitle: String,
        message: String
    ): NotificationCompat.Builder {
        // onlyAlertOnce false means each repost under the same id alerts again, unlike most
        // builders in this object.
        val notificationBuilder =
            NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)
                .setOnlyAlertOnce(false)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setColor(ContextCompat.getColor(context, R.color.primary_base))
                .setLights(ContextCompat.getColor(context, R.color.primary_base), PushNotificationConstants.NOTIFICATION_LED_ON_MS, PushNotificationConstants.NOTIFICATION_LED_OFF_MS)
                .setContentTitle(ResUtils.getString(com.daltadex.teams.wrapper.R.string.LS_CiscoSpark))
                .setContentText(HtmlUtils.fromHtml(message))
                .setStyle(NotificationCompat.BigTextStyle().bigText(HtmlUtils.fromHtml(message)))
        // A non-blank meeting title replaces the default app-name title that was set just above.
        if (meetingTitle.isNotEmptyOrBlank()) {
            notificationBuilder.setContentTitle(meetingTitle)
        }
        notificationBuilder.setSmallIcon(R.drawable.app_notification_icon)
        notificationBuilder.let { builder ->
            return builder
        }
    }

    private fun createMeetingInvitationNotificationBuilder(
        context: Context,
        displayName: String
    ): NotificationCompat.Builder {
        // The "{{0}}" placeholder in the string resource is replaced with the caller display name.
        val message = context
            .getString(com.daltadex.teams.wrapper.R.string.LSP_WebexMeetingGuestInvitationNotificationBody)
            .replace("{{0}}", displayName)
        val notificationBuilder =
            NotificationCompat.Builder(
                context,
                PushNotificationChannelManager.currentMeetingsGroupSpaceChannelId(context)
            )
                .setAutoCancel(true)
                .setOnlyAlertOnce(false)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setColor(ContextCompat.getColor(context, R.color.primary_base))
                .setLights(ContextCompat.getColor(context, R.color.primary_base), PushNotificationConstants.NOTIFICATION_LED_ON_MS, PushNotificationConstants.NOTIFICATION_LED_OFF_MS)
                .setContentTitle(
                    ResUtils.getString(com.daltadex.teams.wrapper.R.string.LS_CiscoSpark)
                )
                .setContentText(message)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))

        notificationBuilder.setSmallIcon(R.drawable.app_notification_icon)
        return notificationBuilder
    }

    /**
     * The id is locusUrl.hashCode() with no tag, so repeated invitations for one meeting URL
     * replace each other. The tap opens the app with no extras.
     */
    fun sendMeetingInvitationNotification(context: Context, notification: WebexMeetingNotification) {
        val builder = createMeetingInvitationNotificationBuilder(context, notification.callerName())
        TeamsLogger.info("Notifications", "meeting invitation notification when core framework is not ready")
        builder.setContentIntent(PushNotificationUtils.pendingIntentToTeams(context))
        val notificationId = notification.locusUrl.hashCode()
        notificationManagerNotify(context,
            notificationId,
            builder.build()
        )
    }

    fun sendEscalateMeetingInviteNotification(context: Context, notification: EscalateCallToMeetingNotification) {
        TeamsLogger.debug(
            "Notifications",
            "send escalate meeting invite notification"
        )
        // sipCallId is used unless it is an invalid UUID or empty, in which case meetingCallId is
        // used. The chosen id drives the intents, the bundle, the id and the tag.
        val callId =
            if (isInvalidUuid(notification.sipCallId) || notification.sipCallId.isEmpty()) notification.meetingCallId else notification.sipCallId
        val joinEscalateMeetingPendingIntent = getPendingIntentForJoinEscalateMeeting(context, callId)
        // The bundle tells the app to open the escalation invite dialog with the same title and
        // message, so tapping the body and tapping Join Now lead to related screens.
        val bundle = Bundle().apply {
            putString("callId", callId)
            putString("title", notification.title)
            putString("message", notification.message)
            putSerializable("NotificationDestinationFragment", PushNotificationUtils.NotificationDestination.ESCALATION_INVITE_DIALOG_FRAGMENT)
        }
        val notificationBuilder =
            NotificationCompat.Builder(
                context,
                PushNotificationChannelManager.currentCallsOneToOneChannelId(context)
            )
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setColor(ContextCompat.getColor(context, R.color.primary_base))
                .setLights(ContextCompat.getColor(context, R.color.primary_base), PushNotificationConstants.NOTIFICATION_LED_ON_MS, PushNotificationConstants.NOTIFICATION_LED_OFF_MS)
                .setContentTitle(notification.title)
                .setContentText(notification.message)
                .setStyle(NotificationCompat.BigTextStyle().bigText(notification.message))
                .setContentIntent(
                    PushNotificationUtils.pendingIntentToTeams(context, bundle)
                )
                .addAction(
                    0,
                    notification.laterButtonText,
                    getPendingIntentForCancelNotification(context, callId)
                )
                .addAction(
                    0,
                    notification.joinNowButtonText,
                    joinEscalateMeetingPendingIntent
                ).apply {
                    setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    setSmallIcon(R.drawable.app_notification_icon)
                    // Read access is granted on the default meetings sound URI. The builder sets
                    // no sound itself.
                    val soundUri = PushNotificationChannelManager.defaultMeetingsSoundUri(context)
                    PushNotificationUtils.grantUriPermission(context, soundUri)
                }

        // Posting under callId.hashCode() with tag callId puts this in the same id and tag slot as
        // an incoming call notification for that id, so one replaces the other.
        val notificationId = callId.hashCode()
        notificationManagerNotify(context,
            notificationId,
            notificationBuilder.build(),
            callId
        )
    }

    fun sendCallMeNumberBlockedNotification(context: Context, callId: String, alert: MessageAlert) {
        TeamsLogger.debug(
            "Notifications",
            "send call me number blocked notification"
        )
        // There is no BigTextStyle here, so the message shows only as the collapsed content text.
        // The tap opens the in-call screen for callId.
        val notificationBuilder =
            NotificationCompat.Builder(
                context,
                PushNotificationChannelManager.currentMeetingsGroupSpaceChannelId(context)
            )
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setColor(ContextCompat.getColor(context, R.color.primary_base))
                .setLights(ContextCompat.getColor(context, R.color.primary_base), PushNotificationConstants.NOTIFICATION_LED_ON_MS, PushNotificationConstants.NOTIFICATION_LED_OFF_MS)
                .setContentTitle(alert.title)
                .setContentText(alert.message)
                .setContentIntent(
                    PushNotificationUtils.pendingIntentToInCall(context, callId)
                )
            .apply {
                setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                setSmallIcon(R.drawable.app_notification_icon)
            }

        // This fixed id is shared with sendDismissCallMeNumberBlockedNotification. Only one such
        // notification exists at a time.
        notificationManagerNotify(context,
            1254486,
            notificationBuilder.build()
        )
    }
    fun sendDismissCallMeNumberBlockedNotification(context: Context) {
        // The id matches sendCallMeNumberBlockedNotification. No tag is used on either side.
        PushNotificationManager.dismissNotificationForNotificationId(context, 1254486)
    }

    fun sendPSTNDeviceLeftNotification(context: Context, callId: String, bundle: Bundle) {
        TeamsLogger.debug(
            "Notifications",
            "send pstn call device left notification"
        )
        // The title and message come from the bundle's "title" and "message" keys. The whole
        // bundle is also handed to the in-call alert intent.
        val notificationBuilder =
            NotificationCompat.Builder(
                context,
                PushNotificationChannelManager.currentMeetingsGroupSpaceChannelId(context)
            )
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setColor(ContextCompat.getColor(context, R.color.primary_base))
                .setLights(ContextCompat.getColor(context, R.color.primary_base), PushNotificationConstants.NOTIFICATION_LED_ON_MS, PushNotificationConstants.NOTIFICATION_LED_OFF_MS)
                .setContentTitle(bundle.getString("title"))
                .setContentText(bundle.getString("message"))
                .setContentIntent(
                    PushNotificationUtils.pendingIntentToInCallWithAlert(context, callId, bundle)
                )
                .apply {
                    setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    setSmallIcon(R.drawable.app_notification_icon)
                }

        // This fixed id is shared with sendDismissPSTNDeviceLeftNotification.
        notificationManagerNotify(context,
            20058676,
            notificationBuilder.build()
        )
    }
    fun sendDismissPSTNDeviceLeftNotification(context: Context) {
        PushNotificationManager.dismissNotificationForNotificationId(context, 20058676)
    }

    fun sendAlertNotification(context: Context, alert: MessageAlert) {
        TeamsLogger.debug(
            "Notifications",
            "send alert notification"
        )
        // No content title is set, so the platform shows its default header. The tap opens the app
        // with no extras.
        val notificationBuilder =
            NotificationCompat.Builder(
                context,
                PushNotificationChannelManager.currentMeetingsGroupSpaceChannelId(context)
            )
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setColor(ContextCompat.getColor(context, R.color.primary_base))
                .setLights(ContextCompat.getColor(context, R.color.primary_base), PushNotificationConstants.NOTIFICATION_LED_ON_MS, PushNotificationConstants.NOTIFICATION_LED_OFF_MS)
                .setContentText(alert.message)
                .setStyle(NotificationCompat.BigTextStyle().bigText(alert.message))
                .setContentIntent(
                    PushNotificationUtils.pendingIntentToTeams(context)
                )
                .apply {
                    setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    setSmallIcon(R.drawable.app_notification_icon)
                }

        // The fixed id means a new alert replaces the previous one.
        notificationManagerNotify(context,
            20059000,
            notificationBuilder.build()
        )
    }

    fun sendBreakoutSessionNotification(context: Context, callId: String, indication: BreakoutSessionIndication) {
        TeamsLogger.debug(
            "Notifications",
            "send breakout session notificationTitle= ${indication.notification.displayTitle}\uff0c notification type = ${indication.notification.type}"
        )
        // Empty display content posts nothing and also leaves any earlier breakout notification in
        // place.
        if (indication.notification.displayContent.isEmpty()) return
        val notificationBuilder =
            NotificationCompat.Builder(
                context,
                PushNotificationChannelManager.currentMeetingsGroupSpaceChannelId(context)
            )
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setColor(ContextCompat.getColor(context, R.color.primary_base))
                .setLights(ContextCompat.getColor(context, R.color.primary_base), PushNotificationConstants.NOTIFICATION_LED_ON_MS, PushNotificationConstants.NOTIFICATION_LED_OFF_MS)
                .setContentText(indication.notification.displayContent)
                .setStyle(NotificationCompat.BigTextStyle().bigText(indication.notification.displayContent))
            .apply {
                if (indication.notification.displayTitle.isNotEmpty()) {
                    setContentTitle(indication.notification.displayTitle)
                }
                // A Closing notification shows a countdown to now plus initialCountDownTime and
                // removes itself after that delay. For example, 60 seconds gives a when of now +
                // 60000 and a timeout of 60000 ms.
                if (indication.notification.type == BreakoutNotificationType.Closing) {
                    setUsesChronometer(true)
                        .setChronometerCountDown(true)
                        .setShowWhen(true)
                        .setWhen(TimeUnit.SECONDS.toMillis(indication.notification.initialCountDownTime) + System.currentTimeMillis())
                        .setTimeoutAfter(
                            TimeUnit.SECONDS.toMillis(indication.notification.initialCountDownTime)
                        ).apply {
                            // For Closing, the model's display content is replaced by the fixed
                            // closing-message resource in both the collapsed and expanded text.
                            setContentText(context.resources.getText(com.daltadex.teams.R.string.breakout_session_closing_notification_message))
                            setStyle(NotificationCompat.BigTextStyle().bigText(context.resources.getText(com.daltadex.teams.R.string.breakout_session_closing_notification_message)))
                        }
                }
                // The secondary button is added before the default button, so it appears first.
                addBreakoutSessionAction(context, callId, this, indication.notification.secondaryButton)
                // addBreakoutSessionAction returns Unit, so this apply runs on Unit. The calls
                // inside it resolve to the builder from the outer apply, which still sets
                // visibility, icon and sound permission on the notification.
                addBreakoutSessionAction(context, callId, this, indication.notification.defaultButton)
                    .apply{
                        setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        setSmallIcon(R.drawable.app_notification_icon)
                        val soundUri = PushNotificationChannelManager.defaultMeetingsSoundUri(context)
                        PushNotificationUtils.grantUriPermission(context, soundUri)
                    }
            }

        // The id is fixed and the tag is callId, matching sendDismissBreakoutSessionNotification.
        notificationManagerNotify(context,
            1048577,
            notificationBuilder.build(),
            callId)
        TeamsLogger.info(
            "Notifications",
            "Notification for breakout session notification"
        )
    }

    fun sendEndMeetingOnOneParticipantNotification(context: Context, endMeetingOnOneParticipant: EndMeetingOnOneParticipant) {
        // when is the absolute endMeetingTime, while the timeout is countDownSeconds from posting.
        // For example, countDownSeconds 30 removes the notification 30000 ms after posting,
        // whatever endMeetingTime is.
        val notificationBuilder =
            NotificationCompat.Builder(
                context,
                PushNotificationChannelManager.currentMeetingsGroupSpaceChannelId(context)
            )
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setColor(ContextCompat.getColor(context, R.color.primary_base))
                .setLights(ContextCompat.getColor(context, R.color.primary_base), PushNotificationConstants.NOTIFICATION_LED_ON_MS, PushNotificationConstants.NOTIFICATION_LED_OFF_MS)
                .setContentTitle(endMeetingOnOneParticipant.message.notificationTitle)
                .setUsesChronometer(true)
                .setChronometerCountDown(true)
                .setShowWhen(true)
                .setWhen(endMeetingOnOneParticipant.endMeetingTime)
                .setTimeoutAfter(TimeUnit.SECONDS.toMillis(endMeetingOnOneParticipant.message.countDownSeconds))
                .setContentText(endMeetingOnOneParticipant.message.notificationContent)
                .setStyle(NotificationCompat.BigTextStyle().bigText(endMeetingOnOneParticipant.message.notificationContent))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setSmallIcon(R.drawable.app_notification_icon)
                .setContentIntent(
                    PushNotificationUtils.pendingIntentToInCallFromFgndService(context, endMeetingOnOneParticipant.callId, null)
                )
        val soundUri = PushNotificationChannelManager.defaultMeetingsSoundUri(context)
        PushNotificationUtils.grantUriPermission(context, soundUri)
        // The id is fixed and the tag is callId, matching
        // sendDismissOnEndOneParticipantNotification.
        notificationManagerNotify(context,
            1048578,
            notificationBuilder.build(),
            endMeetingOnOneParticipant.callId
        )
        TeamsLogger.info(
            "Notifications",
            "Notification for end meeting on one participant"
        )
    }

    private fun getPendingIntentForAttendeeStartAssistantRequest(context: Context, callId: String, button: Int): PendingIntent {
        // The button code is both the request code offset and the extra. With a hash of 100, Start
        // uses 122, the second choice uses 123 and cancel uses 124.
        val requestCode = callId.hashCode() + button
        val startAssistantIntent =
            Intent(context, NotificationActionBroadcastReceiver::class.java).apply {
                action = "teams.notification.ACTION"
                putExtra("NOTIFICATION_REQUEST_CODE", button)
                putExtra("callId", callId)
            }
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            requestCode,
            startAssistantIntent,
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
        return pendingIntent
    }

    fun sendAttendeeStartAssistantRequestNotification(context: Context, request: AttendeeStartAssistantRequest) {
        val notificationBuilder =
            NotificationCompat.Builder(
                context,
                PushNotificationChannelManager.currentMeetingsGroupSpaceChannelId(context)
            )
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setColor(ContextCompat.getColor(context, R.color.primary_base))
                .setLights(ContextCompat.getColor(context, R.color.primary_base), PushNotificationConstants.NOTIFICATION_LED_ON_MS, PushNotificationConstants.NOTIFICATION_LED_OFF_MS)
                .setContentTitle(request.message.title)
                .setContentText(request.message.message)
                .setStyle(NotificationCompat.BigTextStyle().bigText(request.message.message))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setSmallIcon(R.drawable.app_notification_icon)
                .setContentIntent(
                    PushNotificationUtils.pendingIntentToInCallFromFgndService(context, request.callId, null)
                )
        // Only TwoActions adds buttons, in the order Start, second choice, cancel. Any other alert
        // type posts with just the tap target to the in-call screen.
        if (request.message.messageAlertType == MessageAlertType.TwoActions) {
            notificationBuilder
                .addAction(
                    0,
                    context.getString(com.daltadex.teams.wrapper.R.string.LS_Start).getActionText(com.daltadex.teams.R.color.theme_button_accent_normal_ldt, context),
                    getPendingIntentForAttendeeStartAssistantRequest(context, request.callId, 22)
                )
                .addAction(
                    0,
                    request.message.secondChoiceButtonLabel.getActionText(com.daltadex.teams.R.color.theme_button_accent_normal_ldt, context),
                    getPendingIntentForAttendeeStartAssistantRequest(context, request.callId, 23)
                )
                .addAction(
                    0,
                    request.message.cancelButtonLabel.getActionText(com.daltadex.teams.R.color.theme_button_accent_normal_ldt, context),
                    getPendingIntentForAttendeeStartAssistantRequest(context, request.callId, 24)
                )
        }
        val soundUri = PushNotificationChannelManager.defaultMeetingsSoundUri(context)
        PushNotificationUtils.grantUriPermission(context, soundUri)
        // The id is fixed and the tag is callId, matching
        // sendDismissAttendeeStartAssistantRequestNotification.
        notificationManagerNotify(context,
            1048579,
            notificationBuilder.build(),
            request.callId
        )
        TeamsLogger.info(
            "Notifications",
            "Notification for attendee start assistant request"
        )
    }

    fun sendSimultaneousInterpretationNotification(context: Context, info: SiInterpreterActionViewInfo) {
        TeamsLogger.debug(
            "Notifications",
            "send simultaneous interpretation session notification= " + "title"
        )
        // The builder sets onlyAlertOnce, so reposting over a visible notification would stay
        // silent. Cancelling first makes this post a new notification that alerts.
        sendDismissSimultaneousInterpretationNotification(context)
        val notificationBuilder =
            NotificationCompat.Builder(
                context,
                PushNotificationChannelManager.currentMeetingsGroupSpaceChannelId(context)
            )
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setColor(ContextCompat.getColor(context, R.color.primary_base))
                .setLights(ContextCompat.getColor(context, R.color.primary_base), PushNotificationConstants.NOTIFICATION_LED_ON_MS, PushNotificationConstants.NOTIFICATION_LED_OFF_MS)
                .setContentText(info.contentText)
                .setStyle(NotificationCompat.BigTextStyle().bigText(info.contentText))
                .apply {
                    // The title is set only when non-empty; otherwise the platform default header
                    // shows.
                    if (info.contentTitleText.isNotEmpty()) {
                        setContentTitle(info.contentTitleText)
                    }
                    // Cancel (code 18) is added before the action button (code 17), so cancel
                    // appears first.
                    addAction(
                        0,
                        info.cancelButtonText,
                        getPendingIntentForSIActionNotification(context, false)
                    ).addAction(
                        0,
                        info.actionButtonText,
                        getPendingIntentForSIActionNotification(context, true)
                    ).apply {
                        setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        setSmallIcon(R.drawable.app_notification_icon)
                        val soundUri = PushNotificationChannelManager.defaultMeetingsSoundUri(context)
                        PushNotificationUtils.grantUriPermission(context, soundUri)
                    }
                }

        // The id is fixed with no tag, matching the dismiss call at the top of this method.
        notificationManagerNotify(context,
            1048580,
            notificationBuilder.build()
        )
        TeamsLogger.info(
            "Notifications",
            "Notification for simultaneous interpretation notification"
        )
    }

    private fun addBreakoutSessionAction(context: Context, callId: String, notificationBuilder: NotificationCompat.Builder, actionButton: NotificationActionButton) {
        // JoinNow and ReturnToMain share offset 13. JoinLater, Ok and Stay share offset 12. Any
        // other type adds no button and only logs.
        when (actionButton.type) {
            NotificationActionButtonType.JoinNow, NotificationActionButtonType.ReturnToMain -> {
                val title = actionButton.label
                val requestCode = callId.hashCode() + 13
                val intent =
                    Intent(context, NotificationActionBroadcastReceiver::class.java).apply {
                        action = "teams.notification.ACTION"
                        putExtra("callId", callId)
                        putExtra("NOTIFICATION_REQUEST_CODE", 13)
                        // The button model is attached as a Parcelable extra so the receiver gets
                        // the full button back. The cast requires the runtime object to implement
                        // Parcelable.
                        putExtra("breakoutSessionNotificationExtra", actionButton as Parcelable)
                    }
                notificationBuilder.addAction(
                    0,
                    title,
                    PendingIntent.getBroadcast(context, requestCode, intent, IntentUtils.getUpdateCurrentPendingIntentForOS12())
                )
            }
            NotificationActionButtonType.JoinLater, NotificationActionButtonType.Ok, NotificationActionButtonType.Stay -> {
                val title = actionButton.label
                // Offset 12 differs from the join offset 13, so the two breakout buttons of one
                // notification keep separate PendingIntents.
                val requestCode = callId.hashCode() + 12
                val intent =
                    Intent(context, NotificationActionBroadcastReceiver::class.java).apply {
                        action = "teams.notification.ACTION"
                        putExtra("callId", callId)
                        putExtra("NOTIFICATION_REQUEST_CODE", 12)
                        putExtra("breakoutSessionNotificationExtra", actionButton as Parcelable)
                    }
                notificationBuilder.addAction(
                    0,
                    title,
                    PendingIntent.getBroadcast(context, requestCode, intent, IntentUtils.getUpdateCurrentPendingIntentForOS12())
                )
            }
            else -> {
                TeamsLogger.debug(
                    "Notifications",
                    "no action button"
                )
            }
        }
    }

    fun sendDismissOnEndOneParticipantNotification(context: Context, tag: String) {
        // The tag must be the same callId passed to sendEndMeetingOnOneParticipantNotification, or
        // nothing is removed.
        PushNotificationManager.dismissNotificationForNotificationIdAndTag(
            context,
            1048578,
            tag
        )
    }

    fun sendDismissAttendeeStartAssistantRequestNotification(context: Context, tag: String) {
        // The tag must be the callId the request notification was posted with.
        PushNotificationManager.dismissNotificationForNotificationIdAndTag(
            context,
            1048579,
            tag
        )
    }

    fun sendDismissBreakoutSessionNotification(context: Context, tag: String) {
        // The tag must be the callId passed to sendBreakoutSessionNotification.
        PushNotificationManager.dismissNotificationForNotificationIdAndTag(
            context,
            1048577,
            tag
        )
    }

    fun sendDismissSimultaneousInterpretationNotification(context: Context) {
        // There is no tag, matching how sendSimultaneousInterpretationNotification posts.
        PushNotificationManager.dismissNotificationForNotificationId(
            context,
            1048580
        )
    }

    private fun isBwcFastLoadToInCallEnabled(notificationOrigin: NotificationOrigin): Boolean {
        val settingsViewModel: SettingsViewModel =
            GlobalContext.get().scopeRegistry.rootScope.get()
        // Both conditions are required: the notification must come from the Bwc origin and the
        // setting must be on. Any other origin gives false without reading the setting.
        val result = notificationOrigin == NotificationOrigin.Bwc && settingsViewModel.getIsBwcFastLoadingToInCallEnabled()
        TeamsLogger.debug(
            "Notifications",
            "isBwcFastLoadToInCallEnabled: $result for notification origin: $notificationOrigin"
        )
        return result
    }
}
