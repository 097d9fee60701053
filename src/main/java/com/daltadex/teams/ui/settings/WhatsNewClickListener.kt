/*
 * Shows the What's New screen from settings. It picks the presentation with OSUtils, like the
 * About row. When dual-pane, a WhatsNewFragment is shown as a dialog on the adapter's context,
 * used as a FragmentActivity. In single pane the global nav action is used.
 */
package com.daltadex.teams.ui.settings

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.daltadex.scf.commonhead.models.SettingItem
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.navigateOrCatch

class WhatsNewClickListener(
        val holder: SettingsDrawerAdapter.StandardMenuItemViewHolder,
        private val settingItem: SettingItem) : View.OnClickListener {
    override fun onClick(v: View) {
        // The log line comes before the branch, so every tap is recorded whichever way the screen
        // opens.
        TeamsLogger.info("Creating Whats new views from settings")
        if (OSUtils.isDualPane(holder.adapter.context)) {
            val activity = holder.adapter.context as FragmentActivity?
            activity?.let { f ->
                f.supportFragmentManager?.let {
                    // The two booleans are passed to newInstance by position, and that factory
                    // defines what they control.
                    val fragment = WhatsNewFragment.newInstance(true, false)
                    // The fragment manager registers the dialog under this tag, so it can be found
                    // later by the same string.
                    fragment.show(it, "WHATS_NEW_DIALOG_FRAGMENT")
                }
            }
        } else {
            holder.adapter.navController.navigateOrCatch(holder.adapter.context, MainNavDirections.actionGlobalWhatsNewFragment())
        }
    }
}
