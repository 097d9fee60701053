package com.daltadex.teams.ui.settings

import android.view.View
import androidx.lifecycle.Lifecycle
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger

class SendLogsFailureRunnable(private val outer: SendLogsFailureAction) : Runnable {

    override fun run() {
        outer.binding.progressBar.visibility = View.GONE
        FeedbackHelper.fileUploadInProgress = false
        outer.binding.settingBackground.isEnabled = true
        TeamsLogger.debug(
                "Feedback", "Send Logs with ID:" + outer.feedbackId + " failed."
        )
        // As on success, the row is always reset, but the failure alert appears only while the
        // adapter's lifecycle owner is RESUMED.
        if (Lifecycle.State.RESUMED == outer.adapter.adapterLifecycleOwner.lifecycle.currentState) {
            FeedbackHelper.showWebLoadFailedAlertDialog(outer.adapter.context,
                    R.string.send_feedback_upload_logs_failed_dialog_message, null)
        }
    }
}
