package com.daltadex.teams.ui.settings

import android.view.View
import com.daltadex.scf.commonhead.models.SettingItem
import com.daltadex.teams.R
import com.daltadex.teams.ui.ecm.AccountManagementFragmentArgs

class AccountManagementMenuClickListener(
    private val holder: SettingsDrawerAdapter.StandardMenuItemViewHolder,
    private val settingItem: SettingItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        // One bundle serves both panes, so the fragment receives showConnectedScreen = true in
        // either layout.
        val args = AccountManagementFragmentArgs.Builder(null, false)
            .setShowConnectedScreen(true)
            .build()
            .toBundle()
        if (holder.adapter.dualPane) {
            holder.adapter.handleDualPanMainSettingsNav(R.id.nav_ecm, args)
        } else {
            // Navigates by destination id with the bundle rather than through navigateOrCatch.
            holder.adapter.navController.navigate(R.id.nav_ecm, args)
        }
    }
}
