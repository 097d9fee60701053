/*
 * Draws one search result cell from paged data as a GIF tile tagged for tests, and a tap passes
 * that file to the selection callback.
 */
package com.daltadex.teams.ui.messages.giphy

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems

import com.daltadex.scf.commonhead.models.GiphyFile

internal class GiphySearchResultsItemContent(
    private val lazyPagingItems: LazyPagingItems<GiphyFile>,
    private val fragment: GiphyFragment,
    private val onGifSelected: (GiphyFile) -> Unit
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // Indexing LazyPagingItems tells paging which item was accessed, which can start a load of
        // further pages. The item is null while it is a placeholder.
        val gifFile = lazyPagingItems[index]
        // A null item leaves the cell empty until its data loads.
        if (gifFile != null) {
            with(fragment) {
                GiphyGridItem(
                    giphyFile = gifFile,
                    testTag = "giphy-search-result-item",
                    onGifSelected = { onGifSelected(gifFile) }
                )
            }
        }
    }
}
