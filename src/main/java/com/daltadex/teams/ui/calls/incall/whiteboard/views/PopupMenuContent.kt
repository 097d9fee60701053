/*
 * Builds the two entries of a whiteboard item's more-options popup menu. Each entry only passes
 * its menu type to the given callback and leaves the action to the caller.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.daltadex.teams.R
import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardMoreMenuItemType
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem

class PopupMenuContent(
    private val onMoreMenuItemClicked: (WhiteboardMoreMenuItemType) -> Unit
) {
    @Composable
    operator fun ColumnScope.invoke() = with(WebexPopupMenuItem) {
        PrimaryPopupMenuItem(
            onClick = { onMoreMenuItemClicked(WhiteboardMoreMenuItemType.OpenForall) },
            text = {
                Text(text = stringResource(R.string.whiteboard_action_share_forall))
            }
        )
        PrimaryPopupMenuItem(
            onClick = { onMoreMenuItemClicked(WhiteboardMoreMenuItemType.Preview) },
            text = {
                Text(text = stringResource(R.string.whiteboard_action_preview))
            }
        )
    }
}
