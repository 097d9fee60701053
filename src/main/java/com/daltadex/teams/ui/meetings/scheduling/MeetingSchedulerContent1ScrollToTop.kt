/*
 * Suspends while scrolling the given ScrollState back to offset zero.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.ScrollState

internal suspend fun MeetingSchedulerContent1ScrollToTop(scrollState: ScrollState) {
    scrollState.scrollTo(0)
}
