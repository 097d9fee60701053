/*
 * Names the two navigation routes used by the quiet-hours NavHost.
 */
package com.daltadex.teams.ui.settings

sealed class QuietHoursSettingsScreen(val route: String) {
    object LandingScreen : QuietHoursSettingsScreen("qh_landing")
    object CustomScreen : QuietHoursSettingsScreen("qh_custom")
}
