package com.daltadex.teams.ui.settings

import android.view.View
import com.daltadex.scf.commonhead.models.SettingItem
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.R
import com.daltadex.teams.util.navigateOrCatch

/**
 * Handle navigation to the devices settings fragment
 *
 * @property holder The view holder for this menu item
 * @property settingItem The menu item settings data
 */
class DevicesSettingsClickListener (private val holder: SettingsDrawerAdapter.StandardMenuItemViewHolder,
                                    private val settingItem: SettingItem) : View.OnClickListener {

    /**
     * Both branches reach the devices settings screen; only the route differs by pane mode.
     */
    override fun onClick(view: View) {
        // In dual pane mode, navigate through the main settings dual pane handling
        if (holder.adapter.dualPane) {
            // In dual pane, only the destination id goes to the adapter. Single pane uses the
            // global navigation action instead.
            holder.adapter.handleDualPanMainSettingsNav(R.id.nav_settings_devices)
        } else {
            holder.adapter.navController.navigateOrCatch(
                holder.adapter.context, MainNavDirections.actionGlobalDevicesSettingsFragment())
        }
    }
}
