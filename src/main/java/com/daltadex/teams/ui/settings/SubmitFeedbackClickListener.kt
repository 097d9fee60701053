package com.daltadex.teams.ui.settings

import android.view.View
import com.daltadex.scf.commonhead.models.SettingItem

/**
 * Opens the submit-feedback bottom menu, handing it the adapter's nav controller and lifecycle
 * owner.
 */
class SubmitFeedbackClickListener(private val holder: SettingsDrawerAdapter.StandardMenuItemViewHolder,
                                  private val settingItem: SettingItem): View.OnClickListener {

    /**
     * Click on the [View] with this OnClickListener shows the bottom menu with the submit feedback options.
     *
     * @param view the clicked view
     */
    override fun onClick(view: View) {
        holder.adapter.showSubmitFeedbackBottomMenuDialog(holder.adapter.navController, holder.adapter.adapterLifecycleOwner)
    }
}
