/*
 * Draws a sticky header. When the item is a mutable list, it copies that list's FilterItem entries
 * into the view model's vmFilterItems and then draws the filter dropdown.
 */
package com.daltadex.teams.ui.voicemails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.daltadex.teams.ui.calls.callhistory.BrickletBaseFragment

@Suppress("Filename")
class StickyHeaderFilterContent(
    private val item: Any?,
    private val fragment: BaseVoicemailFragment
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        if (item is MutableList<*>) {
            val list = item.filterIsInstance<BrickletBaseFragment.FilterItem>()
            val vmFilterItems = fragment.voicemailViewModel.vmFilterItems
            // Clearing first replaces the filter items instead of appending to them, so repeated
            // recomposition does not duplicate entries.
            vmFilterItems.clear()
            vmFilterItems.addAll(list)
            fragment.VoicemailDropdownMenuFilter()
        }
    }
}
