/*
 * Opens the settings screen from a warning-icon row in the drawer by a plain navigation through
 * the adapter's controller, with no dual-pane branch like some other drawer listeners have.
 */
package com.daltadex.teams.ui.settings

import android.view.View
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.ui.settings.draweritems.SettingsItemBase
import com.daltadex.teams.util.navigateOrCatch

class SettingsClickListener(
    private val holder: SettingsDrawerAdapter.WarningIconMenuItemViewHolder,
    private val item: SettingsItemBase
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Open the settings screen
        holder.adapter.navController.navigateOrCatch(
            holder.adapter.context, MainNavDirections.actionGlobalSettingsFragment()
        )
    }
}
