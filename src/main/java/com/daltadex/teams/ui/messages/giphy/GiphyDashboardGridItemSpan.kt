/*
 * Adapts a span lookup that is given only an index, forwarding the scope, the index and the list
 * entry at that index to the span function.
 */
package com.daltadex.teams.ui.messages.giphy

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class GiphyDashboardGridItemSpan(
    private val span: (LazyGridItemSpanScope.(Int, Any?) -> GridItemSpan),
    private val items: List<Any?>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span(scope, index, items[index])
}
