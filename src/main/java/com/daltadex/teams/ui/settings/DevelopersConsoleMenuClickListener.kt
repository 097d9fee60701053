/*
 * Handles taps on the developers console row of the settings drawer. It opens the console through
 * the adapter's dual-pane handler when dualPane is set, and otherwise through navigateOrCatch with
 * the global developers-console action.
 */
package com.daltadex.teams.ui.settings

import android.view.View
import com.daltadex.scf.commonhead.models.SettingItem
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.R
import com.daltadex.teams.util.navigateOrCatch

class DevelopersConsoleMenuClickListener(
    private val holder: SettingsDrawerAdapter.StandardMenuItemViewHolder,
    private val settingItem: SettingItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (holder.adapter.dualPane) {
            // Dual pane passes only the destination id.
            holder.adapter.handleDualPanMainSettingsNav(R.id.nav_settings_developers_console)
        } else {
            holder.adapter.navController.navigateOrCatch(holder.adapter.context,
                MainNavDirections.actionGlobalDevelopersConsoleFragment()
            )
        }
    }
}
