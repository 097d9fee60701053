/*
 * Announces the search result count once per query after paging finishes its refresh, then records
 * the query so later calls for it return early.
 */
package com.daltadex.teams.ui.messages.giphy

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import com.daltadex.scf.commonhead.models.GiphyFile
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.AccessibilityUtil

import kotlinx.coroutines.delay

/**
 * Accessibility: announce search results count once the search is no longer loading.
 * Only announces when the query differs from the last announced one.
 */
internal suspend fun giphyRouteAnnounceResults(
    showSearchResults: Boolean,
    searchQuery: String,
    lazyPagingItems: LazyPagingItems<GiphyFile>,
    context: Context,
    fragment: GiphyFragment,
    lastAnnouncedQuery: MutableState<String>
) {
    if (!showSearchResults) return
    if (searchQuery == lastAnnouncedQuery.value) return
    // A loading refresh has no final count, so nothing is recorded and a later call tries again.
    if (lazyPagingItems.loadState.refresh is LoadState.Loading) return

    // The count is read a second later; the query that gets recorded is the one passed in, even if
    // it changed meanwhile.
    delay(1000)

    val count = lazyPagingItems.itemCount
    if (AccessibilityUtil.isAccessibilityEnabled(context)) {
        val announcement = if (count == 0) {
            fragment.getString(R.string.giphy_no_results_announcement)
        } else {
            fragment.getString(R.string.giphy_results_announcement, count)
        }
        AccessibilityUtil.announceForAccessibilityCompat(context, announcement)
    }
    // This is recorded even when accessibility is off, so the same query is never announced later.
    lastAnnouncedQuery.value = searchQuery
}
