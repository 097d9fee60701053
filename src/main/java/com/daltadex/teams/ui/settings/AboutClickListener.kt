/*
 * Opens the About screen when its settings row is tapped. The layout reported by OSUtils picks how
 * it appears. In single pane it goes through the adapter's nav controller. Otherwise AboutFragment
 * is shown as a dialog on the adapter's context, used as a FragmentActivity.
 */
package com.daltadex.teams.ui.settings

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.daltadex.scf.commonhead.models.SettingItem
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.navigateOrCatch

class AboutClickListener(val holder: SettingsDrawerAdapter.StandardMenuItemViewHolder,
    private val settingItem: SettingItem) :
        View.OnClickListener{
    override fun onClick(v: View) {
        // This asks OSUtils about the layout instead of reading the adapter's dualPane flag, as
        // the call settings rows do.
        if (!OSUtils.isDualPane(holder.adapter.context)) {
            holder.adapter.navController.navigateOrCatch(
                    holder.adapter.context,
                    MainNavDirections.actionGlobalAboutFragment())
        } else {
            val activity = holder.adapter.context as FragmentActivity?
            activity?.let { f ->
                f.supportFragmentManager?.let {
                    val fragment = AboutFragment.newInstance(true)
                    // The fragment manager registers the dialog under this tag, so it can be
                    // looked up later by the same string.
                    fragment.show(it, "ABOUT_DIALOG_FRAGMENT")
                }
            }
        }
    }
}
