/*
 * Builds a bottom-sheet menu from a reminder row's more-menu items and reports the chosen item
 * through the callback. Each option's id is its action type's ordinal, which is how a click is
 * mapped back to its menu item.
 */
package com.daltadex.teams.ui.filters

import android.content.Context
import com.daltadex.scf.commonhead.models.ReminderActionType
import com.daltadex.scf.commonhead.models.ReminderContextMenuItem
import com.daltadex.scf.commonhead.models.ReminderRow
import com.daltadex.teams.R
import com.daltadex.teams.ui.bottomsheet.TeamsBottomSheetWithList

internal class ReminderListBottomSheet(
    private val reminderRow: ReminderRow,
    private val onItemSelectedCallback: (ReminderRow, ReminderContextMenuItem) -> Unit,
    private val context: Context
) : TeamsBottomSheetWithList() {

    override fun initBottomSheetItems(): List<BottomSheetItem> {
        val itemList = mutableListOf<BottomSheetItem>()

        (reminderRow.reminderMoreButton.moreMenuItems).forEach { item ->
            itemList.add(
                BottomSheetOption(
                    item.reminderMenuActionType.ordinal,
                    item.text,
                    context.getString(R.string.accessibility_button, item.text),
                    item.reminderMenuActionType == ReminderActionType.Delete
                )
            )
        }

        return itemList
    }

    override fun handleItemClick(item: BottomSheetOption) {
        // first throws if no item has that ordinal. If two items share an action type, the earlier
        // one is always picked.
        val moreMenuItem = reminderRow.reminderMoreButton.moreMenuItems.first { it.reminderMenuActionType.ordinal == item.id }
        onItemSelectedCallback(reminderRow, moreMenuItem)
        dismiss()
    }
}
