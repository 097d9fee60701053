/*
 * A developer-settings toggle for the media container refactor flag. Its initial state comes from
 * the settings view model. Each check change writes the new value back through the view model,
 * shows a short toast, logs a debug line and updates the option's state.
 */
package com.daltadex.teams.ui.settings.developeroptions

import android.content.Context
import android.view.View
import android.widget.CompoundButton

import androidx.fragment.app.FragmentActivity

import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.logging.TeamsLogger

class MediaContainerRefactorDeveloperOption(
    val context: Context,
    val activity: FragmentActivity?,
    val mobileSettingsViewModel: MobileSettingsViewModel
) : DeveloperOption(
    name = "Media Container Refactor",
    description = "",
    state = mobileSettingsViewModel.isMediaContainerRefactorEnabled()
) {
    /**
     * When the host is a TeamsActivity, each toggle also passes the same value to
     * initializeLeakCanary. The safe cast skips that call for a null or different activity.
     */
    override fun createCheckedChangeListener() = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        (activity as? TeamsActivity)?.initializeLeakCanary(isChecked)

        mobileSettingsViewModel.setMediaContainerRefactorEnabled(isChecked)

        if (isChecked) {
            Toaster.showShort(context, "Enabled Media Container Refactor")
            TeamsLogger.debug("DevOptions", "Enabled Media Container Refactor")
        } else {
            Toaster.showShort(context, "Disabled Media Container Refactor")
            TeamsLogger.debug("DevOptions", "Disabled Media Container Refactor")
        }
        // State is set only after the value has been saved and reported, so the option matches
        // what was stored.
        state = isChecked
    }

    override fun createClickListener(): View.OnClickListener {
        return View.OnClickListener {
        }
    }
}
