/*
 * Gives each screen of the personal assistant notification settings flow its own fixed navigation
 * route string.
 */
package com.daltadex.teams.ui.settings

sealed class NotificationPersonalAssistantSettingsScreen(val route: String) {
  object LandingScreen : NotificationPersonalAssistantSettingsScreen("npa_landing")
  object RoutingOptionsScreen : NotificationPersonalAssistantSettingsScreen("npa_routing_options")
}
