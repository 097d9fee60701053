/*
 * Shows a heads-up call notification for an incoming call push and records what the user tapped on
 * it before the full call arrives. postNewNotification picks a notification ID from the push,
 * builds the notification with Answer, Decline and full-screen actions, and marks it as shown by
 * setting timeOfDisplay. Tapping an action launches the app or a broadcast with a bundle whose
 * "quickCallNotifPreChoice" extra handleAppLaunchByQuickCallNotification turns into the preAnswer
 * or preDecline flag. When the real call comes in, didUserMakeAPreChoice acts on those flags and
 * calls reset, which clears all of the singleton's state and dismisses the notification.
 */
package com.daltadex.teams.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.lifecycle.MutableLiveData
import com.daltadex.teams.QuickCallActivity
import com.daltadex.teams.WebexLauncherActivity
import com.daltadex.teams.appshared.R
import com.daltadex.teams.appshared.notifications.NotificationActionBroadcastReceiver
import com.daltadex.teams.appshared.notifications.cancelNotification
import com.daltadex.teams.appshared.notifications.notificationManagerNotify
import com.daltadex.teams.appshared.notifications.PushNotificationDynamicChannelManager
import com.daltadex.teams.appshared.telecom.WebexTelecomHelper
import com.daltadex.teams.appshared.telemetry.TTITelemetryUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.telemetry.CallTelemetryUtils
import com.daltadex.teams.telemetry.PushNotificationSessionTelemetryManager
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.ResUtils
import com.daltadex.teams.util.SharedPrefsUtils
import com.daltadex.teams.util.SystemInfoUtils
import com.daltadex.teams.wrapper.R as WrapperR
import java.util.UUID
import org.koin.core.context.GlobalContext

object QuickCallNotificationManager {
    private const val QUICK_CALL_NOTIFICATION_NOTIFICATION_ID = "notificationId"
    private const val QUICK_CALL_NOTIFICATION_ANSWER_KEY = "Answer"
    private const val QUICK_CALL_NOTIFICATION_DECLINE_KEY = "Decline"
    /**
     * Public action string for the Decline broadcast, so the receiver can tell this intent from
     * its other actions.
     */
    const val QUICK_CALL_NOTIFICATION_EARLY_DECLINE = "QCN_EarlyDecline"
    /**
     * Same values as the private Answer and Decline keys, so outside code can compare against the
     * pre-choice strings placed in the bundles.
     */
    const val preChoiceAnswer = "Answer"
    const val preChoiceDecline = "Decline"

    /***
     * posted false when a quick call notification is shown
     * and true once the quick call notification session
     * is over
     */
    val quickCallNotificationInactiveLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Kept from the last postNew so that an answer chosen early can open the in-call screen in
     * fast-load mode; cleared by reset.
     */
    private var bwcFastLoadToInCallEnabled = false
    /**
     * Set from the launch bundle by handlePreChoiceMadeUponAppLaunch and read once by
     * didUserMakeAPreChoice before reset clears it.
     */
    private var preAnswer = false
    private var preDecline = false

    /**
     * Non-zero only between postNew and reset, so it also serves as the "notification is showing"
     * flag.
     */
    private var timeOfDisplay: Long = 0

    /**
     * Hash code of the push key for the notification now showing; 0 after reset, so
     * tryCancelOngoing cannot match any real ID then.
     */
    private var lastNotificationId = 0

    /**
     * Milliseconds from showing the notification to the arrival of the real call; only sent to
     * telemetry.
     */
    private var durationFromQuickToReal: Long = 0

    /**
     * Whether a quick call notification is currently posted.
     */
    fun wasQuickCallNotificationPosted(): Boolean {
        return timeOfDisplay != 0L
    }

    fun postNewNotification(
        context: Context,
        webexNotification: WebexNotification,
        autoAnswer: Boolean = false,
        bwcFastLoadToInCallEnabled: Boolean = false
    ) {
        // The telecom helper comes from the Koin root scope; if it refuses a new call, nothing is
        // posted and the LiveData keeps its last value.
        val inst: WebexTelecomHelper = GlobalContext.get().scopeRegistry.rootScope.get()
        if (!inst.canAddCallToTelecom()) {
            TeamsLogger.debug("Telecom", "Tried to invoke posting a quick call notification when canAddCallToTelecom is false")
            return
        }
        // Posted before the type check, so an unsupported notification type still marks a session
        // as active even though nothing is shown.
        quickCallNotificationInactiveLiveData.postValue(false)
        when (webexNotification) {
            is WebexMeetingNotification ->
                postNewNotification(context, webexNotification)
            is WebexBroadworksNotification ->
                postNewNotification(context, webexNotification, bwcFastLoadToInCallEnabled)
            is WebexUCMNotification ->
                postNewNotification(context, webexNotification, autoAnswer)
            else ->
                TeamsLogger.debug("Notifications", "Tried to invoke posting a quick call notification on an unsupported type")
        }
    }

