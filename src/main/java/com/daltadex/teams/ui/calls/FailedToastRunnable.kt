/*
 * Shows a call notification's message either inside the app or as a system toast, depending on
 * which activity is current when the runnable runs.
 */
package com.daltadex.teams.ui.calls

import com.daltadex.scf.commonhead.models.CallNotification
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.InCallActivity

class FailedToastRunnable(private val notification: CallNotification, private val callManager: CallManager) :
        Runnable {

    override fun run() {
        val activity = TeamsApplication.currentActivity
        TeamsLogger.info("Calling", "showFailedToast for login user")
        // With either activity in front, the notification goes to the call manager's live event
        // through postValue, which can be called off the main thread. Any other case, including no
        // current activity, shows a long centered toast using the application context.
        if (activity is TeamsActivity || activity is InCallActivity) {
            TeamsLogger.info("Calling", "showFailedToast notification: ${notification.message}")
            callManager.callMaxDurationLiveEvent.postValue(notification)
        } else {
            TeamsLogger.info("Calling", "showFailedToast toast: ${notification.message}")
            Toaster.showLongAtCenter(
                    callManager.context.applicationContext,
                    notification.message
            )
        }
    }
}
