/*
 * Draws the list entry at a given index. Header rows become a header showing the row title, and
 * every other row type becomes a full reminder item. Both are drawn through the fragment.
 */
package com.daltadex.teams.ui.filters

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.ReminderRow
import com.daltadex.scf.commonhead.models.ReminderRowType

// lambda for the item content of items() in RemindersList
class RemindersListItemContent(val items: List<Any>, val fragment: RemindersListFragment) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override operator fun invoke(lazyonItemScope : LazyItemScope, index: Int){
        // Every element must be a ReminderRow; anything else fails this cast with a
        // ClassCastException.
        val reminderRow : ReminderRow = items[index] as ReminderRow
        when(reminderRow.rowType){
            ReminderRowType.Overdue_Header,ReminderRowType.Pending_Header -> {
                fragment.ReminderHeader(headerText = reminderRow.title)
            }
            else -> {
                fragment.ReminderItem(reminderRow)
            }
        }
    }
}