    /**
     * Maps the push to the same ID its notification was posted under, so a cancel push for the
     * call now showing also ends the session.
     */
    fun tryCancelOngoing(context: Context, webexNotification: WebexNotification) {
        // Each type hashes the same field its postNewNotification overload uses, which keeps the
        // IDs consistent between posting and cancelling.
        val receivedNotificationId = when (webexNotification) {
            is WebexMeetingNotification ->
                webexNotification.locusUrl.hashCode()
            is WebexBroadworksNotification ->
                webexNotification.callId.hashCode()
            is WebexUCMNotification ->
                webexNotification.pushId.hashCode()
            else -> 0
        }
        // 0 comes from the else branch (unsupported type) or from a key whose hash happens to be
        // 0; either way nothing is cancelled.
        if (receivedNotificationId == 0) {
            return
        }
        // A match means the notification now showing, so reset clears the pending choice and
        // timing too; any other ID just has its notification removed.
        if (receivedNotificationId == lastNotificationId) {
            reset(context)
        } else {
            cancelNotification(context, receivedNotificationId)
        }
    }

    private fun postNewNotification(
        context: Context,
        webexMeetingNotification: WebexMeetingNotification
    ) {
        val callerName = webexMeetingNotification.callerName()
        // Must be set before postNew, which reads lastNotificationId for the log, both action
        // intents and the notify call.
        lastNotificationId = webexMeetingNotification.locusUrl.hashCode()
        PushNotificationSessionTelemetryManager.captureQuickCallNotificationDisplay("Locus")
        postNew(context, callerName)
    }

    private fun postNewNotification(
        context: Context,
        webexBroadworksNotification: WebexBroadworksNotification,
        bwcFastLoadToInCallEnabled: Boolean = false
    ) {
        val callerName = webexBroadworksNotification.callerName()
        lastNotificationId = webexBroadworksNotification.callId.hashCode()
        PushNotificationSessionTelemetryManager.captureQuickCallNotificationDisplay("Broadworks")
        // The line ID picks the channel in postNew; autoAnswer is passed as false, so Broadworks
        // calls are never answered automatically.
        postNew(context, callerName, fetchLineId(context, webexBroadworksNotification.callTo), false, bwcFastLoadToInCallEnabled)
    }

    /*
     * A helper method to fetch the line ID of the callee.
     * @param context application context
     * @param callTo callTo info where we are trying to get the line info from
     * @return line ID, or 1 if it is not available
     */
    private fun fetchLineId(context: Context, callTo: String): Int {
        // Default when the preference is missing, empty, has no matching entry, or the matching
        // entry's ID is not an integer.
        var lineID = 1
        // The stored value is a "|"-separated list of "lineId:number" entries;
        // the entry whose number matches callTo gives the line ID.
        val lineCollection = SharedPrefsUtils.getSharedPreferences(
            context, "com.cisco.wx2.android_preferences_encrypted"
        ).getString("preference_multi_line_push_info", "")
        if (lineCollection.isNullOrEmpty()) {
            return lineID
        }
        val lineEntries = lineCollection.split("|")
        // For example, "2:5551|3:5552" with callTo "5552" matches "3:5552" and returns 3; an entry
        // with more than one ':' has more than two parts and is skipped.
        val callInfo = lineEntries
            .firstOrNull {
                val splitInfo = it.split(":")
                splitInfo.size == 2 && splitInfo[1] == callTo
            }
        callInfo?.apply {
            val lineInfo = this.split(":")
            if (lineInfo != null) {
                // An ID like "x" fails toIntOrNull and falls back to 1.
                lineID = lineInfo.firstOrNull()?.toIntOrNull() ?: 1
            }
        }
        return lineID
    }

    private fun postNewNotification(
        context: Context,
        webexUCMNotification: WebexUCMNotification,
        autoAnswer: Boolean = false
    ) {
        val callerName = webexUCMNotification.callerName()
        lastNotificationId = webexUCMNotification.pushId.hashCode()
        PushNotificationSessionTelemetryManager.captureQuickCallNotificationDisplay("UCM")
        postNew(context, callerName, autoAnswer = autoAnswer)
    }

