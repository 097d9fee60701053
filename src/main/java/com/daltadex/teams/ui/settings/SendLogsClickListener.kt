package com.daltadex.teams.ui.settings

import android.view.View
import com.daltadex.scf.commonhead.models.SettingItem

class SendLogsClickListener(private val holder: SettingsDrawerAdapter.StandardMenuItemViewHolder,
                            private val settingItem: SettingItem): View.OnClickListener {

    /**
     * Click on the [View] with this OnClickListener calls sendLogs on the adapter with the
     * holder's binding.
     *
     * @param view the clicked view
     */
    override fun onClick(view: View) {
        // This row's binding goes along with the activity. The send-logs result actions take that
        // binding to hide the progress bar and re-enable the row.
        holder.adapter.sendLogs(holder.adapter.activity, holder.binding)
    }
}
