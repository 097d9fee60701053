/*
 * Defines a developer option switch that turns two feature toggles on or off together through the
 * mobile settings view model and shows a short toast for each change. The switch's starting state
 * comes from the constructor argument, not from reading the toggles. Tapping the row does nothing;
 * only the checked-change listener changes settings.
 */
package com.daltadex.teams.ui.settings.developeroptions

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import com.cisco.spark.android.util.Toaster
import com.daltadex.scf.CoreFramework
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel

class ForceConsumerJourneys(val context: Context,
                            val coreFramework: CoreFramework,
                            val mobileSettingsViewModel: MobileSettingsViewModel,
                            private val initialState: Boolean)
    : DeveloperOption("User Guidance: Consumer Mode", "", initialState) {

    companion object {
        /**
         * Feature toggle keys passed to setFeatureToggle. Both branches below write the same value
         * to both keys, so the two toggles stay in step.
         */
        const val mobileForceConsumerJourneys = "mobile-force-consumer-user-journeys-v2"
        const val mobileFTEinSpace = "mobile-first-time-experience-in-space"
    }

    /**
     * Returns a listener with an empty body, so a tap on the row changes no setting.
     */
    override fun createClickListener(): View.OnClickListener {
        return View.OnClickListener {}
    }

    override fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener {
        return object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // With isChecked true, both toggles are set to true; with false, both are set to
                // false.
                if (isChecked) {
                    Toaster.showShort(context, "Enabled User Guidance: Consumer Mode")
                    mobileSettingsViewModel.setFeatureToggle(mobileForceConsumerJourneys, true)
                    mobileSettingsViewModel.setFeatureToggle(mobileFTEinSpace, true)
                } else {
                    Toaster.showShort(context, "Disabled User Guidance: Consumer Mode")
                    mobileSettingsViewModel.setFeatureToggle(mobileForceConsumerJourneys, false)
                    mobileSettingsViewModel.setFeatureToggle(mobileFTEinSpace, false)
                }
            }

        }
    }

}
