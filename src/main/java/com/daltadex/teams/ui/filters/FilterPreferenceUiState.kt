package com.daltadex.teams.ui.filters

/**
 * Preference-based UI state for filter options.
 */
internal data class FilterPreferenceUiState(
    val showSectionsOn: Boolean = false,
    val peopleAndSpacesOn: Boolean = false,
    val messageHighlightsOn: Boolean = false,
)
