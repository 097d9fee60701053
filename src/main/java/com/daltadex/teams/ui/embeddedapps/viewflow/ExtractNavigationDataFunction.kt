/*
 * Exposes the fragment's web shortcut navigation data lookup as a no-argument function object.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow

import com.daltadex.teams.ui.settings.WebShortcutNavigationData

class ExtractNavigationDataFunction(private val fragment: ViewAppsAndShortcutsFragment) : () -> WebShortcutNavigationData? {
    override fun invoke(): WebShortcutNavigationData? {
        // Null passes through unchanged.
        return fragment.extractNavigationData()
    }

}
