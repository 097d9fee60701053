/*
 * Handles toggles of the foreground-service switch on the calling settings screen. Turning it on
 * asks for confirmation in a dialog and starts the service only if OK is pressed. Pressing Cancel
 * or dismissing the dialog turns the switch back off through the fragment's preference. Turning it
 * off stops the service at once.
 */
package com.daltadex.teams.ui.settings.calls

import androidx.preference.Preference
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.notifications.UcmForegroundService
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog

internal class AddIncomingCallPrefChangeListener(private val fragment: CallingSettingPreferenceFragment) : Preference.OnPreferenceChangeListener {

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        // Values that are not Boolean are ignored, but the true return below still accepts them.
        if (newValue is Boolean) {
            if (newValue) {
                WebexAlertDialog.Builder(fragment.requireContext())
                    .setTitle(R.string.settings_uc_foreground_alert_title)
                    .setMessage(R.string.settings_uc_foreground_alert_message)
                    .setPositiveButton(
                        android.R.string.ok
                    ) { _, _ ->
                        UcmForegroundService.startUcmForegroundService(
                            TeamsApplication.applicationContext()
                        )
                    }
                    .setNegativeButton(
                        android.R.string.cancel
                    ) { _, _ ->
                        fragment.enableUcForegroundPreference?.isChecked = false
                    }
                    .setOnCancelListener {
                        fragment.enableUcForegroundPreference?.isChecked = false
                    }
                    .show()
            } else {
                UcmForegroundService.stopUcmForegroundService(
                    fragment.requireActivity()
                )
            }
        }
        // Returning true lets the switch store the new value immediately, before the dialog has
        // been answered.
        return true
    }
}
