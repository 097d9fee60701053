/*
 * Forwards a request to show a web shortcut's actions in a given popup menu to the fragment as a
 * two-argument function object.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow

import com.daltadex.scf.commonhead.models.WebShortcut
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu

class ShowActionsMenuFunction(private val fragment: ViewAppsAndShortcutsFragment) : (WebexPopupMenu, WebShortcut) -> Unit {
    override fun invoke(actionsMenu: WebexPopupMenu, webShortcut: WebShortcut) {
        fragment.showActionsMenu(actionsMenu, webShortcut)
    }
}
