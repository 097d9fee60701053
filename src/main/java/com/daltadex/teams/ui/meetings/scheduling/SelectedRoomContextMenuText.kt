package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.daltadex.teams.ui.meetings.AddRoomContextMenuItemType

internal object SelectedRoomContextMenuText : Function3<AddRoomContextMenuItemType, Composer, Int, String> {
    override fun invoke(it: AddRoomContextMenuItemType, composer: Composer, changed: Int): String {
        // The text must be computed between start and end of this group so both always pair up.
        composer.startReplaceGroup(2140826437)
        sourceInformation(composer, "C445@19311L31:AddRoomComposable.kt#5ftw10")
        if (isTraceInProgress()) {
            traceEventStart(
                2140826437, changed, -1,
                "com.daltadex.teams.ui.meetings.scheduling.SelectedRoom.<anonymous>.<anonymous> (AddRoomComposable.kt:445)"
            )
        }
        // Masking with 0xe forwards only the menu item's change bits to the text lookup.
        val text = getTextForAddRoomMenuOption(it, composer, changed and 0xe)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return text
    }
}
