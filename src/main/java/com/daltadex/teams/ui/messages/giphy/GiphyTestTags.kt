/*
 * String constants for the Giphy screen's test tags; the grid, dashboard item, footer and terms
 * values match the testTag strings set on those composables.
 */
package com.daltadex.teams.ui.messages.giphy

object GiphyTestTags {
    /** Search Results screen **/
    const val SEARCH_RESULT_ITEM = "giphy-search-result-item"
    const val SEARCH_RESULTS_GRID = "giphy-search-results-grid"

    /** Dashboard content **/
    const val DASHBOARD_GRID = "giphy-dashboard-grid"
    const val DASHBOARD_ITEM = "giphy-dashboard-item"
    const val VIEW_TERMS = "giphy-view-terms"
    const val FOOTER = "giphy-footer"
}
