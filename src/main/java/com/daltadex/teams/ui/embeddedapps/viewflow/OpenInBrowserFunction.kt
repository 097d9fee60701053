/*
 * Forwards a request to open a web shortcut in the browser to the fragment.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow

import com.daltadex.scf.commonhead.models.WebShortcut

class OpenInBrowserFunction(private val fragment: ViewAppsAndShortcutsFragment) : (WebShortcut) -> Unit {
    override fun invoke(webShortcut: WebShortcut) {
        fragment.openInBrowser(webShortcut)
    }
}
