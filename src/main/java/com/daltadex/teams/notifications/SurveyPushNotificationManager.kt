/*
 * Posts survey notifications with optional "let's go" and "not now" buttons. buildNotification
 * first runs localizeNotificationText, which overwrites fields of the passed SurveyNotification in
 * place with string resources. It then builds a BigTextStyle notification from those fields and
 * adds each button only when its text is not blank. The send method checks POST_NOTIFICATIONS
 * itself and posts under the hash of the survey id. SurveyNotificationManagerBroadcastReceiver
 * rebuilds that same id to cancel the notification.
 */
package com.daltadex.teams.notifications

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.daltadex.scf.commonhead.models.SurveyNotification
import com.daltadex.teams.appshared.R
import com.daltadex.teams.appshared.notifications.PushNotificationChannelManager
import com.daltadex.teams.appshared.notifications.notificationManagerNotify
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.logging.TeamsLogger

object SurveyPushNotificationManager {

    /**
     * Only these two objectType values get a localized title. Any other type keeps whatever title
     * arrived with the notification.
     */
    private const val SURVEY_TYPE_CALL = "locus-post-call-survey"
    private const val SURVEY_TYPE_MEETING = "locus-post-meeting-survey"

    /**
     * The lint warning is suppressed because the permission is checked by hand just below.
     */
    @SuppressLint("MissingPermission")
    fun sendPostCallSurveyNotification(context: Context, scfSurveyNotification: SurveyNotification) {
        // The builder is made before the permission check, so the caller's SurveyNotification is
        // localized even when nothing ends up posted.
        val builder = buildNotification(
            context = context,
            channelId = PushNotificationChannelManager.GeneralNotificationChannels.INCOMING_UC_CALLS.channelId,
            surveyNotification = scfSurveyNotification,
        )
        // When the permission is denied, nothing is posted and nothing is logged.
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // permission not granted
        } else {
            // A blank id only logs a warning and the notification is still posted. Surveys with
            // the same blank id string therefore share one notification id.
            if (scfSurveyNotification.surveyNotificationInfo.id.isEmptyOrBlank()) {
                TeamsLogger.warn("PushNotification", "Survey sessionId is empty.")
            }
            notificationManagerNotify(
                context = context,
                id = scfSurveyNotification.surveyNotificationInfo.id.hashCode(),
                notification = builder.build()
            )
        }
    }

    private fun buildNotification(
        context: Context,
        channelId: String,
        surveyNotification: SurveyNotification,
    ): NotificationCompat.Builder {
        // The returned object is the same instance that was passed in, mutated. Both action
        // intents are built from this localized instance.
        val localizedNotificationData = localizeNotificationText(context = context, notification = surveyNotification)
        val notificationBuilder = NotificationCompat.Builder(context, channelId)
            .setOnlyAlertOnce(true)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setCategory(NotificationCompat.CATEGORY_EVENT)
            .setColor(ContextCompat.getColor(context, R.color.primary_base))
            .setLights(ContextCompat.getColor(context, R.color.primary_base), PushNotificationConstants.NOTIFICATION_LED_ON_MS, PushNotificationConstants.NOTIFICATION_LED_OFF_MS)
            .setContentTitle(localizedNotificationData.title)
            .setContentText(localizedNotificationData.surveyDescription)
            .setStyle(NotificationCompat.BigTextStyle().bigText(localizedNotificationData.surveyDescription))
            .setSmallIcon(R.drawable.app_notification_icon)

        // The positive action is added first, so it appears before the negative one. Either button
        // is left out when its text is blank.
        if (!localizedNotificationData.positiveBtnText.isEmptyOrBlank()) {
            notificationBuilder.addAction(createPositiveAction(context, localizedNotificationData))
        }
        if (!localizedNotificationData.negativeBtnText.isEmptyOrBlank()) {
            notificationBuilder.addAction(createNegativeAction(context, localizedNotificationData))
        }

        return notificationBuilder
    }

    private fun createPositiveAction(
        context: Context,
        surveyNotification: SurveyNotification,
    ): NotificationCompat.Action {
        val letsGoIntent = PushNotificationUtils.pendingIntentToSurveyStart(context, surveyNotification)
        // No icon is given. setShowsUserInterface(false) declares that tapping the button does not
        // open an activity.
        return NotificationCompat.Action.Builder(null, surveyNotification.positiveBtnText, letsGoIntent)
            .setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_NONE)
            .setShowsUserInterface(false)
            .build()
    }

    private fun createNegativeAction(
        context: Context,
        surveyNotification: SurveyNotification,
    ): NotificationCompat.Action {
        val notNowIntent = PushNotificationUtils.pendingIntentToSurveyNotNow(context, surveyNotification)
        return NotificationCompat.Action.Builder(null, surveyNotification.negativeBtnText, notNowIntent)
            .setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_NONE)
            .setShowsUserInterface(false)
            .build()
    }

    private fun localizeNotificationText(context: Context, notification: SurveyNotification): SurveyNotification {
        // For example, objectType "locus-post-meeting-survey" selects post_meeting_survey_title,
        // while an unrecognized type yields null and the title is left unchanged.
        val surveyString = when (notification.surveyNotificationInfo.objectType) {
            SURVEY_TYPE_CALL -> context.getString(R.string.post_call_survey_title)
            SURVEY_TYPE_MEETING -> context.getString(R.string.post_meeting_survey_title)
            else -> null
        }
        surveyString?.let {
            notification.title = it
        }

        // The description and both button labels are overwritten for every survey type, and calls
        // and meetings share the same description string.
        notification.surveyDescription = context.getString(R.string.post_call_survey_description)
        notification.positiveBtnText = context.getString(R.string.notification_lets_go)
        notification.negativeBtnText = context.getString(R.string.notification_not_now)
        return notification
    }
}
