/*
 * Composable popup menu body that draws one options entry per context menu item, in list order.
 * Each entry passes its click to the fragment with the row, then closes the menu by setting the
 * shared showOptionsMenu state to false. Entries whose action type is Delete are shown as
 * critical.
 */
package com.daltadex.teams.ui.filters

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.daltadex.scf.commonhead.models.ReminderActionType
import com.daltadex.scf.commonhead.models.ReminderContextMenuItem
import com.daltadex.scf.commonhead.models.ReminderRow

// content lambda of PrimaryPopupMenu in ReminderItem
internal class ReminderPopupMenuContent(val popupMenuList : List<ReminderContextMenuItem>,
                                   val fragment: RemindersListFragment,
                                   val row: ReminderRow,
                                   val showOptionsMenu: MutableState<Boolean>) : @Composable (ColumnScope) -> Unit {
    @Composable
    override operator fun invoke(columnScope : ColumnScope) {
        // An empty list draws no entries.
        for (menuItem in popupMenuList) {
            // click handler is remembered per fragment, row and menu item
            val onItemClick = remember(fragment, row, menuItem) {
                {
                    fragment.onOptionMenuClicked(row, menuItem)
                    // Closing runs after the fragment handler returns, on every click.
                    showOptionsMenu.value = false
                }
            }
            fragment.ReminderOptionsMenuItem(itemText = menuItem.text, isCritical = menuItem.reminderMenuActionType == ReminderActionType.Delete,
                onClickAction = onItemClick)
        }
    }
}
