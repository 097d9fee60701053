/*
 * Turns a per-item grid span function into an index-based one for lazy grids.
 */
package com.daltadex.teams.appshared.ui.widget

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class ItemSpanAt<T>(
    private val span: (LazyGridItemSpanScope, T) -> GridItemSpan,
    private val items: Array<out T>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(
        lazyGridItemSpanScope: LazyGridItemSpanScope,
        i: Int
    ): GridItemSpan {
        // The scope passes through unchanged, and an out-of-range index throws.
        return span(lazyGridItemSpanScope, items[i])
    }
}
