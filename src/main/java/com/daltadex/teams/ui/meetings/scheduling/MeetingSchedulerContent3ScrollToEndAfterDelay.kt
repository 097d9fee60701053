package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.delay

// scrollTo clamps the target, so Int.MAX_VALUE jumps to the bottom.
internal suspend fun MeetingSchedulerContent3ScrollToEndAfterDelay(scrollState: ScrollState) {
    // If the coroutine is cancelled during this wait, the scroll never happens.
    delay(300)
    scrollState.scrollTo(Int.MAX_VALUE)
}
