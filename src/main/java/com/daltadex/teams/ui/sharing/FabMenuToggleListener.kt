/*
 * Reacts to the floating action menu opening or closing by fading an overlay view in or out and
 * reporting the new state to the share fragment.
 */
package com.daltadex.teams.ui.sharing

import android.view.View

import com.daltadex.teams.ui.fabmenu.FloatingActionMenu
import com.daltadex.teams.util.FabUtils

class FabMenuToggleListener internal constructor(
        private val fabBackground: View,
        private val fragment: BaseShareFragment,
        private val menu: FloatingActionMenu
) : FloatingActionMenu.OnMenuToggleListener {

    override fun onMenuToggle(opened: Boolean) {
        if (opened) {
            FabUtils.animateShowOverlay(fabBackground)
        } else {
            FabUtils.animateHideOverlay(fabBackground)
            fragment.updateCobrandingColors(menu.id)
        }
        // Runs after either branch, so the fragment hears of every toggle, while cobranding colors
        // are refreshed only on close, using the menu's view id.
        fragment.updateFabOverlay(opened)
    }
}
