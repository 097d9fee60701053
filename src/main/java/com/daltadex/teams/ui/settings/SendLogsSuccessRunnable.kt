/*
 * Runs on the UI thread after a successful log upload. It hides the row's progress bar, clears the
 * shared upload flag, re-enables the row and logs the result.
 */
package com.daltadex.teams.ui.settings

import android.view.View
import androidx.lifecycle.Lifecycle
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog

class SendLogsSuccessRunnable(private val action: SendLogsSuccessAction) : Runnable {

    override fun run() {
        action.binding.progressBar.visibility = View.GONE
        FeedbackHelper.fileUploadInProgress = false
        action.binding.settingBackground.isEnabled = true
        TeamsLogger.debug(
                "Feedback", "Send Logs with ID:" + action.feedbackId + " succeeded."
        )
        val lifecycleOwner = action.adapter.adapterLifecycleOwner
        // The dialog is always built but shown only while the adapter's lifecycle is resumed;
        // otherwise the success is only logged.
        val builder = WebexAlertDialog.Builder(action.adapter.context).apply {
            setMessage(action.adapter.resources.getText(R.string.send_logs_successfully))
            setPositiveButton(android.R.string.ok, null)
        }
        if (Lifecycle.State.RESUMED == lifecycleOwner.lifecycle.currentState) {
            builder.create().show()
        }
    }
}
