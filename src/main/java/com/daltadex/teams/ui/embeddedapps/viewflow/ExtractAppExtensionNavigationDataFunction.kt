/*
 * Exposes the fragment's app extension navigation data lookup as a no-argument function object.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow

import com.daltadex.teams.ui.settings.AppExtensionNavigationData

class ExtractAppExtensionNavigationDataFunction(private val fragment: ViewAppsAndShortcutsFragment) : () -> AppExtensionNavigationData? {
    override fun invoke(): AppExtensionNavigationData? {
        // A null result from the fragment passes straight through.
        return fragment.extractAppExtensionNavigationData()
    }
}
