package com.daltadex.teams.ui.settings.calls

import androidx.lifecycle.Observer
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import com.daltadex.scf.commonhead.models.SingleNumberReachNumber
import com.daltadex.teams.logging.TeamsLogger

/**
 * UCM SNR number list observer
 */
internal class UcmSnrObserver(private val fragment: CallsPreferenceFragment) :
    Observer<List<SingleNumberReachNumber>> {
  override fun onChanged(reachList: List<SingleNumberReachNumber>) {
    // Rebuilt from scratch on every emission.
    fragment.ucmSNRCategory.removeAll()
    if (reachList.isEmpty()) {
      fragment.ucmSNRCategory.isVisible = false
    } else {
      fragment.ucmSNRCategory.isVisible = true
      reachList.forEach { reach ->
        val switchPreference =
            SwitchPreference(fragment.preferenceScreen.context).apply {
              title = reach.number
              isChecked = reach.enabled
              key = reach.number
            }
        switchPreference.onPreferenceChangeListener =
            Preference.OnPreferenceChangeListener { preference, newValue ->
              if (newValue is Boolean) {
                TeamsLogger.debug("click switch preference, set UCM SNR number")
                fragment.callPreferencesViewModel.setSNRNumber(
                    preference.title.toString(), newValue as Boolean)
              }
              // False keeps the old checked state until the view model emits an updated list.
              false
            }
        fragment.ucmSNRCategory.addPreference(switchPreference)
      }
    }
  }
}
