/*
 * Shows what's-new for all versions unless the firstTimeUser argument is true; a missing argument
 * counts as false.
 */
package com.daltadex.teams.ui.settings

internal suspend fun WhatsNewFragment.showWhatsNewIfNotFirstTimeUser() {
    val isFirstTimeUser = arguments?.getBoolean("firstTimeUser") ?: false
    if (!isFirstTimeUser) {
        selfDirectedAppJourneyViewModel.showWhatsNewForAllVersions()
    }
}
