/*
 * Starts sign-out on tap by handing the adapter's activity to its signOutSubscriber. That adapter
 * function carries out the sign-out.
 */
package com.daltadex.teams.ui.settings

import android.view.View
import com.daltadex.scf.commonhead.models.SettingItem

class SignOutClickListener(val holder: SettingsDrawerAdapter.StandardMenuItemViewHolder,
    private val settingItem: SettingItem) :
        View.OnClickListener{
    override fun onClick(v: View) {
        holder.adapter.signOutSubscriber(holder.adapter.activity)
    }
}
