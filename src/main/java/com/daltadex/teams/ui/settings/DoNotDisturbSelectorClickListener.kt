/*
 * Handles taps on the availability row of the settings drawer by sending the global do-not-disturb
 * selector action through navigateOrCatch with the adapter's context, the same in single and dual
 * pane.
 */
package com.daltadex.teams.ui.settings

import android.view.View
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.ui.settings.draweritems.SettingsItemBase
import com.daltadex.teams.util.navigateOrCatch

class DoNotDisturbSelectorClickListener(
    private val holder: SettingsDrawerAdapter.AvailabilityMenuItemViewHolder,
    private val item: SettingsItemBase
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.adapter.navController.navigateOrCatch(holder.adapter.context,
            MainNavDirections.actionGlobalDoNotDisturbSelectorFragment()
        )
    }
}
