/*
 * Rebuilds the UCM single number reach category whenever the observed list of numbers changes. Old
 * rows are removed, and an empty list hides the category. Otherwise each number becomes a
 * multi-line switch, followed by one divider. Switch changes go to the shared view model as a
 * number and an enabled flag.
 */
package com.daltadex.teams.ui.settings.calls

import androidx.lifecycle.Observer
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import com.daltadex.scf.commonhead.models.SingleNumberReachNumber
import com.daltadex.teams.logging.TeamsLogger

internal class UcmSnrObserver(private val host: SnrPreferenceHost) : Observer<List<SingleNumberReachNumber>> {

    override fun onChanged(ucmSnrList: List<SingleNumberReachNumber>) {
        // clear and remove old views before adding new
        host.ucmSNRCategory.removeAll()
        // set UCM Single Number Reach
        if (ucmSnrList.isEmpty()) {
            // Hiding happens after removeAll, so an empty update also drops any rows left from an
            // earlier list.
            host.ucmSNRCategory.isVisible = false
        } else {
            host.ucmSNRCategory.isVisible = true
            ucmSnrList.forEach { number ->
                MultiLineSwitchPreference(host.getPreferenceScreen().context).apply {
                    title = number.number
                    isChecked = number.enabled
                    // Unlike the BWC rows, these have no summary. The number is both the title and
                    // the key, and the title is what identifies the row to setSNRNumber.
                    key = number.number
                    onPreferenceChangeListener =
                        object : Preference.OnPreferenceChangeListener {
                            override fun onPreferenceChange(
                                preference: Preference,
                                newValue: Any?
                            ): Boolean {
                                if (newValue is Boolean) {
                                    TeamsLogger.debug("click switch preference, set UCM SNR number")
                                    host.callPreferencesViewModel.setSNRNumber(
                                        preference.title.toString(),
                                        newValue
                                    )
                                }
                                // Returning false keeps the framework from flipping or saving the
                                // switch, leaving its state to the next list emission.
                                return false
                            }
                        }

                    host.ucmSNRCategory.addPreference(this)
                }
            }
            host.ucmSNRCategory.addPreference(host.createDividerItem())
        }
    }
}