    private fun postNew(
        context: Context,
        callerName: String,
        nLineID: Int = 1,
        autoAnswer: Boolean = false,
        bwcFastLoadToInCallEnabled: Boolean = false

    ) {
        val title = ResUtils.getString(WrapperR.string.LS_WebexTeamsCall)
        val channelId = PushNotificationDynamicChannelManager
            .currentCallsOneOnOneSpaceChannelId(context, nLineID)
        // An empty name or the meeting type's default caller name is replaced by a generic
        // one-on-one call message, which also becomes the full-screen title.
        val displayName =
            if (callerName == "" || callerName == WebexMeetingNotification.Companion.defaultCallerName)
                context.resources.getString(WrapperR.string.LS_OneOnOneCallMessage)
            else
                callerName

        TeamsLogger.debug("Notifications", "Creating quick call notification with id:$lastNotificationId")

        val builder = NotificationCompat.Builder(
            context,
            channelId
        )
            .setSmallIcon(R.drawable.app_notification_icon)
            .setContentTitle(displayName)
            .setContentText(title)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_CALL)
        // Assigned to the object field explicitly because the parameter of the same name would
        // hide it.
        QuickCallNotificationManager.bwcFastLoadToInCallEnabled = bwcFastLoadToInCallEnabled
        // Set before the action intents are built, so their bundles carry this timestamp as
        // "timeOfCreation".
        timeOfDisplay = System.currentTimeMillis()
        builder.addAction(
            0,
            context.getText(R.string.notification_action_call_decline),
            pendingIntentQuickCallNotifDecline(context, timeOfDisplay, lastNotificationId)
        )
        val startAudioPendingIntent =
            pendingIntentQuickCallNotifAnswer(context, timeOfDisplay, lastNotificationId, displayName, bwcFastLoadToInCallEnabled)
        // With autoAnswer, the Answer intent fires at once, before the notification is even
        // posted; it is still added as an action below.
        if (autoAnswer) {

            startAudioPendingIntent.send()
        }
        builder.addAction(
            0,
            context.getText(R.string.notification_action_call_answer_by_video),
            startAudioPendingIntent
        )
        // The full-screen intent opens QuickCallActivity with the display name; the second
        // argument marks it as high priority.
        builder.setFullScreenIntent(pendingIntentToOneToOneQuickCall(context, displayName), true)

