/*
 * Handles taps on the hunt group row of the settings drawer by sending the global hunt-group
 * action through navigateOrCatch with the adapter's context; there is no dual-pane branch.
 */
package com.daltadex.teams.ui.settings

import android.view.View
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.ui.settings.draweritems.SettingsItemBase
import com.daltadex.teams.util.navigateOrCatch

class HuntGroupMenuClickListener(
    private val holder: SettingsDrawerAdapter.HuntGroupMenuItemViewHolder,
    private val item: SettingsItemBase
) : View.OnClickListener {

    override fun onClick(view: View) {
        holder.adapter.navController.navigateOrCatch(holder.adapter.context,
            MainNavDirections.actionGlobalHuntGroupFragment()
        )
    }
}
