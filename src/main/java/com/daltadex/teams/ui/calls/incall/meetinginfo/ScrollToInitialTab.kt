package com.daltadex.teams.ui.calls.incall.meetinginfo

import androidx.compose.foundation.pager.PagerState

private suspend fun scrollToInitialTab(
    tabs: List<ServiceParticipantsInfoFragment.ServiceParticipantsTab>,
    initialTab: ServiceParticipantsInfoFragment.ServiceParticipantsTab,
    pagerState: PagerState
) {
    // With no tabs there is no page to scroll to.
    if (tabs.isNotEmpty()) {
        // Falls back to the first page when the initial tab is not among the tabs
        val initialTabIndex = tabs.indexOf(initialTab).takeIf { it >= 0 } ?: 0
        // Skips the scroll when already there, e.g. initial tab at index 0 while page 0 shows.
        if (pagerState.currentPage != initialTabIndex) {
            pagerState.scrollToPage(initialTabIndex)
        }
    }
}
