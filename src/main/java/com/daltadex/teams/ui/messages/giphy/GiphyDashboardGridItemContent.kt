/*
 * Draws one dashboard grid cell by index as a GIF tile tagged for tests, and a tap on the tile
 * passes that same file to the click callback.
 */
package com.daltadex.teams.ui.messages.giphy

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.daltadex.scf.commonhead.models.GiphyFile

class GiphyDashboardGridItemContent(
    private val items: List<Any?>,
    private val fragment: GiphyFragment,
    private val onDashboardItemClick: (GiphyFile) -> Unit
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // The cast is unchecked, so an entry that is null or not a GiphyFile throws here.
        val gifFile = items[index] as GiphyFile
        with(fragment) {
            GiphyGridItem(
                giphyFile = gifFile,
                testTag = "giphy-dashboard-item",
                onGifSelected = { onDashboardItemClick(gifFile) }
            )
        }
    }
}
