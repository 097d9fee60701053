/*
 * A developer-settings toggle for space sections. The constructor passes false, and init then
 * replaces it with the view model's isSpaceGroupEnabled value. Toggling writes the
 * android-space-groups-enabled-ga feature toggle and shows a long, centred restart-required toast.
 */
package com.daltadex.teams.ui.settings.developeroptions

import android.content.Context
import android.view.View
import android.widget.CompoundButton

import androidx.lifecycle.LifecycleOwner

import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.Toaster

class SpaceSectionsOverrideOption(
    val context: Context,
    val viewLifecycleOwner: LifecycleOwner,
    val mobileSettingsViewModel: MobileSettingsViewModel
) : DeveloperOption(
    name = "Space Sections",
    description = "Enabled=Sections ON, Disabled=Sections OFF",
    state = false
) {

    /**
     * Runs after the superclass constructor, so the stored setting replaces the false passed
     * above.
     */
    init {
        state = isSectionsEnabled()
    }

    override fun createCheckedChangeListener() = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        state = isChecked
        updateToggles(isChecked)
        // Nothing here reapplies the change; the toast only tells the user that a restart is
        // needed.
        Toaster.showLongAtCenter(context, R.string.feature_toggle_restart_required)
    }

    private fun updateToggles(enableSections: Boolean) {
        mobileSettingsViewModel.setFeatureToggle("android-space-groups-enabled-ga", enableSections)
    }

    private fun isSectionsEnabled(): Boolean {
        return mobileSettingsViewModel.isSpaceGroupEnabled
    }

    override fun createClickListener(): View.OnClickListener {
        return View.OnClickListener {
        }
    }
}
