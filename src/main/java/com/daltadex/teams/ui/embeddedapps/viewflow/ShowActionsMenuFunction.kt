package com.daltadex.teams.ui.embeddedapps.viewflow

import com.daltadex.scf.commonhead.models.WebShortcut
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu

/**
 * Function-type wrapper; the menu and shortcut pass through unchanged, in that order.
 */
class ShowActionsMenuFunction(private val fragment: ViewAppsAndShortcutsFragment) : (WebexPopupMenu, WebShortcut) -> Unit {
    override fun invoke(p1: WebexPopupMenu, p2: WebShortcut) {
        fragment.showActionsMenu(p1, p2)
    }
}
