/*
 * Builds the audio settings screen from an XML preference resource, shows or hides its switches
 * based on flags in the injected view models, and writes each switch change back through those
 * view models. Background noise removal and music mode are linked: while music mode is on, the
 * noise switch is forced off and greyed out. The shared previousState keeps the user's last noise
 * choice so that turning music mode off can restore it.
 */
package com.daltadex.teams.ui.settings.calls

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.util.OSUtils
import org.koin.android.ext.android.inject

class AudioSettingPreferenceFragment : PreferenceFragmentCompat(), Preference.OnPreferenceChangeListener {

    private val settingsViewModel: SettingsViewModel by inject()
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    /**
     * Cached in onCreatePreferences so the music mode branch of onPreferenceChange can update the
     * noise switch directly; if the resource has no such key it stays null and every use is
     * skipped by the safe calls.
     */
    private var bnrModePreference: SwitchPreference? = null

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.preference_audio_settings)
        bnrModePreference = findPreference(getString(R.string.pref_key_audio_settings_bnr_mode))

        findPreference<PreferenceCategory>(getString(R.string.pref_key_call_settings_incoming_call))?.isVisible =
            mobileSettingsViewModel.isSpeakerAsDefaultEnabled
        // On ChromeOS or tablets the speaker-answer switch shows as on whatever the stored setting
        // is, and the next statement locks it so it cannot be changed there.
        findPreference<SwitchPreference>(getString(R.string.pref_key_audio_settings_incoming_call))?.isChecked =
            OSUtils.isChromeOS() || OSUtils.isTablet() || settingsViewModel.isAnswerCallFromSpeaker
        findPreference<SwitchPreference>(getString(R.string.pref_key_audio_settings_incoming_call))?.isEnabled =
            !OSUtils.isChromeOS() && !OSUtils.isTablet()

        // 1st Priority, the category header need to be displayed to user or not
        findPreference<PreferenceCategory>(getString(R.string.pref_key_audio_settings_calls_and_meetings))?.isVisible =
            mobileSettingsViewModel.isBNRModeConfigEnabled || mobileSettingsViewModel.isMusicModeToggleEnabled
        bnrModePreference?.isVisible = mobileSettingsViewModel.isBNRModeConfigEnabled
        findPreference<SwitchPreference>(getString(R.string.pref_key_audio_settings_music_mode))?.isVisible =
            mobileSettingsViewModel.isMusicModeToggleEnabled

        // 2nd Priority, the current status of BNR Mode determined by Music Mode config
        if (
            mobileSettingsViewModel.isMusicModeToggleEnabled &&
            mobileSettingsViewModel.isMusicModeConfigEnabled
        ) {
            // always OFF when the music mode is ON
            bnrModePreference?.isChecked = false
            bnrModePreference?.isEnabled = false
        } else {
            // Reset the status to the stored BNR config value
            bnrModePreference?.isChecked = mobileSettingsViewModel.isBNRModeConfigEnabled
            bnrModePreference?.isEnabled = true
        }

        // 3rd Priority, the toggle ON or OFF of the music mode
        findPreference<SwitchPreference>(getString(R.string.pref_key_audio_settings_music_mode))?.isChecked =
            mobileSettingsViewModel.isMusicModeConfigEnabled

        // Listeners are attached only after all initial checked states are set, so those
        // programmatic updates never reach onPreferenceChange.
        findPreference<SwitchPreference>(getString(R.string.pref_key_audio_settings_bnr_mode))?.onPreferenceChangeListener =
            this
        findPreference<SwitchPreference>(getString(R.string.pref_key_audio_settings_music_mode))?.onPreferenceChangeListener =
            this
        findPreference<SwitchPreference>(getString(R.string.pref_key_audio_settings_incoming_call))?.onPreferenceChangeListener =
            this

        // Seed the remembered BNR choice from the stored config, unless music mode has forced it off.
        if (!mobileSettingsViewModel.isMusicModeToggleEnabled || !mobileSettingsViewModel.isMusicModeConfigEnabled) {
            previousState = mobileSettingsViewModel.isBNRModeConfigEnabled
        }
    }

    companion object {
        /**
         * Held on the companion, so the value is shared by every instance and survives the
         * fragment being recreated within the same process.
         */
        var previousState = false
    }

    override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean {
        val pref = preference?.key
        when (pref) {
            getString(R.string.pref_key_audio_settings_incoming_call) -> {
                settingsViewModel.isAnswerCallFromSpeaker = newValue as Boolean
            }
            getString(R.string.pref_key_audio_settings_bnr_mode) -> {
                // The bare cast smart-casts newValue to Boolean for the lines below.
                newValue as Boolean
                mobileSettingsViewModel.removeBackgroundNoise(newValue)
                // Recorded so music mode can put this choice back: for example, with noise on,
                // turning music on and then off rechecks noise and calls
                // removeBackgroundNoise(true).
                previousState = newValue
            }
            getString(R.string.pref_key_audio_settings_music_mode) -> {
                newValue as Boolean

                if (newValue) {
                    // Music mode toggled on, forcefully disable BNR and disable the preference
                    bnrModePreference?.isChecked = false
                    mobileSettingsViewModel.removeBackgroundNoise(false)
                    bnrModePreference?.isEnabled = false
                } else {
                    // Music mode toggled off, enable the BNR and restore the preference status
                    bnrModePreference?.isEnabled = true
                    // previousState was not changed while music mode forced the switch off, so
                    // this restores the user's last explicit choice, or the config value seeded at
                    // creation.
                    bnrModePreference?.isChecked = previousState
                    mobileSettingsViewModel.removeBackgroundNoise(previousState)
                }
                mobileSettingsViewModel.enableMusicMode(newValue)
            }
        }

        // Returning true accepts every change, so the tapped switch keeps its new value.
        return true
    }
}
