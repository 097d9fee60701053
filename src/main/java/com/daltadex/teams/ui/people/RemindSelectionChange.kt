/*
 * Forwards each checked change, flag and item unchanged, to onItemSelectedChange;
 * RemindItemContent remembers one instance per callback value.
 */
package com.daltadex.teams.ui.people

import com.daltadex.scf.commonhead.models.ParticipantListRemindListItem

internal class RemindSelectionChange(
    private val onItemSelectedChange: (Boolean, ParticipantListRemindListItem) -> Unit,
) : (Boolean, ParticipantListRemindListItem) -> Unit {
    override fun invoke(
        selected: Boolean,
        selectedItem: ParticipantListRemindListItem,
    ) {
        onItemSelectedChange(selected, selectedItem)
    }
}
