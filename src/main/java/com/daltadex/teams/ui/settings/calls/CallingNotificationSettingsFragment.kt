/*
 * Shows the incoming-call pickup notification switch and keeps it in step with the settings view
 * model. Preferences are inflated from XML when the fragment is created. Once the view exists, the
 * fragment syncs the switch and re-syncs on every change to the observed calling notification
 * preferences. Switch clicks write the new state back through the view model.
 */
package com.daltadex.teams.ui.settings.calls

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference
import com.daltadex.scf.commonhead.models.CallingNotificationPreferenceItemType
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import org.koin.android.ext.android.inject

class CallingNotificationSettingsFragment : PreferenceFragmentCompat() {

    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.preference_calling_notifications)
        val screen = preferenceScreen
        screen.context.setTheme(R.style.AdvancedSettingsStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Syncs once right away, so the screen is correct before the first emission from the
        // observer below.
        setCallNotifications()
        mobileSettingsViewModel.callingNotificationPreferences.observe(
            viewLifecycleOwner, Observer {
            setCallNotifications()
        })
    }

    private fun setCallNotifications() {
        val category = findPreference<PreferenceCategory>(getString(R.string.pref_key_call_settings_incoming_call))
        // The category is hidden first, so it stays hidden unless the list holds a CallPickUp
        // item. Duplicate CallPickUp items leave the switch showing the last one's selection.
        category?.isVisible = false
        mobileSettingsViewModel.getNotificationCallingSettings().forEach {
            if (it.itemType == CallingNotificationPreferenceItemType.CallPickUp) {
                val category =
                    findPreference<PreferenceCategory>(getString(R.string.pref_key_call_settings_incoming_call))
                category?.isVisible = true
                val muteSwitch = findPreference<SwitchPreference>(getString(R.string.pref_key_call_pickup_notification))
                muteSwitch?.isChecked = it.selected
            }

        }
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        when (preference?.key) {
            getString(R.string.pref_key_call_pickup_notification) -> {
                // The key match means this cast holds, and by this point the click has already
                // toggled the switch, so isChecked is the new value.
                val switchPreference = preference as SwitchPreference
                val pickupValue = switchPreference.isChecked
                TeamsLogger.debug("click switch preference, set Mute Pickup Notification")
                mobileSettingsViewModel.setMutePickupNotificationState(pickupValue)
            }
        }
        // Every click is reported as handled, and the superclass version is never called.
        return true
    }
}
