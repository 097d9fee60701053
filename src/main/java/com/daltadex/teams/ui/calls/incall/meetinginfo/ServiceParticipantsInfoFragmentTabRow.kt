/*
 * Draws one primary tab per entry in tabs, in list order, with a label taken from string resources
 * for Services or Participants. A tab is shown as selected when its index matches the pager's
 * current page. Clicking a tab launches scrollToPage on the given coroutine scope.
 */
package com.daltadex.teams.ui.calls.incall.meetinginfo

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.daltadex.teams.uitoolkit.components.tabs.WebexTab
import com.daltadex.teams.wrapper.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ServiceParticipantsInfoFragmentTabRow(
  private val tabs: List<ServiceParticipantsInfoFragment.ServiceParticipantsTab>,
  private val pagerState: PagerState,
  private val coroutineScope: CoroutineScope,
) {
  @Composable
  operator fun invoke() {
    // The tab index is used directly as the pager page index, so tabs must be in the same order as
    // the pager's pages.
    tabs.forEachIndexed { index, serviceParticipantsTab ->
      val tabText =
        when (serviceParticipantsTab) {
          ServiceParticipantsInfoFragment.ServiceParticipantsTab.Services ->
            stringResource(com.daltadex.teams.R.string.services)
          ServiceParticipantsInfoFragment.ServiceParticipantsTab.Participants ->
            stringResource(R.string.LS_Participants)
        }
      WebexTab.PrimaryTabWithText(
        selected = pagerState.currentPage == index,
        onClick = { coroutineScope.launch { pagerState.scrollToPage(index) } },
        label = tabText,
      )
    }
  }
}
