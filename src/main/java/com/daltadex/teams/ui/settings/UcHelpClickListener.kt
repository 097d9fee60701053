/*
 * Navigates to the UcHelp screen through the global nav action on each tap. There is no dual-pane
 * branch, so every layout uses the nav-controller route.
 */
package com.daltadex.teams.ui.settings

import android.view.View
import com.daltadex.scf.commonhead.models.SettingItem
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.util.navigateOrCatch

class UcHelpClickListener(val holder: SettingsDrawerAdapter.StandardMenuItemViewHolder, private val settingItem: SettingItem) :
        View.OnClickListener {
    override fun onClick(v: View) {
        holder.adapter.navController.navigateOrCatch(holder.adapter.context, MainNavDirections.actionGlobalUcHelpFragment())
    }

}
