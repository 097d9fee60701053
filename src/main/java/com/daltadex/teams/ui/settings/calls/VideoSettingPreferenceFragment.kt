/*
 * Shows the video settings screen and links two switches to their backing state. On creation it
 * inflates the preference XML, sets each switch from the settings or the shared view model, and
 * registers this fragment as the change listener. Changes to the incoming-call switch go to the
 * view model, and changes to the 720p switch go to the core framework.
 */
package com.daltadex.teams.ui.settings.calls

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference
import com.daltadex.scf.CoreFramework
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.Settings
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class VideoSettingPreferenceFragment : PreferenceFragmentCompat(),
    Preference.OnPreferenceChangeListener {

    /**
     * Scoped to the host activity, so other fragments in that activity see the same send-video
     * state.
     */
    private val callPreferencesViewModel: CallPreferencesViewModel by sharedViewModel()
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    private val settings: Settings by inject()
    private val coreFramework: CoreFramework by inject()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.preference_video_settings)
        // The 720p category appears only when the core reports 720p video supported. When it is
        // hidden, its switch gets no listener.
        val showSW720P = mobileSettingsViewModel.is720PVideoSupported
        findPreference<PreferenceCategory>(getString(R.string.pref_key_video_settings_calls_and_meetings))?.isVisible = showSW720P
        if (showSW720P) {
            findPreference<SwitchPreference>(getString(R.string.pref_key_video_settings_sw_720p))?.apply {
                // The starting value comes from settings, but changes are sent to the core
                // framework, not written back here.
                isChecked = settings.isSW720PPreferred
                onPreferenceChangeListener = this@VideoSettingPreferenceFragment
            }
        }
        // The starting value comes from the view model, not from the value the switch has stored.
        findPreference<SwitchPreference>(getString(R.string.pref_key_video_settings_incoming_call))?.apply {
            isChecked = callPreferencesViewModel.getSendVideoState()
        }

        findPreference<SwitchPreference>(getString(R.string.pref_key_video_settings_incoming_call))?.apply {
            onPreferenceChangeListener = this@VideoSettingPreferenceFragment
        }
    }

    /**
     * Both keys belong to switches, so newValue is a Boolean. Keys are matched against string
     * resources, and changes from any other key are accepted without further action.
     */
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        when (preference?.key) {
            getString(R.string.pref_key_video_settings_incoming_call) -> {
                callPreferencesViewModel.setSendVideoState(newValue as Boolean)
            }
            getString(R.string.pref_key_video_settings_sw_720p) -> {
                coreFramework.enableSW720P(newValue as Boolean)
                TeamsLogger.debug("video setting sw720p enabled: $newValue")
            }
        }
        // Returning true accepts the change, so the switch keeps its new checked state.
        return true
    }

}
