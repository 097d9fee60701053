/*
 * Renders up to two bottom sheets from the fragment's sheet-state fields, the message actions
 * sheet and the edit-reminder sheet. Each appears only while its state asks to be shown and
 * carries the data it needs. Dismissing a sheet replaces its state with a freshly constructed
 * content object.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun MessageFragment.MessageActionSheets() {
    // Show MessageActionsBottomSheet when needed
    if (showMessageActionsSheet.showSheet) {
        // A sheet flagged to show but with no message item renders nothing.
        showMessageActionsSheet.messageItem?.let { messageItem ->
            // remember callback to prevent unnecessary recompositions
            val onDismiss = remember(this) {
                {
                    // Assigning a new object replaces the whole state, so the message item is
                    // dropped along with the show flag.
                    showMessageActionsSheet = MessageFragment.MessageActionsSheetContent()
                }
            }
            MessageActionsBottomSheet(
                messageItem = messageItem,
                onDismissAction = onDismiss
            )
        }
    }

    // Show EditReminderBottomSheet when needed
    if (showEditReminderSheet.showSheet) {
        val reminderItems = showEditReminderSheet.reminderMenuItems
        val messageRoom = showEditReminderSheet.messageItem

        // An empty option list or a missing message skips the sheet even when showSheet is set.
        if (reminderItems.isNotEmpty() && messageRoom != null) {
            // remember callback to prevent unnecessary recompositions
            val onDismiss = remember(this) {
                {
                    // Reset all showEditReminderSheet properties
                    showEditReminderSheet = MessageFragment.EditReminderSheetContent()
                }
            }
            EditReminderBottomSheet(
                reminderOptions = reminderItems,
                messageItem = messageRoom,
                onDismissAction = onDismiss
            )
        }
    }
}
