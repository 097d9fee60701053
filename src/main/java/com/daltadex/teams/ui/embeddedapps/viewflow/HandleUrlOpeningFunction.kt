/*
 * Passes each URL to open straight to the fragment's handler.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow

class HandleUrlOpeningFunction(private val fragment: ViewAppsAndShortcutsFragment) : (String) -> Unit {
    override fun invoke(url: String) {
        fragment.handleUrlOpening(url)
    }
}
