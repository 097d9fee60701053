/*
 * Draws one tab header per item, marking a header selected when its index equals the pager's
 * current page, so selection follows the pager state. A click clears focus, reports the tab type
 * through the fragment's metric call, then scrolls the pager in the given scope. The class is
 * itself a composable lambda type.
 */
package com.daltadex.teams.ui.meetingrecap.screens

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import com.daltadex.scf.commonhead.models.SpaceTabActivity
import com.daltadex.scf.commonhead.models.SpaceTabActivityType
import com.daltadex.teams.uitoolkit.components.tabs.WebexTab
import com.daltadex.teams.wrapper.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MeetingTabsContent(
    private val items: List<SpaceTabActivity>,
    private val pagerState: PagerState,
    private val focusManager: FocusManager,
    private val fragment: MeetingRecapFragment,
    private val coroutineScope : CoroutineScope
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        items.forEachIndexed { index, tabItem ->
                val isSelected = pagerState.currentPage == index
                WebexTab.PrimaryTabWithText(
                    selected = isSelected,
                    onClick = {
                        focusManager.clearFocus()
                        fragment.sendMeetingRecapTabClickedMetric(tabItem.type)
                        coroutineScope.launch {
                            // scrollToPage is a suspend function that jumps without animation, so
                            // it needs the launched coroutine.
                            pagerState.scrollToPage(index)
                        }
                    },
                    label = (tabItem as SpaceTabActivity).let { if (it.type == SpaceTabActivityType.MeetingSummary) stringResource(R.string.LS_Summary) else it.text }
                )
        }
    }
}
