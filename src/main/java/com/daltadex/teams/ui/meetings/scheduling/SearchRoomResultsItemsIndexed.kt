package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.daltadex.scf.commonhead.models.MeetingInvitee

class SearchRoomResultsItemsIndexed(
    private val items: List<MeetingInvitee>,
    private val onRoomSelected: (MeetingInvitee) -> Unit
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
        // The body is skipped only when the merged flags equal 146 under mask 0x93, meaning scope
        // and index are both unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2039820996, dirty, -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
                )
            }
            // The index comes from the lazy list and must be within items, or the lookup throws.
            val room = items[index]
            composer.startReplaceGroup(-1451476391)
            sourceInformation(composer, "C:AddRoomComposable.kt#5ftw10")
            // Keying by contactId lets row state follow the room when the list reorders.
            composer.startMovableGroup(1200104170, room.contactId)
            sourceInformation(composer, "215@10194L155")
            // Shifting index's bits (16/32) right by 3 gives 2/4, its flags as SearchResultsRoom's
            // first argument.
            SearchResultsRoom(index, room, onRoomSelected, composer, (dirty and 0x7e) shr 3 and 0xe)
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
