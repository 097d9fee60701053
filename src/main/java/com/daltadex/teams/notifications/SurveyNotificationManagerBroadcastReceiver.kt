/*
 * Handles a broadcast carrying a serialized survey notification and dismisses it. onReceive first
 * asks TeamsApplication to start the core framework. It then defers the work in two stages: once
 * services are initialized, it parses the JSON extra into a SurveyNotification; once the user is
 * authenticated, it cancels the posted notification and hands the survey to the notification view
 * model. Cancelling uses the same id derivation as SurveyPushNotificationManager.
 */
package com.daltadex.teams.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.gson.Gson
import com.daltadex.scf.commonhead.models.SurveyNotification
import com.daltadex.scf.commonhead.viewmodels.INotificationViewModel
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.notifications.cancelNotification
import com.daltadex.teams.logging.TeamsLogger

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SurveyNotificationManagerBroadcastReceiver : BroadcastReceiver(), KoinComponent {

    /**
     * Both dependencies come from Koin's lazy inject, so they are resolved on first access, which
     * happens only after startCoreFramework has been called.
     */
    private val scfNotificationViewModel by inject<INotificationViewModel>()
    private val deferredActions by inject<DeferredActions>()

    override fun onReceive(context: Context?, intent: Intent?) {
        TeamsApplication.get().startCoreFramework(
            "SurveyNotificationManagerBroadcastReceiver",
            "skipSurvey"
        )

        deferredActions.enqueue(Trigger.SERVICES_INITIALIZED) {
            val surveyNotificationNotNowString = intent?.getStringExtra("postCallSurveyNotificationNotNow")
            // If the extra is missing, surveyNotification and msId are null and the inner action
            // only logs. Malformed JSON makes Gson throw inside the deferred action.
            val surveyNotification = surveyNotificationNotNowString?.let {
                Gson().fromJson(surveyNotificationNotNowString, SurveyNotification::class.java)
            }

            val msId = surveyNotification?.surveyNotificationInfo?.id

            deferredActions.enqueue(Trigger.USER_AUTHENTICATED) {
                TeamsLogger.debug("Notifications", "user skipped survey and dismiss notification}")
                msId?.let {
                    // A null context throws only when a survey id is present. With no id, nothing
                    // is cancelled.
                    val notificationService = context ?: throw IllegalStateException("Notification service not found")
                    // Hashing the survey id matches the id used by sendPostCallSurveyNotification,
                    // so this targets that posted notification.
                    cancelNotification(notificationService, it.hashCode())

                    // surveyNotification cannot be null here, because msId was read from it.
                    scfNotificationViewModel.handleSurveyNotification(surveyNotification, true)
                }
            }
        }
    }
}
