/*
 * Immutable value holding two flags: the share-your-status preference offer and whether personal
 * presence is enabled.
 */
package com.daltadex.teams.ui.settings

data class AdvancedSettingsModel(
        val offerShareYourStatusPreference: Boolean,
        val isPersonalUserPresenceEnabled: Boolean
)
