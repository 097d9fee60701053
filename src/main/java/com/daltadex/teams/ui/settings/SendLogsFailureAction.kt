package com.daltadex.teams.ui.settings

import android.app.Activity
import com.daltadex.teams.databinding.ListItemSettingsStandardMenuItemBinding

class SendLogsFailureAction(val adapter: SettingsDrawerAdapter,
                            private val activity: Activity,
                            val binding: ListItemSettingsStandardMenuItemBinding,
                            val feedbackId: String?): Function0<Unit> {

    /**
     * Unlike the success action, no telemetry report is sent on failure; only the UI reset is
     * posted.
     */
    override fun invoke() {
        // Post the Runnable to the Activity’s UI thread so it can safely change your views.
        activity.runOnUiThread(SendLogsFailureRunnable(this))
    }
}
