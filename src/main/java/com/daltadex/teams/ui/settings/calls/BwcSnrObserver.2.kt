package com.daltadex.teams.ui.settings.calls

import androidx.lifecycle.Observer
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import com.daltadex.scf.commonhead.models.SingleNumberReach
import com.daltadex.teams.logging.TeamsLogger

/**
 * BWC SNR location list observer
 */
internal class BwcSnrObserver(private val fragment: CallsPreferenceFragment) :
    Observer<SingleNumberReach> {
  override fun onChanged(reach: SingleNumberReach?) {
    // Clear first so each emission rebuilds the list instead of appending duplicates.
    fragment.bwcSNRCategory.removeAll()
    // A null or empty reach hides the whole category.
    if (reach != null && reach.locations.isNotEmpty()) {
      fragment.bwcSNRCategory.isVisible = true
      reach.locations.forEach { location ->
        val switchPreference: SwitchPreference =
            SwitchPreference(fragment.preferenceScreen.context).apply {
              title = location.number
              summary = location.locationDescription
              isChecked = location.active
              key = location.number
            }
        switchPreference.onPreferenceChangeListener =
            Preference.OnPreferenceChangeListener { preference, newValue ->
              if (newValue is Boolean) {
                TeamsLogger.debug("click switch preference, set BWC SNR location")
                // The location is changed in place before it is sent, so the view model receives
                // the new state.
                location.active = newValue as Boolean
                fragment.callPreferencesViewModel.updateSingleNumberReachLocation(
                    preference.title.toString(), location)
              }
              // Returning false leaves the switch unchanged; it only flips when a new emission
              // rebuilds the list.
              false
            }
        fragment.bwcSNRCategory.addPreference(switchPreference)
      }
    } else {
      fragment.bwcSNRCategory.isVisible = false
    }
  }
}
