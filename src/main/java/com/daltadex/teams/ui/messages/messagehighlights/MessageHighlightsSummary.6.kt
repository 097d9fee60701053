package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.window.PopupProperties
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.webexTeamsShapes
import java.util.UUID
import kotlinx.coroutines.Job

/**
 * Shows the highlight actions at the long-press point. No item's onClick calls closeContextMenu,
 * so closing after a choice is left to the callbacks or the caller.
 */
@Composable
fun LongPressFloatingContextMenu(
    density: Density,
    longPressOffset: Offset,
    contextMenuExpanded: Boolean,
    closeContextMenu: () -> Unit,
    selectedSummaryItem: MessageHighlightSummaryItem,
    replyClicked: (conversationId: UUID, messageId: UUID, activityId: UUID, ordinal: Int) -> Job,
    markAsRead: () -> Job,
    sendPositiveFeedback: () -> Job,
    openNegativeFeedbackDialog: () -> Job,
    openHideSpaceDialog: () -> Job
) {
    with(density) {
        // The press position arrives in pixels, but DropdownMenu takes its offset in dp. At
        // density 2.0, a press at (300f, 120f) px becomes (150.dp, 60.dp).
        val offsetInDp = DpOffset(longPressOffset.x.toDp(), longPressOffset.y.toDp())
        val modifier = Modifier.background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal)
            .testTag("webex_popup_menu")
            .clip(webexTeamsShapes.medium)
        DropdownMenu(expanded = contextMenuExpanded,
            onDismissRequest = { closeContextMenu() },
            modifier = modifier,
            offset = offsetInDp,
            properties = PopupProperties(focusable = true)
        ) {
            FloatingContextMenuItemsList(
                selectedSummaryItem,
                replyClicked,
                markAsRead,
                sendPositiveFeedback,
                openNegativeFeedbackDialog,
                openHideSpaceDialog
            )
        }
    }
}

@Composable
fun FloatingContextMenuItemsList(
    selectedSummaryItem: MessageHighlightSummaryItem,
    replyClicked: (conversationId: UUID, messageId: UUID, activityId: UUID, ordinal: Int) -> Job,
    markAsRead: () -> Job,
    sendPositiveFeedback: () -> Job,
    openNegativeFeedbackDialog: () -> Job,
    openHideSpaceDialog: () -> Job
) {
    // Items are laid out top to bottom in declaration order. Each onClick ignores the returned
    // Job.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        WebexPopupMenuItem.PrimaryPopupMenuItem(
            onClick = {
                replyClicked(selectedSummaryItem.conversationId, selectedSummaryItem.messageId,
                    selectedSummaryItem.highlightId, selectedSummaryItem.index)
            },
            content = { Text(text = stringResource(id = R.string.reply)) }
        )
        WebexPopupMenuItem.PrimaryPopupMenuItem(
            onClick = { sendPositiveFeedback() },
            content = { Text(text = stringResource(id = R.string.message_highlights_helpful)) }
        )
        WebexPopupMenuItem.PrimaryPopupMenuItem(
            onClick = { openNegativeFeedbackDialog() },
            content = { Text(text = stringResource(id = R.string.message_highlights_not_helpful)) }
        )
        WebexPopupMenuItem.PrimaryPopupMenuItem(
            onClick = { openHideSpaceDialog() },
            content = { Text(text = stringResource(id = R.string.message_highlights_hide_this_space)) }
        )
        WebexPopupMenuItem.PrimaryPopupMenuItem(
            onClick = { markAsRead() },
            content = { Text(text = stringResource(id = R.string.message_highlights_mark_as_read)) }
        )
    }
}
