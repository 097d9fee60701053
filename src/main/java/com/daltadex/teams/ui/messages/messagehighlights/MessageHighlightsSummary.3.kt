package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.SignalType
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.widget.AppBarButton
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private const val TAG = "MessageHighlightsSummary"

private fun isContextMenuVisible(stateState: MutableState<Boolean>): Boolean {
    return stateState.value
}

private fun setContextMenuVisible(stateState: MutableState<Boolean>, value: Boolean) {
    stateState.value = value
}

private fun getContextMenuOffset(stateState: MutableState<Offset>): Offset {
    return stateState.value
}

private fun setContextMenuOffset(stateState: MutableState<Offset>, value: Offset) {
    stateState.value = value
}

private fun onOpenContextMenu(
    isPreview: Boolean,
    scope: CoroutineScope,
    contextMenuState: ModalBottomSheetState,
    offset: MutableState<Offset>,
    visible: MutableState<Boolean>,
    newOffset: Offset
) {
    // Preview mode skips the bottom sheet. It records the offset and visibility in local state so
    // the menu can still be drawn without the sheet animation.
    if (!isPreview) {
        // show() is a suspending animation, so it has to run in the scope and not in the calling
        // click handler.
        scope.launch {
            contextMenuState.show()
        }
    } else {
        setContextMenuOffset(offset, newOffset)
        setContextMenuVisible(visible, true)
    }
    // Logged in both branches, after the show has only been launched and not finished.
    TeamsLogger.debug(TAG, "openContextMenu called!")
}

private fun onCloseContextMenu(
    isPreview: Boolean,
    scope: CoroutineScope,
    contextMenuState: ModalBottomSheetState,
    visible: MutableState<Boolean>
) = if (!isPreview) {
    scope.launch {
        contextMenuState.hide()
    }
} else {
    setContextMenuVisible(visible, false)
}

private fun showSuccessBannerSnackbar(
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    text: String
): Job = scope.launch {
    showSnackbarWithAutoDismiss(snackbarHostState, text)
}

private fun sendPositiveFeedback(
    scope: CoroutineScope,
    showSuccessBanner: () -> Job,
    viewModel: MessageHighlightsViewModel,
    snackbarHostState: SnackbarHostState,
    successMessage: String
): Job = scope.launch {
    // The feedback is submitted before any banner or snackbar appears.
    viewModel.submitPositiveFeedback()
    // The returned Job is not joined, so the banner runs alongside the snackbar below. That
    // snackbar suspends this coroutine until it is dismissed.
    showSuccessBanner.invoke()
    showSnackbarWithAutoDismiss(snackbarHostState, successMessage)
}

private fun markAsRead(
    scope: CoroutineScope,
    showSuccessBanner: () -> Job,
    viewModel: MessageHighlightsViewModel
): Job = scope.launch {
    // The banner is launched first, and the mark-as-read event is posted without waiting for it.
    showSuccessBanner.invoke()
    viewModel.postMarkAsReadEvent()
}

private fun replyClicked(
    scope: CoroutineScope,
    showSuccessBanner: () -> Job,
    viewModel: MessageHighlightsViewModel,
    contextMenuLongPressTracker: ClickedHighlightsEventTracker,
    callback: (conversationId: UUID, messageId: UUID, parentId: UUID, highlightsIndex: Int) -> Job,
    conversationId: UUID,
    messageId: UUID,
    highlightId: UUID,
    index: Int
): Job = scope.launch {
    showSuccessBanner.invoke()
    // The raw list index is mapped through the tracker before it reaches the callback. The
    // highlightId argument fills the callback's parentId slot.
    callback(conversationId, messageId, highlightId, contextMenuLongPressTracker.getMessageIndex(index))
    viewModel.replyMessageClicked()
}