        val notification = builder.build()
        notificationManagerNotify(context, lastNotificationId, notification)
        // Recorded only after the notify call, so the presented time follows the actual posting.
        CallTelemetryUtils.setCallPresentedToUserTime()
    }

    /**
     * Leaves the object as if nothing were posted: wasQuickCallNotificationPosted turns false and
     * observers get true. The notification is dismissed before lastNotificationId is zeroed, since
     * the dismissal needs the old ID.
     */
    fun reset(context: Context) {
        TeamsLogger.debug("Notifications", "Resetting QuickCallNotification state")
        QuickCallNotificationManager.bwcFastLoadToInCallEnabled = false
        QuickCallNotificationManager.preAnswer = false
        QuickCallNotificationManager.preDecline = false
        timeOfDisplay = 0
        durationFromQuickToReal = 0
        PushNotificationManager.dismissNotificationForNotificationId(context, lastNotificationId)
        lastNotificationId = 0
        quickCallNotificationInactiveLiveData.postValue(true)
    }

    /**
     * Runs when the real call for callId arrives. Answer wins if both flags are set; answering
     * also opens the in-call screen.
     */
    fun didUserMakeAPreChoice(context: Context, callId: String): Boolean {
        if (!wasQuickCallNotificationPosted()) {
            return false
        }

        // timeOfDisplay is non-zero here because of the check above, so this is a real elapsed
        // time, e.g. shown at 1000 and called at 3500 gives 2500 ms.
        durationFromQuickToReal = System.currentTimeMillis() - timeOfDisplay
        TeamsLogger.debug("Notifications", "Duration from quick-call-notification to real in ms:$durationFromQuickToReal")
        PushNotificationSessionTelemetryManager.captureQuickCallToRealDuration(durationFromQuickToReal)

        // the possible choices are decline or answer
        TeamsLogger.debug("Notifications", "Checking if a quick-call-notification action was chosen")
        val helper = NotificationActionBroadcastReceiverHelper()

        if (userAlreadyChoseToAnswer()) {
            TeamsLogger.debug("Notifications", "handle answer")
            PushNotificationSessionTelemetryManager.captureQuickCallNotificationUsage(QUICK_CALL_NOTIFICATION_ANSWER_KEY)
            helper.handlePreAnswer(callId, context)
            val inCallActivityBundle = Bundle()
            // Fast-loading is asked for only if it was enabled when the notification was posted
            // and the device is not locked right now.
            inCallActivityBundle.putSerializable("fastLoadToInCall", bwcFastLoadToInCallEnabled && !SystemInfoUtils.isScreenLocked(context))
            InCallActivity.start(context, callId, inCallActivityBundle)
        } else if (userAlreadyChoseToDecline()) {
            TeamsLogger.debug("Notifications", "handle decline")
            PushNotificationSessionTelemetryManager.captureQuickCallNotificationUsage(QUICK_CALL_NOTIFICATION_DECLINE_KEY)
            helper.handleDeclineRequest(callId, context)
        } else {
            TeamsLogger.debug("Notifications", "no choice was made")
            PushNotificationSessionTelemetryManager.captureQuickCallNotificationUsage("NoChoice")
        }

        // Read before reset, which clears both flags; reading after would always give false.
        val userMadeChoice = userAlreadyMadeSomeChoice()
        TTITelemetryUtils.setUserTappedQuickCallNotification(userMadeChoice)

        // Reset runs on every path past the guard, so a choice is acted on at most once per
        // notification.
        reset(context)
        return userMadeChoice
    }

    /**
     * Called with the launch bundle built by createBundleForQuickCallNotifIntent; a launch without
     * a pre-choice extra reads "" and is ignored.
     */
    fun handleAppLaunchByQuickCallNotification(context: Context, bundle: Bundle) {
        // are we making a choice now? or has one been made in the quick call notification?
        var preChoice = bundle.getString("quickCallNotifPreChoice", "")
        if (!(preChoice == "Answer" || preChoice == "Decline")) {
            return
        }
        handlePreChoiceMadeUponAppLaunch(preChoice, bundle, context)
    }

    private fun handlePreChoiceMadeUponAppLaunch(
        preChoice: String,
        bundle: Bundle,
        context: Context
    ) {
        TeamsLogger.debug(
            "Notifications",
            "A choice was already made for incoming call notification. preChoice:$preChoice"
        )
        // Only sets a flag; the call itself is handled later, when didUserMakeAPreChoice sees the
        // real call.
        if (preChoice == QUICK_CALL_NOTIFICATION_ANSWER_KEY) {
            QuickCallNotificationManager.preAnswer = true
        } else if (preChoice == QUICK_CALL_NOTIFICATION_DECLINE_KEY) {
            QuickCallNotificationManager.preDecline = true
        }
        // dismiss the intermediate (quick) notification the choice was made on
        var notificationId = bundle.getInt(QUICK_CALL_NOTIFICATION_NOTIFICATION_ID, -1)
        if (notificationId != -1) {
            TeamsLogger.debug(
                "Notifications",
                "Dismissing intermediate 'quick call' notification with notificationId:$notificationId"
            )
            PushNotificationManager.dismissNotificationForNotificationId(context, notificationId)
        }
    }

    private fun userAlreadyChoseToAnswer(): Boolean {
        return QuickCallNotificationManager.preAnswer
    }

    private fun userAlreadyChoseToDecline(): Boolean {
        return QuickCallNotificationManager.preDecline
    }

    /**
     * Public so callers can check for a pending choice without using it up; it does not reset
     * anything.
     */
    fun userAlreadyMadeSomeChoice(): Boolean {
        return userAlreadyChoseToAnswer() || userAlreadyChoseToDecline()
    }

    fun pendingIntentQuickCallNotifAnswer(
        context: Context,
        timeOfDisplay: Long,
        notificationId: Int,
        title: String = "",
        bwcFastLoadToInCallEnabled: Boolean = false
    ): PendingIntent {
        TeamsLogger.info("Notifications", "Creating pending intent for 'Answer'")
        // A random request code gives each PendingIntent its own identity, so it does not replace
        // the extras of one created earlier for the same target.
        return PendingIntent.getActivity(
            context,
            UUID.randomUUID().hashCode(),
            createIntentForAnswer(context, timeOfDisplay, notificationId, title, bwcFastLoadToInCallEnabled),
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
    }

    fun pendingIntentQuickCallNotifDecline(
        context: Context,
        timeOfDisplay: Long,
        notificationId: Int
    ): PendingIntent {
        TeamsLogger.info("Notifications", "Creating pending intent for 'Decline'")
        return PendingIntent.getBroadcast(
            context,
            UUID.randomUUID().hashCode(),
            createIntentForDecline(context, timeOfDisplay, notificationId),
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
    }

    fun createIntentForAnswer(
        context: Context,
        timeOfDisplay: Long,
        notificationId: Int,
        title: String = "",
        bwcFastLoadToInCallEnabled: Boolean = false
    ): Intent {
        // Opens the launcher activity, which is sent to the in-call destination and, through the
        // bundle, sees the Answer pre-choice.
        val answerIntent = Intent(context, WebexLauncherActivity::class.java)
        answerIntent.putExtra(
            "NotificationDestinationFragment",
            PushNotificationUtils.NotificationDestination.IN_CALL_FRAGMENT
        )
        answerIntent.putExtras(
            createBundleForQuickCallNotifIntent(
                QUICK_CALL_NOTIFICATION_ANSWER_KEY,
                timeOfDisplay,
                notificationId
            )
        )
        TeamsLogger.debug("Notifications", "Created intent for 'Answer' bwcFastLoadToInCallEnabled: $bwcFastLoadToInCallEnabled")
        // In fast-load mode the launcher also gets a nested QuickCallActivity intent under
        // "WBX_PENDING_INTENT", carrying the title, the Answer choice and fastLoadToInCall=true.
        if (bwcFastLoadToInCallEnabled) {
            val quickCallActivityIntent = Intent(context, QuickCallActivity::class.java)
            val bundle = Bundle()
            bundle.putString("callTitle", title)
            quickCallActivityIntent.putExtras(bundle)
            quickCallActivityIntent.putExtras(createBundleForBwcFastLoadToInCall(QUICK_CALL_NOTIFICATION_ANSWER_KEY, true))
            answerIntent.putExtra("WBX_PENDING_INTENT", quickCallActivityIntent)
        }
        return answerIntent
    }

    fun createIntentForDecline(
        context: Context,
        timeOfDisplay: Long,
        notificationId: Int
    ): Intent {
        // Decline goes to the broadcast receiver rather than an activity, so declining does not
        // bring the app to the front.
        return Intent(context, NotificationActionBroadcastReceiver::class.java)
            .apply {
                putExtras(
                    createBundleForQuickCallNotifIntent(
                        QUICK_CALL_NOTIFICATION_DECLINE_KEY,
                        timeOfDisplay,
                        notificationId
                    )
                )
                action = QUICK_CALL_NOTIFICATION_EARLY_DECLINE
            }
    }

    /**
     * Uses the current state, so before any postNew or after reset the bundle carries timestamp 0
     * and notification ID 0.
     */
    fun createBundleForAnswerQuickCallNotifIntent(): Bundle {
        return createBundleForQuickCallNotifIntent(
            QUICK_CALL_NOTIFICATION_ANSWER_KEY,
            timeOfDisplay,
            lastNotificationId
        )
    }

    fun createBundleForDeclineQuickCallNotifIntent(): Bundle {
        return createBundleForQuickCallNotifIntent(
            QUICK_CALL_NOTIFICATION_DECLINE_KEY,
            timeOfDisplay,
            lastNotificationId
        )
    }

    /**
     * The "quickCallNotifPreChoice" and "notificationId" keys are the ones
     * handleAppLaunchByQuickCallNotification and handlePreChoiceMadeUponAppLaunch read back.
     */
    fun createBundleForQuickCallNotifIntent(
        preChoice: String,
        timeOfDisplay: Long,
        notificationId: Int
    ): Bundle {
        val bundle = Bundle()
        bundle.putString("CallingNotificationType", "QuickCallNotification")
        bundle.putString("TTI_TELEMETRY_LAUNCH_SUB_REASON", "QuickCallNotification")
        bundle.putString("quickCallNotifPreChoice", preChoice)
        bundle.putLong("timeOfCreation", timeOfDisplay)
        bundle.putInt("notificationId", notificationId)
        return bundle
    }

    /**
     * Omits the timestamp and notification ID, so a launch from this bundle alone records the
     * choice but dismisses no notification.
     */
    fun createBundleForBwcFastLoadToInCall(preChoice: String, bwcFastLoadToInCallEnabled: Boolean): Bundle {
        val bundle = Bundle()
        bundle.putString("quickCallNotifPreChoice", preChoice)
        bundle.putSerializable("fastLoadToInCall", bwcFastLoadToInCallEnabled)
        return bundle
    }

    /**
     * Used as the full-screen intent; it carries only the title and no pre-choice, so opening it
     * sets no flag.
     */
    private fun pendingIntentToOneToOneQuickCall(context: Context, title: String): PendingIntent {
        TeamsLogger.info("Notifications", "Created pending intent to QuickCallActivity")
        val bundle = Bundle()
        bundle.putString("callTitle", title)
        val intent = Intent(context, QuickCallActivity::class.java)
        intent.putExtras(bundle)
        return PendingIntent.getActivity(
            context,
            UUID.randomUUID().hashCode(),
            intent,
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
    }
}
