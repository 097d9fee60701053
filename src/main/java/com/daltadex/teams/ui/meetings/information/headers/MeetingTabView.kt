/*
 * Draws a row of three tabs whose selection is tied to a shared PagerState. The highlighted tab
 * follows the pager's current page. Tapping a tab launches a coroutine that moves the pager to
 * that tab's index, so swiping and tapping both keep the row and the pager in step.
 */
package com.daltadex.teams.ui.meetings.information.headers

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.tabs.WebexTab
import com.daltadex.teams.uitoolkit.components.tabs.WebexTabRow
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

import kotlinx.coroutines.launch

@Composable
fun MeetingInfoTabBar(pagerState: PagerState) {
    // A title's list position is its page index: overview is page 0, join info is 1 and
    // description is 2.
    val meetingTabTitles = listOf(
        stringResource(R.string.meeting_info_tab_overview),
        stringResource(R.string.meeting_info_join_info),
        stringResource(R.string.meeting_info_tab_description)
    )
    WebexTabRow.PrimaryTabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = Modifier.padding(top = 21.dp)
    ) {
        // scrollToPage is a suspend function, so the click handlers need a composition-bound scope
        // to launch it in; the jump happens without animation.
        val coroutineScope = rememberCoroutineScope()
        meetingTabTitles.forEachIndexed { index, title ->
            WebexTab.PrimaryTabWithText(
                selected = pagerState.currentPage == index,
                onClick = { coroutineScope.launch { pagerState.scrollToPage(index) } },
                label = title
            )
        }
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun MeetingInfoTabBarPreview() {
    WebexTeamsTheme {
    }
}
