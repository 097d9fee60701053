/*
 * Opens the call settings screen with CallSettingType.Video when its row is tapped. The adapter's
 * dualPane flag decides the route. The same type goes into both routes: the detail-pane swap with
 * an argument bundle, or the global nav action.
 */
package com.daltadex.teams.ui.settings

import android.view.View
import com.daltadex.scf.commonhead.models.SettingItem
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.R
import com.daltadex.teams.ui.settings.calls.CallSettingType
import com.daltadex.teams.ui.settings.calls.CallSettingsFragmentArgs
import com.daltadex.teams.util.navigateOrCatch

class CallsVideoClickListener(
        val holder: SettingsDrawerAdapter.StandardMenuItemViewHolder,
        private val settingItem: SettingItem) :
        View.OnClickListener {
    override fun onClick(v: View) {
        if (holder.adapter.dualPane) {
            // The bundle comes from CallSettingsFragmentArgs, so the destination parses this Video
            // type exactly as it parses the global action's argument.
            holder.adapter.handleDualPanMainSettingsNav(
                    R.id.nav_settings_calls,
                    CallSettingsFragmentArgs.Builder(CallSettingType.Video).build()
                            .toBundle())
        } else {
            holder.adapter.navController.navigateOrCatch(
                    holder.adapter.context,
                    MainNavDirections.actionGlobalCallsSettingsFragment(CallSettingType.Video))
        }
    }

}
