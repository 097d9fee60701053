package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.runtime.Composable

import com.daltadex.teams.ui.meetings.InviteeContextMenuItemType

/**
 * Supplies the text shown for an entry of a selected invitee's context menu.
 */
internal object SelectedInviteeMenuText {
    @Composable
    operator fun invoke(menuItem: InviteeContextMenuItemType): String = getTextForMenuOption(menuItem)
}
