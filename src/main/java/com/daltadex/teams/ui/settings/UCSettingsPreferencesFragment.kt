/*
 * Shows the UC settings screen from XML and manages one switch that starts or stops the UCM
 * foreground service. The switch is hidden whenever BroadWorks calling or UCM push is enabled. Its
 * visibility is recomputed at creation and each time the voice push capability LiveData emits.
 * Turning the switch on asks for confirmation before starting the service, and turning it off
 * stops the service at once.
 */
package com.daltadex.teams.ui.settings

import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference

import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.UcmForegroundService
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog

import org.koin.android.ext.android.inject

class UCSettingsPreferencesFragment : PreferenceFragmentCompat() {

    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    /**
     * This is null until onCreatePreferences runs, or if the key is missing from the XML, so every
     * use goes through a safe call.
     */
    private var enableUcForegroundPreference: SwitchPreference? = null

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.preference_uc_settings)
        preferenceScreen.context.setTheme(R.style.AdvancedSettingsStyle)
        enableUcForegroundPreference =
            findPreference("PREFERENCE_UC_FOREGROUND_SERVICES_ENABLED")
        // Visibility is set before the listener is attached, so the first computation cannot
        // trigger a change callback.
        updateUcForegroundPreference()
        enableUcForegroundPreference?.onPreferenceChangeListener =
            object : Preference.OnPreferenceChangeListener {
                override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
                    // Non-Boolean values are ignored, but the change is still accepted below.
                    if (newValue is Boolean) {
                        if (newValue) {
                            val context = requireContext()
                            // Because the listener returns true, the switch is already checked
                            // while this dialog shows; only OK starts the service.
                            WebexAlertDialog.Builder(context)
                                .setTitle(R.string.settings_uc_foreground_alert_title)
                                .setMessage(R.string.settings_uc_foreground_alert_message)
                                .setPositiveButton(android.R.string.ok) { _, _ ->
                                    UcmForegroundService.startUcmForegroundService(
                                        TeamsApplication.applicationContext()
                                    )
                                }
                                .setNegativeButton(android.R.string.cancel) { _, _ ->
                                    enableUcForegroundPreference?.isChecked = false
                                }
                                .setOnCancelListener {
                                    // Dismissing by back or an outside tap reverts the switch like
                                    // Cancel does; setting isChecked from code does not re-enter
                                    // this listener.
                                    enableUcForegroundPreference?.isChecked = false
                                }
                                .show()
                        } else {
                            // Turning the switch off stops the service without asking for
                            // confirmation.
                            UcmForegroundService.stopUcmForegroundService(requireActivity())
                        }
                    }
                    // Returning true persists every new value, including true values whose dialog
                    // later reverts the switch.
                    return true
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mobileSettingsViewModel.voicePushCapabilityData
            .observe(viewLifecycleOwner, object : Observer<Boolean> {
                // The emitted value is ignored; visibility is recomputed from the view model's
                // current flags.
                override fun onChanged(isPushEnable: Boolean) {
                    updateUcForegroundPreference()
                }
            })
    }

    private fun updateUcForegroundPreference() {
        val isUCMPushEnabled =
            mobileSettingsViewModel.isAndroidUCMPushEnabled
        TeamsLogger.debug(
            "PhoneServicePreference",
            "isUCMPushEnabled = $isUCMPushEnabled")
        // The switch is visible only when both flags are false, e.g. BroadWorks off with push off
        // shows it, and either flag on hides it.
        enableUcForegroundPreference?.isVisible = !mobileSettingsViewModel.isBroadWorksCallingEnabled &&
                 !isUCMPushEnabled
    }
}
