package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.palette.R as PaletteR
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Long-press context menu: a bottom sheet with reply, like, dislike, hide and
// mark-as-read actions over the given content. Tapping the scrim hides the sheet.
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LongPressContextMenu(
    bottomModalSheetState: ModalBottomSheetState,
    selectedSummaryItem: MessageHighlightSummaryItem,
    replyClicked: (UUID, UUID, UUID, Int) -> Job,
    markAsRead: () -> Job,
    sendPositiveFeedback: () -> Job,
    openNegativeFeedbackDialog: () -> Job,
    openHideSpaceDialog: () -> Job,
    content: @Composable () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val contextMenuCornerRadius = 8.dp
    // Only the top corners are rounded because the sheet rises from the bottom edge.
    val contextMenuShape = RoundedCornerShape(
        topStart = contextMenuCornerRadius,
        topEnd = contextMenuCornerRadius,
        bottomStart = 0.dp,
        bottomEnd = 0.dp
    )
    ModalBottomSheetLayout(
        sheetContent = {
            BottomSheetListItem(
                text = stringResource(R.string.message_highlights_action_reply_label),
                iconRes = PaletteR.drawable.ic_reply_bold,
                onClick = remember(replyClicked, selectedSummaryItem) {
                    {
                        // Keyed on selectedSummaryItem as well as the callback, so a long press on
                        // another item rebuilds this lambda instead of replying with the previous
                        // item's ids.
                        replyClicked(
                            selectedSummaryItem.conversationId,
                            selectedSummaryItem.messageId,
                            selectedSummaryItem.highlightId,
                            selectedSummaryItem.index
                        )
                        // The callbacks return a Job, which is dropped here so the lambda is a ()
                        // -> Unit click handler. The same applies to the items below.
                        Unit
                    }
                }
            )
            BottomSheetListItem(
                text = stringResource(R.string.message_highlights_action_like_label),
                iconRes = PaletteR.drawable.ic_like_bold,
                onClick = remember(sendPositiveFeedback) {
                    {
                        sendPositiveFeedback()
                        Unit
                    }
                }
            )
            BottomSheetListItem(
                text = stringResource(R.string.message_highlights_action_dislike_label),
                iconRes = PaletteR.drawable.ic_dislike_bold,
                onClick = remember(openNegativeFeedbackDialog) {
                    {
                        openNegativeFeedbackDialog()
                        Unit
                    }
                }
            )
            BottomSheetListItem(
                text = stringResource(R.string.message_highlights_action_hide_highlights_label),
                iconRes = PaletteR.drawable.ic_hide_bold,
                onClick = remember(openHideSpaceDialog) {
                    {
                        openHideSpaceDialog()
                        Unit
                    }
                }
            )
            BottomSheetListItem(
                text = stringResource(R.string.message_highlights_action_mark_as_read_label),
                iconRes = PaletteR.drawable.ic_email_read_bold,
                onClick = remember(markAsRead) {
                    {
                        markAsRead()
                        Unit
                    }
                }
            )
        },
        sheetState = bottomModalSheetState,
        sheetShape = contextMenuShape,
        sheetBackgroundColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal,
        scrimColor = Color.Unspecified
    ) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            content()
            // Drawn after content so it sits on top of it. With scrimColor set to
            // Color.Unspecified the layout paints no scrim of its own, and this one takes its
            // place.
            Scrim(
                onDismiss = remember(coroutineScope, bottomModalSheetState) {
                    {
                        // hide() suspends, so it runs in a scope tied to this composition, and the
                        // resulting Job is not kept.
                        coroutineScope.launch {
                            bottomModalSheetState.hide()
                        }
                        // visible follows targetValue rather than currentValue, so the scrim goes
                        // away as soon as hiding starts instead of after the animation ends.
                        Unit
                    }
                },
                visible = bottomModalSheetState.targetValue != ModalBottomSheetValue.Hidden
            )
        }
    }
}
