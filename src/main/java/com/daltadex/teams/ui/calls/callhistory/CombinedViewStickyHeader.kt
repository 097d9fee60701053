/*
 * Shows the call history filters as the sticky header, and leaves it empty while action mode is
 * started.
 */
package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
internal fun CallHistoryFragmentV2.CombinedViewStickyHeader(itemScope: LazyItemScope) {
    if (!actionModeStarted.value) {
        CallHistoryFiltersContainerView()
    }
}
