package com.daltadex.teams.ui.personalroom

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Clears the "link copied" flag three seconds after it was set.
internal suspend fun resetMeetingLinkCopied(isMeetingLinkCopied: MutableState<Boolean>) {
    // Returns at once when the flag is already false. If the coroutine is cancelled during the
    // delay, the flag stays set.
    if (isMeetingLinkCopied.value) {
        delay(3000)
        isMeetingLinkCopied.value = false
    }
}
