package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

internal class SelectedRoomsCheckAvailability(
    private val onCheckAvailabilityClick: () -> Unit
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        sourceInformation(composer, "C355@15696L219:AddRoomComposable.kt#5ftw10")
        // Skips when bit 16 is set, bit 1 is clear and the composer allows skipping; the button
        // keeps its previous output.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -1778494826, changed, -1,
                "com.daltadex.teams.ui.meetings.scheduling.SelectedRooms.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AddRoomComposable.kt:355)"
            )
        }
        // UI tests find the button by this fixed tag; 6 marks the modifier as never changing.
        CheckAvailabilityButton(
            Modifier.testTag("meeting_scheduler_add_room_check_calendar"),
            onCheckAvailabilityClick, composer, 6, 0
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
