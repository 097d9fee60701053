/*
 * Opens messaging settings when its row is tapped. The adapter's dualPane flag picks between
 * swapping the settings detail pane and calling the global nav action. Neither path passes
 * arguments.
 */
package com.daltadex.teams.ui.settings

import android.view.View
import com.daltadex.scf.commonhead.models.SettingItem
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.R
import com.daltadex.teams.util.navigateOrCatch

class MessagingSettingsClickListener(
        val holder: SettingsDrawerAdapter.StandardMenuItemViewHolder,
        private val settingItem: SettingItem) : View.OnClickListener {

    override fun onClick(v: View) {
        if (holder.adapter.dualPane) {
            // nav_settings_messaging must be a destination the adapter's detail-pane navigation
            // can reach.
            holder.adapter.handleDualPanMainSettingsNav(R.id.nav_settings_messaging)
        } else {
            holder.adapter.navController.navigateOrCatch(
                    holder.adapter.context,
                    MainNavDirections.actionGlobalMessagingSettingsFragment())
        }
    }

}
