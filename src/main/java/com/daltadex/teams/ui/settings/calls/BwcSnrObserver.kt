/*
 * Rebuilds the BWC single number reach category each time the observed SingleNumberReach changes,
 * with one switch per location and a divider after them. A switch change writes the new state onto
 * its location object and hands that object to the shared view model. The switch itself is not
 * flipped here.
 */
package com.daltadex.teams.ui.settings.calls

import androidx.lifecycle.Observer
import androidx.preference.SwitchPreference
import com.daltadex.scf.commonhead.models.SingleNumberReach
import com.daltadex.teams.logging.TeamsLogger

internal class BwcSnrObserver(private val host: SnrPreferenceHost) : Observer<SingleNumberReach?> {

    override fun onChanged(singleNumberReach: SingleNumberReach?) {
        // clear and remove old views before adding new
        // set all BWC SNR location items
        host.bwcSNRCategory.removeAll()
        // A null value or an empty location list hides the category. Clearing happens first, so
        // repeated emissions never stack duplicate rows.
        if (singleNumberReach != null && singleNumberReach.locations.isNotEmpty()) {
            host.bwcSNRCategory.isVisible = true
            singleNumberReach.locations.forEach { location ->
                SwitchPreference(host.getPreferenceScreen().context).apply {
                    title = location.number
                    summary = location.locationDescription
                    isChecked = location.active
                    // The number is both the title and the key, so two locations with the same
                    // number would share a key.
                    key = location.number
                    onPreferenceChangeListener =
                        object : androidx.preference.Preference.OnPreferenceChangeListener {
                            override fun onPreferenceChange(
                                preference: androidx.preference.Preference,
                                newValue: Any?
                            ): Boolean {
                                if (newValue is Boolean) {
                                    TeamsLogger.debug("click switch preference, set BWC SNR location")
                                    location.active = newValue
                                    host.callPreferencesViewModel.updateSingleNumberReachLocation(
                                        preference.title.toString(),
                                        location
                                    )
                                }
                                // Returning false tells the preference framework not to apply or
                                // persist the click, so the shown state follows the data of the
                                // next emission.
                                return false
                            }
                        }

                    host.bwcSNRCategory.addPreference(this)
                }
            }
            host.bwcSNRCategory.addPreference(host.createDividerItem())
        } else {
            host.bwcSNRCategory.isVisible = false
        }
    }
}
