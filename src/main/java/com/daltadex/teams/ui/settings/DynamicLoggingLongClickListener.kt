package com.daltadex.teams.ui.settings

import android.view.View
import com.daltadex.scf.commonhead.models.SettingItem
import com.daltadex.teams.logging.TeamsLogger

class DynamicLoggingLongClickListener(private val holder: SettingsDrawerAdapter.StandardMenuItemViewHolder,
                                      private val settingItem: SettingItem): View.OnLongClickListener {

    /**
     * A long click on the Logs settings item toggles dynamic logging: it is disabled if currently
     * enabled, otherwise it is enabled.
     *
     * @param view the long-clicked view
     */
    override fun onLongClick(view: View): Boolean {
        // The state is read from the bridge on each long click, so the toggle always follows what
        // the bridge reports.
        if (holder.adapter.feedbackServiceBridge.isDynamicLoggingEnabled()) {
            TeamsLogger.info("Feedback", "Disabling dynamic logging (manually)")
            holder.adapter.feedbackServiceBridge.disableDynamicLogging()
        } else {
            TeamsLogger.info("Feedback", "Enabling dynamic logging")
            holder.adapter.feedbackServiceBridge.enableDynamicLogging(1800)
        }

        // Returning true consumes the long click, so Android does not also deliver a regular click
        // to this view.
        return true
    }
}
