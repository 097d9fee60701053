/*
 * Handles a failed log upload: it queues a runnable built from the adapter, activity, binding and
 * feedback id onto the UI thread, then records a failed upload_log telemetry event.
 */
package com.daltadex.teams.ui.settings

import android.app.Activity

import com.daltadex.teams.databinding.ListItemSettingsStandardMenuItemBinding

internal class SendLogsFailureHandler(
        private val adapter: SettingsDrawerAdapter,
        private val activity: Activity,
        private val binding: ListItemSettingsStandardMenuItemBinding,
        private val feedbackId: String?
) : (Exception?) -> Unit {
    override fun invoke(t: Exception?) {
        activity.runOnUiThread(SendLogsFailureRunnable(SendLogsFailureAction(adapter, activity, binding, feedbackId)))
        // This call runs right after the runnable is queued and does not wait for it; a null
        // exception or message yields the text "null" as info.
        FeedbackHelper.sendTelemetryReport(
                "mobile_android_feedback_diag",
                "user", "upload_log",
                "control_hub", feedbackId = feedbackId,
                result = "failed",
                info = t?.message.toString()
        )
    }
}