private fun isNegativeFeedbackDialogVisible(state: MutableState<Boolean>) = state.value
private fun setNegativeFeedbackDialogVisible(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun openNegativeFeedbackDialog(
    scope: CoroutineScope,
    viewModel: MessageHighlightsViewModel,
    showSuccessBanner: () -> Job,
    showFeedbackDialogState: MutableState<Boolean>
): Job = scope.launch {
    viewModel.openNegativeFeedbackDialog()
    showSuccessBanner.invoke()
    // The dialog flag is set last, after the view model has been told the dialog is opening.
    showFeedbackDialogState.value = true
}

private fun showFeedbackSubmissionSnackbar(
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    successMessage: String
): Job = scope.launch {
    showSnackbarWithAutoDismiss(snackbarHostState, successMessage)
}

private fun isFeedbackSent(feedbackSentState: MutableState<Boolean>) = feedbackSentState.value

private fun setFeedbackSent(feedbackSentState: MutableState<Boolean>, value: Boolean) {
    feedbackSentState.value = value
}

private fun isHideSpaceDialogVisible(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun setHideSpaceDialogVisible(state: MutableState<Boolean>, newValue: Boolean) {
    state.value = newValue
}

private fun hideSpaceClicked(
    scope: CoroutineScope,
    showSuccessBanner: () -> Job,
    viewModel: MessageHighlightsViewModel,
    hideSpaceDialogVisible: MutableState<Boolean>
): Job = scope.launch {
    showSuccessBanner.invoke()
    viewModel.openEndHighlightsDialog()
    // The dialog only becomes visible after the view model call returns.
    setHideSpaceDialogVisible(hideSpaceDialogVisible, true)
}

@Preview(showBackground = true)
@Composable
fun BottomSheetPreview() {
    // Random UUIDs and empty strings are enough to render the preview. Nothing here is looked up.
    val selectedItem = MessageHighlightSummaryItem(
        avatarLiveData = MutableLiveData(Avatar().apply { id = UUID.randomUUID() }),
        displayName = "",
        channelName = "",
        messageContent = "",
        timestamp = "",
        encryptedActorId = "",
        signalType = SignalType.Unknown,
        unreadCount = 0,
        spaceSeenIconText = "",
        isThreadMessage = false,
        isMultiChannelMessage = false,
        conversationId = UUID.randomUUID(),
        messageId = UUID.randomUUID(),
        parentId = UUID.randomUUID(),
        latestHighlightIndex = 0
    )
    val contextMenuState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Expanded
        )
    WebexTeamsTheme {
        LongPressContextMenu(
            contextMenuState = contextMenuState,
            selectedItem = selectedItem,
            onReplyClicked = { _, _, _, _ -> Job() },
            onMarkAsRead = { Job() },
            onSendPositiveFeedback = { Job() },
            onHideSpaceClicked = { Job() },
            onOpenNegativeFeedbackDialog = { Job() }
        ) {
            Text(
                text = "Background Content",
                modifier = Modifier.padding(16.dp)
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
fun MessageHighlightsToolbar(
    navigateBack: () -> Unit = {},
    infoButtonClicked: () -> Unit = {},
    testTagResRo0: Boolean = false
) {
    Toolbar(
        title = stringResource(com.daltadex.teams.wrapper.R.string.LS_MessageHighlights),
        textSize = FontSize.LARGE,
        backBtnResId = R.drawable.ic_back_regular,
        alignTextToCenter = true,
        testTagResRo0 = testTagResRo0,
        backOperation = remember(navigateBack) { {
            navigateBack()
        } }
    ) {
        AppBarButton(
            imageId = com.daltadex.teams.palette.R.drawable.ic_info_circle_bold,
            modifier = Modifier
                .padding(horizontal = 14.dp)
                .width(20.dp),
            androidTest1toolbarMenuBtn = stringResource(id = R.string.message_highlights_info_button_label),
            tintColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundAccentNormal,
            listener = remember(infoButtonClicked) {
                {
                    infoButtonClicked()
                }
            }
        )
    }
}
