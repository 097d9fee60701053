/*
 * Handles taps on the advanced row of the settings drawer by sending the global advanced-settings
 * action through navigateOrCatch with the adapter's context, with no dual-pane branch.
 */
package com.daltadex.teams.ui.settings

import android.view.View
import com.daltadex.scf.commonhead.models.SettingItem
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.util.navigateOrCatch

class AdvancedMenuClickListener(
    private val holder: SettingsDrawerAdapter.StandardMenuItemViewHolder,
    private val settingItem: SettingItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.adapter.navController.navigateOrCatch(holder.adapter.context,
            MainNavDirections.actionGlobalAdvancedSettingsFragment()
        )
    }
}
