/*
 * Handles a successful log upload by posting SendLogsSuccessRunnable to the activity's UI thread,
 * then sending a telemetry report tagged with the feedback ID.
 */
package com.daltadex.teams.ui.settings

import android.app.Activity
import com.daltadex.teams.databinding.ListItemSettingsStandardMenuItemBinding

class SendLogsSuccessAction(val adapter: SettingsDrawerAdapter,
                            private val activity: Activity,
                            val binding: ListItemSettingsStandardMenuItemBinding,
                            val feedbackId: String?): Function0<Unit> {

    override fun invoke() {

        // Post the Runnable to the Activity’s UI thread so it can safely change your views.
        activity.runOnUiThread(SendLogsSuccessRunnable(this))

        // This is sent from the calling thread rather than inside the posted runnable, and
        // feedbackId may be null here.
        FeedbackHelper.sendTelemetryReport(
                "mobile_android_feedback_diag",
                "user",
                "upload_log",
                "control_hub",
                null, feedbackId, "succeeded")
    }
}
