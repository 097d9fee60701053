/*
 * A developer option that, when tapped, writes a fixed string under the
 * "MobileUserGuidanceSetting" toggle through the settings view model, then shows a short toast.
 * The string holds empty completed-announcement and completed-journey lists and version 1, so
 * tapping clears any recorded completions. Its switch listener does nothing, and the option starts
 * unchecked.
 */
package com.daltadex.teams.ui.settings.developeroptions

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import com.cisco.spark.android.util.Toaster
import com.daltadex.scf.CoreFramework
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel

class ResetSoftLandingCompletionSettings(
    val context: Context,
    val coreFramework: CoreFramework,
    val mobileSettingsViewModel: MobileSettingsViewModel
) :
    DeveloperOption("User Guidance: Reset Soft Landings", "", false) {
    override fun createClickListener(): View.OnClickListener {
        return View.OnClickListener {
            mobileSettingsViewModel.setFeatureToggle(softLandingCompletionSettingsKey, softLandingCompletionSettingsValue)
            Toaster.showShort(context, "Soft Landing Completion settings reset")
        }
    }

    override fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener {
        return CompoundButton.OnCheckedChangeListener { _, _ ->
        }
    }

    companion object {
        /**
         * The setters are private, so only this class can change the key and value, while other
         * code can still read them.
         */
        var softLandingCompletionSettingsKey = "MobileUserGuidanceSetting"
            private set
        var softLandingCompletionSettingsValue = "{\'completedAnnouncements\':[],\'completedJourneys\':[],\'version\':\'1\'}"
            private set
    }
}
