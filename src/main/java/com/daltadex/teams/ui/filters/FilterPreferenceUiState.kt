package com.daltadex.teams.ui.filters

/**
 * Preference-based UI state for filter options.
 */
private data class FilterPreferenceUiState(
    val pinFavorites: Boolean = false,
    val splitPeopleSpaces: Boolean = false,
    val messageHighlights: Boolean = false,
)
