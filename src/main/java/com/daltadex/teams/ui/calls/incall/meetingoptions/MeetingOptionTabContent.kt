/*
 * Draws one primary tab per tab button and marks a tab selected when its position equals the
 * pager's current page. A click first reports the tab's type, then scrolls the pager to that page.
 * Tab order in tabButtons must therefore match page order.
 */
package com.daltadex.teams.ui.calls.incall.meetingoptions

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.daltadex.scf.commonhead.models.MeetingOptionTabButton
import com.daltadex.scf.commonhead.models.MeetingOptionTabType
import com.daltadex.teams.uitoolkit.components.tabs.WebexTab

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MeetingOptionTabContent(
    private val tabButtons: List<MeetingOptionTabButton>,
    private val pagerState: PagerState,
    private val onTabClick: (MeetingOptionTabType) -> Unit,
    private val coroutineScope: CoroutineScope
) {
    @Composable
    operator fun invoke() {
        tabButtons.forEachIndexed { index, button ->
            val selected = pagerState.currentPage == index
            // Every captured value is a key, so the click lambda is rebuilt when any of them
            // changes and never fires with a stale type or index.
            val onClick: () -> Unit = remember (onTabClick, button, coroutineScope, pagerState, index) {
                {
                    onTabClick(button.type)
                    // scrollToPage is a suspend function, so it runs in the supplied scope. The
                    // selected flag only moves once the pager's current page changes.
                    coroutineScope.launch {
                        pagerState.scrollToPage(index)
                    }
                }
            }
            WebexTab.PrimaryTabWithText(selected, onClick, label = button.text)
        }
    }
}
