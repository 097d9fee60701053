/*
 * Runs the device settings screen and keeps its two proximity switches in step with the pairing
 * view model, the settings view model and a SettingsStore. Turning the enable switch on goes
 * through toggleAutoDetectOn, which asks for microphone permission under request code 0 when it is
 * missing. The answer arrives in onRequestPermissionsResult, which either starts proximity pairing
 * or falls back to toggleAutoDetectOff. onResume works out again which switches are usable from
 * music playback, whether the selected device is in use, and whether the enable switch is checked.
 */
package com.daltadex.teams.ui.settings

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.permissions.PermissionsHelper
import com.daltadex.teams.ui.base.TeamsPreferenceFragmentCompatWithToolbar
import com.daltadex.teams.ui.pairing.PairingViewModel
import com.daltadex.teams.util.OSUtils
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DevicesSettingsFragment : TeamsPreferenceFragmentCompatWithToolbar() {

    private val permissionsHelper: PermissionsHelper by inject()
    private val pairingViewModel: PairingViewModel by sharedViewModel()

    private var enableProximityPreference: SwitchPreference? = null
    private var proximityAutoConnectPreference: SwitchPreference? = null

    /**
     * Assigned in onCreatePreferences, which the fragment runs from onCreate, so it is set before
     * onResume reads isMusicActive.
     */
    private lateinit var audioManager: AudioManager

    override val titleStrResId = R.string.navigation_view_device_settings

    /**
     * Lazy, so the dual-pane check runs once, on first access.
     */
    override val isNavigateUpEnabled: Boolean by lazy {
        !OSUtils.isDualPane(context)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.preference_devices)

        preferenceScreen.context.setTheme(R.style.AdvancedSettingsStyle)
        audioManager = preferenceScreen.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        enableProximityPreference = findPreference("PREFERENCES_ENABLE_PROXIMITY")
        proximityAutoConnectPreference = findPreference("PREFERENCES_PROXIMITY_AUTOCONNECT")
        // Replaces whatever value the XML or saved preferences gave the switch with the view
        // model's state.
        enableProximityPreference?.isChecked = pairingViewModel.isProximityEnabled()

        // Set each time the screen is created, through a new SettingsStore.
        SettingsStore(requireContext(), getKoin().get<DeferredActions>()).isManualPairingEnabled = true

        enableProximityPreference?.onPreferenceChangeListener = object : Preference.OnPreferenceChangeListener {
            override fun onPreferenceChange(pref: Preference, value: Any?): Boolean {
                val userTriedToChangeTheValue = (value as Boolean)
                // The listener runs before the switch stores the new value, so isChecked still
                // holds the old one, and the toggles run only on a real change: old false and new
                // true calls toggleAutoDetectOn. Returning true lets the switch take the new
                // value.
                if (enableProximityPreference == null || enableProximityPreference?.isChecked != userTriedToChangeTheValue) {
                    if (userTriedToChangeTheValue)
                        toggleAutoDetectOn()
                    else
                        toggleAutoDetectOff()
                }
                return true
            }
        }

        proximityAutoConnectPreference?.onPreferenceChangeListener = object : Preference.OnPreferenceChangeListener {
            override fun onPreferenceChange(pref: Preference, value: Any?): Boolean {
                // The auto-connect choice goes both to the view model and to a new SettingsStore.
                pairingViewModel.setProximityAutoConnect((value as Boolean))
                SettingsStore(
                    requireContext(), getKoin().get<DeferredActions>()
                ).isProximityAutoConnect = (value)
                return true
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        when (requestCode) {
            // Request code 0 is the one toggleAutoDetectOn uses for the microphone request.
            0 -> {
                if (PermissionsHelper.resultsForMicrophone(permissions, grantResults)) {
                    TeamsLogger.info("PermissionsTAG", "Microphone permission granted")
                    settingsViewModel.setProximityEnabled(true)
                    pairingViewModel.startProximityPairing()
                } else {
                    TeamsLogger.info("PermissionsTAG", "Microphone permission denied")
                    // On denial the enable switch is unchecked and pairing stops; the dialog
                    // appears only when the denial is permanent.
                    toggleAutoDetectOff()
                    if (PermissionsHelper.hasUserPermanentlyDeniedMicrophonePermissions(requireActivity(), permissions, grantResults)) {
                        PermissionsHelper.showPermissionDeniedDialog(
                            activity,
                            getText(R.string.device_settings_permissions_description_micro_speaker_denied)
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // While music plays, both switches are disabled whatever their checked state.
        if (audioManager.isMusicActive) {
            enableProximityPreference?.isEnabled = false
            proximityAutoConnectPreference?.isEnabled = false
        } else {
            enableProximityPreference?.isEnabled = true
            // A checked switch without microphone permission is unchecked instead of asking again;
            // with permission, pairing restarts on each resume.
            if (enableProximityPreference?.isChecked == true && permissionsHelper.hasMicrophonePermission()) {
                toggleAutoDetectOn()
            } else {
                enableProximityPreference?.isChecked = false
            }
        }

        // The checks from here on can only disable switches: music off, switch checked and device
        // in use still leaves both disabled.
        if (pairingViewModel.isSelectedDeviceInUse()) {
            enableProximityPreference?.isEnabled = false
            proximityAutoConnectPreference?.isEnabled = false
        }

        if (enableProximityPreference?.isChecked == false) {
            proximityAutoConnectPreference?.isEnabled = false
        }
    }

    private fun toggleAutoDetectOn() {
        proximityAutoConnectPreference?.isEnabled = true
        // Without permission this only starts the request, and pairing begins later in
        // onRequestPermissionsResult.
        if (!permissionsHelper.hasMicrophonePermission())
            requestPermissions(PermissionsHelper.permissionsForMicrophone(), 0)
        else {
            settingsViewModel.setProximityEnabled(true)
            pairingViewModel.startProximityPairing()
        }

        // Runs whether or not permission is already held, passing the auto-connect switch's
        // current checked state.
        pairingViewModel.setProximityAutoConnect(
            proximityAutoConnectPreference?.isChecked!!
        )
    }

    /**
     * Shared by the switch listener and the permission-denied path; unchecking here keeps the
     * switch in step when the listener did not trigger the call.
     */
    private fun toggleAutoDetectOff() {
        enableProximityPreference?.isChecked = false
        settingsViewModel.setProximityEnabled(false)
        proximityAutoConnectPreference?.isEnabled = false
        pairingViewModel.setProximityAutoConnect(false)
        pairingViewModel.stopProximityPairing()
    }
}
