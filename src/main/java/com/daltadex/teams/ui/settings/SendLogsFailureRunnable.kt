/*
 * Runs on the UI thread after a log upload fails. It hides the row's progress bar, clears the
 * shared upload flag, re-enables the row and logs the failure. It shows an error dialog only while
 * the adapter's lifecycle is resumed.
 */
package com.daltadex.teams.ui.settings

import android.view.View
import androidx.lifecycle.Lifecycle
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger

class SendLogsFailureRunnable(private val action: SendLogsFailureAction) : Runnable {

    override fun run() {
        action.binding.progressBar.visibility = View.GONE
        FeedbackHelper.fileUploadInProgress = false
        action.binding.settingBackground.isEnabled = true
        TeamsLogger.debug(
                "Feedback", "Send Logs with ID:" + action.feedbackId + " failed."
        )
        if (Lifecycle.State.RESUMED == action.adapter.adapterLifecycleOwner.lifecycle.currentState) {
            FeedbackHelper.showWebLoadFailedAlertDialog(action.adapter.context,
                    R.string.send_feedback_upload_logs_failed_dialog_message, null)
        }
    }
}
