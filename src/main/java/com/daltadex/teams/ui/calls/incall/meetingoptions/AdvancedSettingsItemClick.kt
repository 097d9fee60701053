/*
 * Click handler for one advanced-settings option row. It stores the row's index in the shared
 * selection state, then reports the row's item.
 */
package com.daltadex.teams.ui.calls.incall.meetingoptions

import androidx.compose.runtime.MutableIntState
import com.daltadex.scf.commonhead.models.AIAssistantOptionItem

internal class AdvancedSettingsItemClick(
    private val index: Int,
    private val onItemSelected: (AIAssistantOptionItem) -> Unit,
    private val item: AIAssistantOptionItem?,
    private val selectedIndex: MutableIntState
) : Function0<Unit> {
    override fun invoke() {
        selectedIndex.intValue = index
        // The item must be non-null. A null item throws here, after the selection index has
        // already changed.
        onItemSelected(item!!)
    }
}
