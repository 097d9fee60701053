/*
 * Jumps the pager straight to the given page without animating.
 */
package com.daltadex.teams.ui.teams

import androidx.compose.foundation.pager.PagerState

suspend fun scrollToTabPage(pagerState: PagerState, index: Int) {
    pagerState.scrollToPage(index)
}
