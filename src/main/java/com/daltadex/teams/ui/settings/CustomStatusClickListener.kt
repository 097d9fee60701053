/*
 * Opens the custom status screen when a status row in the settings drawer is clicked, reaching the
 * navigation controller and context through the holder's adapter.
 */
package com.daltadex.teams.ui.settings

import android.view.View
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.ui.settings.draweritems.SettingsItemBase
import com.daltadex.teams.util.navigateOrCatch

class CustomStatusClickListener(private val holder: SettingsDrawerAdapter.StatusMenuItemViewHolder,
                                private val item: SettingsItemBase) : View.OnClickListener {

    override fun onClick(view: View) {
        holder.adapter.navController.navigateOrCatch(
            holder.adapter.context, MainNavDirections.actionGlobalCustomStatusFragment())
    }
}
