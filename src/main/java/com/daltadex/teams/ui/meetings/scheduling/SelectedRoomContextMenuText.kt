package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.runtime.Composable
import com.daltadex.teams.ui.meetings.AddRoomContextMenuItemType

/**
 * The text of one context-menu entry of a selected room.
 */
internal object SelectedRoomContextMenuText {
    @Composable
    operator fun invoke(menuItemType: AddRoomContextMenuItemType): String = menuItemType.getTextForAddRoomMenuOption()
}
