/*
 * Runs a deferred startup step that reapplies the night mode when a per-user theme name is stored.
 */
package com.daltadex.teams

import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.PerUserSettings
import kotlinx.coroutines.CoroutineScope

internal class TeamsApplicationSetupDeferredActions82(private val application: TeamsApplication) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // A null theme preference returns early, so nothing is logged and setDefaultNightMode is
        // not called.
        val theme =
            application.perUserSettings.getStringPref(PerUserSettings.StringPerUserPreference.APP_THEME_NAME)
                ?: return
        TeamsLogger.info("PerUserSettings", "Teams Application - onCreate - $theme")
        application.setDefaultNightMode()
    }
}
