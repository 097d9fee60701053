/*
 * Composes the message highlights screen inside a BoxWithConstraints. It stacks a refresh banner
 * on top, then either an empty-state view or the highlights list with its hide-space dialog and
 * long-press context menu, and finally the info and negative-feedback dialogs. Whether each dialog
 * and the context menu shows comes from caller-owned MutableState objects, read with .value during
 * composition so that changing one recomposes this content. Banner visibility, the selected
 * summary item and the feedback options come from MessageHighlightsViewModel, and user actions are
 * passed on to the caller's callbacks.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.daltadex.scf.commonhead.models.FeedbackReason
import com.daltadex.scf.commonhead.models.MessageHighlight

import java.util.UUID

import kotlinx.coroutines.Job

@OptIn(
    androidx.compose.ui.ExperimentalComposeUiApi::class,
)
internal class MessageHighlightsSummaryContent(
    private val messageHighlightsViewModel: MessageHighlightsViewModel,
    private val density: Density,
    private val messageHighlights: List<MessageHighlight>,
    private val onHighlightClicked: (UUID, UUID, UUID, Int) -> Unit,
    private val openContactCard: (id: String) -> Unit,
    private val openContextMenu: (Offset) -> Unit,
    private val hideSpaceDialogTitle: String,
    private val hideSpaceDialogBodyText: String,
    private val closeDialog: () -> Unit,
    private val hideSelectedSpace: () -> Unit,
    private val closeContextMenu: () -> Any,
    private val replyClicked: (
        messageId: UUID,
        parentMessageId: UUID,
        spaceId: UUID,
        sequenceId: Int
    ) -> Job,
    private val markAsRead: () -> Job,
    private val sendPositiveFeedback: () -> Job,
    private val openNegativeFeedbackDialog: () -> Job,
    private val hideSpaceClicked: () -> Job,
    private val closeInfoDialog: () -> Unit,
    private val closeNegativeFeedbackDialog: () -> Unit,
    private val updateOptionSelection: (Int) -> Unit,
    private val sendNegativeFeedback: (List<FeedbackReason>) -> Unit,
    private val showFeedbackSubmissionSnackbar: () -> Job,
    private val onRefreshHighlightBannerClicked: () -> Unit,

    private val showDialogState: MutableState<Boolean>,
    private val floatingContextMenuTouchPointState: MutableState<Offset>,
    private val floatingContextMenuExpandedState: MutableState<Boolean>,
    private val showInfoDialogState: MutableState<Boolean>,
    private val showNegativeFeedbackDialogState: MutableState<Boolean>,
) {
    // Because it is an operator extension on BoxWithConstraintsScope, an instance can be called
    // like a function from inside a BoxWithConstraints content block.
    @Composable
    operator fun BoxWithConstraintsScope.invoke() {
        // A z-index of 2 draws the banner above siblings with a lower z-index, such as the list
        // composed after it, so the list does not cover it while it slides.
        val boxModifier = Modifier
            .zIndex(2f)

        // Shown and hidden from the view model's showNewHighlightBanner flag, which is read during
        // composition, so toggling it animates the banner in or out.
        AnimatedVisibility(
            visible = messageHighlightsViewModel.showNewHighlightBanner,
            modifier = boxModifier,
            enter = slideInVertically(
                initialOffsetY = remember(density) { { with(density) { -40.dp.roundToPx() } } }
            ),
            exit = slideOutVertically(
                targetOffsetY = remember(density) { { with(density) { -40.dp.roundToPx() } } },
            )
        ) {
            RefreshBannerContent(onRefreshHighlightBannerClicked)
        }

        // With no highlights, the hide-space dialog and context menu are not composed at all, so
        // their state flags have no visible effect until the list has items.
        if (messageHighlights.isEmpty()) {
            EmptyListComponent()
        } else {
            MessageHighlightsList(
                messageHighlights = messageHighlights,
                onHighlightClicked = onHighlightClicked,
                openContactCard = openContactCard,
                openContextMenu = openContextMenu,
                createSummaryItem = remember(messageHighlightsViewModel) { messageHighlightsViewModel.createSummaryItemGetter() },
                updateSelectedHighlight = remember(messageHighlightsViewModel) { messageHighlightsViewModel.updateSelectedHighlightGetter() },
            )

            HideSpaceDialog(
                hideSpaceDialogTitle,
                hideSpaceDialogBodyText,
                showDialogState.value,
                closeDialog,
                hideSelectedSpace
            )

            // Positioned at the stored touch point and shown only while the expanded flag is true.
            // It acts on the view model's currently selected summary item.
            LongPressFloatingContextMenu(
                density,
                floatingContextMenuTouchPointState.value,
                floatingContextMenuExpandedState.value,
                closeContextMenu,
                messageHighlightsViewModel.selectedSummaryItem,
                replyClicked,
                markAsRead,
                sendPositiveFeedback,
                openNegativeFeedbackDialog,
                hideSpaceClicked
            )
        }
        // Composed outside the empty check, so the info and negative-feedback dialogs can appear
        // even when there are no highlights.
        InfoDialog(
            showInfoDialogState.value,
            closeInfoDialog
        )
        NegativeFeedbackDialog(
            showNegativeFeedbackDialogState.value,
            closeNegativeFeedbackDialog,
            messageHighlightsViewModel.negativeFeedbackReasons,
            messageHighlightsViewModel.selectedOptionIndex,
            updateOptionSelection,
            sendNegativeFeedback,
            showFeedbackSubmissionSnackbar
        )
    }
}
