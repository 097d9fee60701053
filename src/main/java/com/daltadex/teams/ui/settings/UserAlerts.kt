package com.daltadex.teams.ui.settings

import android.content.Context
import com.daltadex.teams.R
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog

/**
 * Alerts that the settings drawer's rows raise before they act.
 */
object UserAlerts {
    /**
     * Before a row switches the calling profile (hunt group): with [prompt] the user confirms first,
     * else [onSwitch] runs at once.
     */
    fun showSwitchProfilePrompt(context: Context, activity: DrawerActivity, prompt: Boolean, onSwitch: () -> Unit) {
        if (!prompt) {
            onSwitch()
            return
        }
        WebexAlertDialog.Builder(context)
            .setMessage(R.string.drawer_settings_image_hunt_group_button)
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(android.R.string.ok) { _, _ -> onSwitch() }
            .create()
            .show()
    }
}
