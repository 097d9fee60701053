package com.daltadex.teams.ui.settings

import android.view.View
import com.daltadex.scf.commonhead.models.SettingItem

class SendCallLogsClickListener(private val holder: SettingsDrawerAdapter.StandardMenuItemViewHolder,
                                private val settingItem: SettingItem): View.OnClickListener {

    /**
     * Click on the [View] with this OnClickListener calls sendCallLogs on the adapter.
     *
     * @param view the clicked view
     */
    override fun onClick(view: View) {
        // Only the activity is passed here. Unlike SendLogsClickListener, this row's binding is
        // not handed over.
        holder.adapter.sendCallLogs(holder.adapter.activity)
    }
}
