/*
 * Picks the GIF screen body for the given padding. When searching it shows the paged search
 * results; otherwise it shows the fixed dashboard list. Each grid is drawn with the fragment as
 * receiver and has its own selection callback.
 */
package com.daltadex.teams.ui.messages.giphy

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems

import com.daltadex.scf.commonhead.models.GiphyFile

internal class GiphyScreenContent(
    private val showSearchResults: Boolean,
    private val fragment: GiphyFragment,
    private val lazyPagingItems: LazyPagingItems<GiphyFile>,
    private val onGifSelected: (GiphyFile) -> Unit,
    private val dashboardItems: List<GiphyFile>,
    private val onDashboardItemClick: (GiphyFile) -> Unit
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The flag is fixed when the object is built, so switching between the two grids needs a
        // new instance.
        if (showSearchResults) {
            with(fragment) {
                GiphySearchResultsGrid(
                    paddingValues = paddingValues,
                    lazyPagingItems = lazyPagingItems,
                    onGifSelected = onGifSelected
                )
            }
        } else {
            with(fragment) {
                GiphyDashboardGrid(
                    paddingValues = paddingValues,
                    dashboardItems = dashboardItems,
                    onDashboardItemClick = onDashboardItemClick
                )
            }
        }
    }
}
