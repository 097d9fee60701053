/*
 * Draws one primary tab per title and links each tab to a PagerState: the pager decides which tab
 * is highlighted, and a click moves the pager.
 */
package com.daltadex.teams.ui.teams

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import com.daltadex.teams.uitoolkit.components.tabs.WebexTab
import kotlinx.coroutines.launch

internal class SetUpTabsContent(
    private val titles: List<String>,
    private val pagerState: PagerState,
) {
    @Composable
    fun Content() {
        val coroutineScope = rememberCoroutineScope()

        titles.forEachIndexed { index, title ->
            val selected = pagerState.currentPage == index
            WebexTab.PrimaryTabWithText(
                selected = selected,
                onClick = {
                    coroutineScope.launch {
                        // scrollToPage suspends, so the click launches it in the composition's
                        // scope; it jumps to the page without animation.
                        pagerState.scrollToPage(index)
                    }
                },
                label = title,
            )
        }
    }
}
