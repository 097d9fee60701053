/*
 * Handles taps on the calls row of the settings drawer by sending the global calls-settings
 * action, with CallSettingType.Calls as its argument, through navigateOrCatch using the adapter's
 * context; both layouts take this one route.
 */
package com.daltadex.teams.ui.settings

import android.view.View
import com.daltadex.scf.commonhead.models.SettingItem
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.ui.settings.calls.CallSettingType
import com.daltadex.teams.util.navigateOrCatch

class CallsMenuClickListener(
    private val holder: SettingsDrawerAdapter.StandardMenuItemViewHolder,
    private val settingItem: SettingItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.adapter.navController.navigateOrCatch(holder.adapter.context,
            MainNavDirections.actionGlobalCallsSettingsFragment(CallSettingType.Calls)
        )
    }
}
