/*
 * A developer switch that turns user guidance on or off by writing the same boolean to two feature
 * toggles through the settings view model, and shows a toast for each change. Its starting checked
 * state comes from the caller's initialState. Tapping the row without changing the switch does
 * nothing.
 */
package com.daltadex.teams.ui.settings.developeroptions

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import com.cisco.spark.android.util.Toaster
import com.daltadex.scf.CoreFramework
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel

class UserGuidance(
    val context: Context,
    val coreFramework: CoreFramework,
    val mobileSettingsViewModel: MobileSettingsViewModel,
    private val initialState: Boolean
) : DeveloperOption("User Guidance", "", initialState) {

    override fun createClickListener(): View.OnClickListener {
        return View.OnClickListener { }
    }

    override fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener {
        return CompoundButton.OnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                Toaster.showShort(context, "Enabled User Guidance")
                mobileSettingsViewModel.setFeatureToggle(forceWelcomeJourneysKey, true)
                mobileSettingsViewModel.setFeatureToggle(mobileUserGuidanceKey, true)
            } else {
                Toaster.showShort(context, "Disabled User Guidance")
                mobileSettingsViewModel.setFeatureToggle(forceWelcomeJourneysKey, false)
                mobileSettingsViewModel.setFeatureToggle(mobileUserGuidanceKey, false)
            }
        }
    }

    companion object {
        var forceWelcomeJourneysKey = "force-welcome-journeys-enabled-v2"
            private set
        var mobileUserGuidanceKey = "mobile-user-guidance-enabled-v2"
            private set
    }
}
