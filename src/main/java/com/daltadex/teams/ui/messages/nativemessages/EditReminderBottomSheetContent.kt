/*
 * Shows a reminder's menu items as a scrolling list inside a bottom sheet column; tapping a row
 * hands the item and the message to the fragment, then closes the sheet. The fragment supplies
 * each row's icon by item type, and the Delete type is drawn in the error text color while every
 * other type uses primary text.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.ReminderMenuItem
import com.daltadex.scf.commonhead.models.ReminderMenuItemType
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Content composable for reminder edit bottom sheet
 * Displays list of reminder menu actions
 */
internal class EditReminderBottomSheetContent(
    private val reminderMenuItems: List<ReminderMenuItem>,
    private val fragment: MessageFragment,
    private val messageItem: MessageItem,
    private val onDismiss: () -> Unit
) {
    @Composable
    fun ColumnScope.Content() {
        LazyColumn {
            // Rows are generated by position with no key, so a reordered list is matched to rows
            // by index, not by item.
            items(reminderMenuItems.size) { index ->
                val menuItem = reminderMenuItems[index]
                val isDeleteAction = menuItem.menuItemType == ReminderMenuItemType.Delete
                val itemColor = if (isDeleteAction) {
                    WebexTeamsTheme.colors.themeTextColors.themeTextErrorNormal
                } else {
                    WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
                }

                // The tag is the type's enum name, so a Delete row carries the tag "Delete".
                WebexListItem.LeadingIconListItem(
                    modifier = Modifier.clickable {
                        fragment.handleEditReminderMenuClickAction(menuItem, messageItem)
                        // Dismissal runs only after the fragment has handled the click, so the
                        // handler still sees the sheet open.
                        onDismiss()
                    },
                    iconRes = fragment.getReminderMenuItemIcon(menuItem.menuItemType),
                    iconSize = 28.dp,
                    headlineText = menuItem.label,
                    tag = menuItem.menuItemType.name,
                    headlineColor = itemColor,
                    leadingIconColor = itemColor
                )
            }
        }
    }
}
