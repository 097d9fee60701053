/*
 * Placeholder handler for settings rows with no screen. Each tap shows a long Toast saying the
 * feature is not implemented, using the adapter's context.
 */
package com.daltadex.teams.ui.settings

import android.view.View
import android.widget.Toast
import com.daltadex.scf.commonhead.models.SettingItem

class NotImplementedClickListener(val holder: SettingsDrawerAdapter.StandardMenuItemViewHolder,
    private val settingItem: SettingItem) :
        View.OnClickListener {
    // Not Implemented
    override fun onClick(v: View) {
        Toast.makeText(holder.adapter.context, "This feature is not implemented", Toast.LENGTH_LONG).show()
    }

}
