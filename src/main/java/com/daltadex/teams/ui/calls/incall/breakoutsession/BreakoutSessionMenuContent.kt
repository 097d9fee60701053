/*
 * Builds the items of a breakout session's "more options" popup from the current menus list.
 * Rename is handled here: it records this session's id and opens the rename dialog. Every other
 * action type goes to the optional callback with the id parsed as a UUID. Any click then closes
 * the popup through the shared expanded state.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionType
import com.daltadex.scf.commonhead.models.BreakoutAssignmentMoreOptionItem
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import java.util.UUID

internal class BreakoutSessionMenuContent(
    private val editSessionUUID: MutableState<String?>,
    private val sessionId: String,
    private val editSessionNameDialogStatus: MutableState<Boolean>,
    private val onAssignmentMoreMenuItemClick: ((BreakoutAssignmentActionType, UUID) -> Unit)?,
    private val menus: MutableState<List<BreakoutAssignmentMoreOptionItem>>,
    private val expanded: MutableState<Boolean>
) {
    @Composable
    fun ColumnScope.Content() {
        // Reading menus.value during composition means a new list recomposes the popup with the
        // new items.
        menus.value.forEach { menuItem ->
            WebexPopupMenuItem.PrimaryPopupMenuItem(
                onClick = {
                    if (BreakoutAssignmentActionType.RenameSession == menuItem.type) {
                        // Rename stores the raw string id and does not parse it, so only the other
                        // actions need sessionId to be in UUID format.
                        editSessionUUID.value = sessionId
                        editSessionNameDialogStatus.value = true
                    } else {
                        // UUID.fromString throws IllegalArgumentException for a malformed id. If
                        // the callback is null, the click only closes the menu.
                        onAssignmentMoreMenuItemClick?.invoke(menuItem.type, UUID.fromString(sessionId))
                    }
                    expanded.value = false
                },
                text = {
                    BreakoutSessionMenuItemContent(menu = menuItem).Content()
                }
            )
        }
    }
}
