package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * The check-availability button item of the selected rooms list.
 */
internal class SelectedRoomsCheckAvailability(
    private val onCheckAvailabilityClick: () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // UI tests find the button by this fixed tag.
        CheckAvailabilityButton(
            Modifier.testTag("meeting_scheduler_add_room_check_calendar"),
            onCheckAvailabilityClick
        )
    }
}
