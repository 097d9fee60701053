package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.teams.ui.meetings.AddRoomContextMenuItemType

class SelectedRoomsItems(
    private val items: List<MeetingInvitee>,
    private val onRoomClickAction: (MeetingInvitee) -> Unit,
    private val onAddRoomMenuClickAction: (AddRoomContextMenuItemType, MeetingInvitee) -> Unit
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        sourceInformation(composer, "CN(it)214@10668L26:LazyDsl.kt#428nma")
        // Merge the caller's change flags with the ones detected here for the scope and index
        var dirty = if ((changed and 6) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // The row is skipped only when scope and index are unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2039820996, dirty, -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
                )
            }
            val room = items[index]
            composer.startReplaceGroup(-902710092)
            sourceInformation(composer, "C:AddRoomComposable.kt#5ftw10")
            // Keying by contactId moves the row's remembered handlers with the room when the list
            // reorders.
            composer.startMovableGroup(-583309009, room.contactId)
            sourceInformation(composer, "349@15480L34,350@15560L45,345@15246L382")
            // The tag follows the position, not the room, so after a reorder each tag names a
            // different room.
            val modifier = Modifier.testTag("meeting_scheduler_selected_room_$index")

            composer.startReplaceGroup(-1633490746)
            sourceInformation(composer, "CC(remember):AddRoomComposable.kt#9igjgp")
            // The wrapper is rebuilt only when the handler or the room instance changes; otherwise
            // SelectedRoom gets the same lambda and can skip.
            val invalid = composer.changed(onRoomClickAction) or composer.changedInstance(room)
            var value = composer.rememberedValue()
            // Empty means nothing was remembered yet, as on the first composition of this row.
            if (invalid || value === Composer.Empty) {
                value = SelectedRoomsRoomClick(onRoomClickAction, room)
                composer.updateRememberedValue(value)
            }
            @Suppress("UNCHECKED_CAST")
            val onRoomClick = value as (MeetingInvitee) -> Unit
            composer.endReplaceGroup()

            // Remembered slots are matched by order, so this one must always follow the click
            // slot.
            composer.startReplaceGroup(-1633490746)
            sourceInformation(composer, "CC(remember):AddRoomComposable.kt#9igjgp")
            val menuInvalid = composer.changed(onAddRoomMenuClickAction) or composer.changedInstance(room)
            var menuValue = composer.rememberedValue()
            if (menuInvalid || menuValue === Composer.Empty) {
                menuValue = SelectedRoomsAddMenuClick(onAddRoomMenuClickAction, room)
                composer.updateRememberedValue(menuValue)
            }
            @Suppress("UNCHECKED_CAST")
            val onMenuClick = menuValue as (AddRoomContextMenuItemType) -> Unit
            composer.endReplaceGroup()

            // Zero flags leave SelectedRoom to check every argument for changes itself.
            SelectedRoom(modifier, room, onRoomClick, onMenuClick, composer, 0, 0)
            composer.endMovableGroup()
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        composer.skipToGroupEnd()
    }
}
