/*
 * Forwards every tap on its row to the adapter's community-link method. That method decides how
 * the link is opened.
 */
package com.daltadex.teams.ui.settings

import android.view.View
import com.daltadex.scf.commonhead.models.SettingItem

class CommunityLinkClickListener(
        val holder: SettingsDrawerAdapter.StandardMenuItemViewHolder,
        private val settingItem: SettingItem) :
        View.OnClickListener {
    override fun onClick(v: View) {
        holder.adapter.openWebexCommunityLink()
    }
}
