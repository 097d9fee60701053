/*
 * Handles taps on the account management row of the settings drawer. It builds one
 * AccountManagementFragmentArgs bundle with the EcmConnectionSource.AddAccount source and
 * fromPreference set, then opens the nav_ecm destination through either the adapter's dual-pane
 * handler or its nav controller, chosen by adapter.dualPane.
 */
package com.daltadex.teams.ui.settings

import android.view.View
import com.daltadex.scf.commonhead.models.SettingItem
import com.daltadex.teams.R
import com.daltadex.teams.ui.ecm.AccountManagementFragmentArgs
import com.daltadex.teams.ui.ecm.EcmConnectionSource

class AccountManagementMenuClickListener(
    private val holder: SettingsDrawerAdapter.StandardMenuItemViewHolder,
    private val settingItem: SettingItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        // One bundle serves both panes, so the fragment receives fromPreference = true in
        // either layout.
        val args = AccountManagementFragmentArgs.Builder(null, null, false, EcmConnectionSource.AddAccount)
            .setFromPreference(true)
            .build()
            .toBundle()
        if (holder.adapter.dualPane) {
            holder.adapter.handleDualPanMainSettingsNav(R.id.nav_ecm, args)
        } else {
            // In single pane the bundle goes straight to the nav controller's own navigate call
            // with the same destination id.
            holder.adapter.navController.navigate(R.id.nav_ecm, args)
        }
    }
}
