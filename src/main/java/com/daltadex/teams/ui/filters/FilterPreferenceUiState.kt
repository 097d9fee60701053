package com.daltadex.teams.ui.filters

/**
 * Preference-based UI state for filter options.
 */
internal data class FilterPreferenceUiState(
    val pinFavorites: Boolean = false,
    val splitPeopleSpaces: Boolean = false,
    val messageHighlights: Boolean = false,
)
