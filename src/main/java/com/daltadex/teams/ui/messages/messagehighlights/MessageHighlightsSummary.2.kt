package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.NULL_UUID
import java.util.UUID

/**
 * Builds the UI of the message highlights summary. It takes the summarized data from the view model and
 * forwards user actions to the given callbacks.
 */
@Composable
fun MessageHighlightsSummary(
    model: MessageHighlightsViewModel,
    expanded: Boolean,
    openMessageFragment: (UUID, UUID, UUID, Boolean) -> Unit,
    openContactCard: (String) -> Unit,
    navigateBack: () -> Unit,
    snackbarHostState: SnackbarHostState,
    clickedHighlightsEventTracker: ClickedHighlightsEventTracker,
) {

    val messageHighlightsSummary = model.messageHighlights
    val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    val isFeedbackMenuVisible = remember { mutableStateOf(false) }
    val pressOffset = remember { mutableStateOf(Offset.Zero) }
    val density = LocalDensity.current
    val coroutineScope = rememberCoroutineScope()

    // Keyed on every outside value the lambda reads, so it is rebuilt when one changes and kept
    // stable otherwise. pressOffset and isFeedbackMenuVisible need no key because they are
    // remembered state holders that keep their identity across recompositions.
    val onLongPress = remember(expanded, coroutineScope, sheetState) {
        { offset: Offset ->
            updateLongPressOffset(expanded, coroutineScope, sheetState, pressOffset, isFeedbackMenuVisible, offset)
        }
    }

    val onDismissMenu = remember(expanded, coroutineScope, sheetState) {
        {
            showSheet(expanded, coroutineScope, sheetState, isFeedbackMenuVisible)
        }
    }

    // stringResource is composable and cannot be called inside the remembered lambdas, so the
    // label is resolved here and passed in.
    val feedbackSubmittedLabel = stringResource(R.string.message_highlights_feedback_submission_confirmation_label)
    val showSubmissionMessage = remember(coroutineScope, snackbarHostState) {
        { label: String ->
            submitFeedbackAndShow(coroutineScope, snackbarHostState, label)
        }
    }

    // onDismissMenu is a key because a new onDismissMenu, after expanded, coroutineScope or
    // sheetState changes, must also rebuild this callback.
    val onSubmitFeedback = remember(
        coroutineScope,
        onDismissMenu,
        model,
        snackbarHostState,
        feedbackSubmittedLabel
    ) {
        {
            confirmFeedbackSubmission(
                coroutineScope, onDismissMenu,
                model, snackbarHostState, feedbackSubmittedLabel
            )
        }
    }

    val onDismissFeedback = remember(coroutineScope, onDismissMenu, model) {
        {
            dismissMenuAndShowSheet(coroutineScope, onDismissMenu, model)
        }
    }

    val onHighlightLongClicked = remember(
        coroutineScope,
        onDismissMenu,
        model,
        clickedHighlightsEventTracker,
        openMessageFragment
    ) {
        { conversationId: UUID, messageId: UUID, highlightId: UUID, highlightIndex: Int ->
            onHighlightLongClick(
                coroutineScope,
                onDismissMenu,
                model,
                clickedHighlightsEventTracker,
                openMessageFragment,
                conversationId,
                messageId,
                highlightId,
                highlightIndex
            )
        }
    }

    val isHideOptionsMenuVisible = remember { mutableStateOf(false) }
    val onHideOption = remember(coroutineScope, model, onDismissMenu) {
        {
            openHideOptions(coroutineScope, model, onDismissMenu, isHideOptionsMenuVisible)
        }
    }

    // These keyless lambdas capture only state holders remembered in this function, so one
    // instance is enough for the life of the composable.
    val hideHighlightMenuVisible = remember { { setFeedbackVisible(isHideOptionsMenuVisible, false) } }

    val onOptionSelected = remember(model) {
        { index: Int ->
            model.setSelectedOptionIndex(index)
        }
    }

    val onSendNegativeFeedback = remember(model) {
        { reasons: List<Pair<TopicFeedback, Boolean>> ->
            model.sendNegativeFeedback(reasons)
        }
    }

    val onHideHighlightConfirm = remember(snackbarHostState, coroutineScope, feedbackSubmittedLabel) {
        {
            confirmHideSubmission(coroutineScope, snackbarHostState, feedbackSubmittedLabel)
        }
    }

    // Marks the highlight read, records telemetry and registers the clicked ids before navigating,
    // so all three happen even if navigation leaves this screen.
    val onHighlightClick = remember(model, clickedHighlightsEventTracker, openMessageFragment) {
        { conversationId: UUID, messageId: UUID, highlightId: UUID, highlightIndex: Int ->
            model.markHighlightAsRead(highlightId)
            model.highlightClickedTelemetry(highlightId, highlightIndex)
            clickedHighlightsEventTracker.registerLastClickedIds(messageId, highlightId, highlightIndex)

            // open the highlighted message
            openMessageFragment.invoke(
                conversationId, messageId, NULL_UUID, false)
        }
    }

    val onRefresh = remember(model) { { model.onRefreshHighlightBadgeClicked() } }

    val isHideOptionsDialogVisible = remember { mutableStateOf(false) }
    val dismissHideOptionsDialog = remember { { setHideDialogVisible(isHideOptionsDialogVisible, false) } }

    val isHideHighlightFeedbackMenuVisible = remember { mutableStateOf(false) }
    val onHideOptionFeedbackMenuDismiss = remember { { setVisible(isHideHighlightFeedbackMenuVisible, false) } }
    val onHideHighlightsClick = remember { { setVisible(isHideHighlightFeedbackMenuVisible, true) } }

    val onShowHideHighlightsDialog = remember(
        coroutineScope,
        onDismissMenu,
        model
    ) {
        {
            showHideDialog(coroutineScope, onDismissMenu, model, isHideOptionsDialogVisible)
        }
    }

    // Both titles, messages and labels are resolved on every composition. Only the one matching
    // selectedSummaryItem.isDirectMessage is used.
    val hideDirectMessageDialogTitle = stringResource(
        R.string.message_highlights_hide_direct_message_feedback_dialog_title)
    val hideSpaceDialogTitle = stringResource(R.string.message_highlights_hide_space_feedback_dialog_title)
    val title = if (model.selectedSummaryItem.isDirectMessage) {
        hideDirectMessageDialogTitle
    } else {
        hideSpaceDialogTitle
    }

    // The direct-message text is formatted with contactName and the space text with spaceName.
    val hideDirectMessageDialogMessage = stringResource(
        R.string.message_highlights_hide_direct_message_feedback_dialog_message,
        model.selectedSummaryItem.contactName
    )
    val hideSpaceDialogMessage = stringResource(
        R.string.message_highlights_hide_space_feedback_dialog_message,
        model.selectedSummaryItem.spaceName
    )
    val message = if (model.selectedSummaryItem.isDirectMessage) {
        hideDirectMessageDialogMessage
    } else {
        hideSpaceDialogMessage
    }

    val hideDirectMessageConfirmationLabel = stringResource(
        R.string.message_highlights_hide_direct_message_feedback_confirmation_label)
    val hideSpaceConfirmationLabel = stringResource(R.string.message_highlights_hide_space_feedback_confirmation_label)
    val hideConfirmationLabel = if (model.selectedSummaryItem.isDirectMessage) {
        hideDirectMessageConfirmationLabel
    } else {
        hideSpaceConfirmationLabel
    }

    // hideConfirmationLabel is a key, so when the selection switches between a direct message and
    // a space, the snackbar shows the matching label.
    val onHideHighlightFeedbackConfirm = remember(model, showSubmissionMessage, hideConfirmationLabel) {
        {
            // Hides first, then closes the dialog, then shows the confirmation. The snackbar
            // appears only after the hide request has been made.
            model.hideSelectedSpace()
            dismissHideOptionsDialog()
            showSubmissionMessage(hideConfirmationLabel)
        }
    }

    val dismissBottomSheet = remember(navigateBack) {
        { navigateBack() }
    }

    // Read at composition time. The context menu gets the selection current for this pass.
    val selectedItem = model.selectedSummaryItem

    LongPressContextMenu(sheetState = sheetState,
        selectedItem,
        onHighlightLongClicked,
        onDismissFeedback,
        onSubmitFeedback,
        onHideOption,
        onShowHideHighlightsDialog) {

        MessageHighlightsSummaryContent(
            dismissBottomSheet,
            onHideHighlightsClick,
            expanded,
            snackbarHostState,
            model,
            density,
            messageHighlightsSummary,
            onHighlightClick,
            openContactCard,
            onLongPress,
            title,
            message,
            dismissHideOptionsDialog,
            onHideHighlightFeedbackConfirm,
            onDismissMenu,
            onHighlightLongClicked,
            onDismissFeedback,
            onSubmitFeedback,
            onHideOption,
            onShowHideHighlightsDialog,
            onHideOptionFeedbackMenuDismiss,
            hideHighlightMenuVisible,
            onOptionSelected,
            onSendNegativeFeedback,
            onHideHighlightConfirm,
            onRefresh,
            isHideOptionsDialogVisible,
            pressOffset,
            isFeedbackMenuVisible,
            isHideHighlightFeedbackMenuVisible,
            isHideOptionsMenuVisible
        )
    }
}
