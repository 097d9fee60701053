package com.daltadex.teams.ui.whiteboardhub.views

import androidx.compose.foundation.pager.PagerState

/**
 * Action to scroll to a specific page.
 * @param pagerState The pager state.
 * @param index The index of the page to scroll to.
 */
class ScrollToPageAction(
    private val pagerState: PagerState,
    private val index: Int
) {
    suspend operator fun invoke() {
        // Jumps without animation and suspends until the pager reaches the page.
        pagerState.scrollToPage(index)
    }
}
