package com.daltadex.teams.ui.messages.giphy

import androidx.compose.runtime.MutableState

/** Clears the last announced query once the search query no longer matches it. */
internal fun giphyRouteSearchReset(
    searchQuery: String,
    lastAnnouncedQuery: MutableState<String>
) {
    // Clearing the value lets a query typed again later be announced again.
    if (searchQuery != lastAnnouncedQuery.value) {
        lastAnnouncedQuery.value = ""
    }
}
