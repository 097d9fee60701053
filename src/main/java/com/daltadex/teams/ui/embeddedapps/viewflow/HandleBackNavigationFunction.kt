/*
 * Forwards back navigation, with optional web shortcut navigation data, to the fragment as a
 * one-argument function object.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow

import com.daltadex.teams.ui.settings.WebShortcutNavigationData

class HandleBackNavigationFunction(private val fragment: ViewAppsAndShortcutsFragment) : (WebShortcutNavigationData?) -> Unit {
    override fun invoke(navigationData: WebShortcutNavigationData?) {
        fragment.handleBackNavigation(navigationData)
    }
}
