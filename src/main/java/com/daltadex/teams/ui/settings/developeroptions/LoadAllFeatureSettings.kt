package com.daltadex.teams.ui.settings.developeroptions

/**
 * Load feature settings data
 */
suspend fun FeatureToggleListFragment.loadAllFeatureSettings() {
    // Must run inside a coroutine; any value the call returns is discarded here.
    mobileSettingsViewModel.getAllFeatureSettings()
}
