/*
 * Renders the message highlights summary screen in Compose: a one-destination navigation host, a
 * scrolling list of highlight cards, a long-press action menu, feedback and hide dialogs, snackbar
 * banners and an empty state. MessageHighlightsSummary reads the highlights and the selected item
 * from the view model. It builds remembered callbacks over a shared set of MutableState flags and
 * a ModalBottomSheetState, and passes them to LongPressContextMenu and a scaffold content
 * function. On a long press, the list first stores the card as the selected item and then opens
 * either the bottom sheet or a floating dropdown at the press point, chosen by a boolean flag.
 * Most menu actions run on the screen's coroutine scope through small wrappers that return the
 * launched Job.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import java.util.UUID
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.NULL_UUID
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.FeedbackReason
import com.daltadex.scf.commonhead.models.SignalType
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.widget.AppBarButton
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.key
import com.daltadex.scf.commonhead.models.MessageHighlight
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import com.daltadex.teams.palette.R as PaletteR
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.DropdownMenu
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.window.PopupProperties
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import com.daltadex.teams.uitoolkit.theme.webexTeamsShapes
import androidx.annotation.DrawableRes
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.daltadex.teams.uitoolkit.components.text.WebexText
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.Surface
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LiveData
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.util.SpannableUtils
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.daltadex.teams.uitoolkit.theme.robotoFontFamily
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.daltadex.teams.uitoolkit.components.banner.BannerUtils
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import androidx.compose.ui.zIndex
import com.daltadex.teams.wrapper.R as wrapperR

/**
 * Used both to register the only destination and as the NavHost start destination; the start
 * destination must name a registered route, and sharing this constant keeps that true.
 */
const val SummaryRoute = "messagehighlightssummary"

/**
 * Custom semantics key that carries a drawable resource id. The extension property below makes it
 * assignable inside semantics blocks, where SignalIconWithText records the icon it picked.
 */
private val DrawableId = SemanticsPropertyKey<Int>("DrawableResId")

var SemanticsPropertyReceiver.drawableId by DrawableId

/**
 * Hosts the summary screen inside its own NavController, with SummaryRoute as the only
 * destination. isForTopicSpace is passed to MessageHighlightsSummary as its expanded argument,
 * which chooses between the bottom-sheet menu and the floating dropdown.
 */
@Composable
fun SetupMessageHighlightsNavigation(
    messageHighlightsViewModel: MessageHighlightsViewModel,
    isForTopicSpace: Boolean,
    openMessageFragment: (messageId: UUID, roomId: UUID, parantId: UUID, focusOnMessage: Boolean) -> Unit,
    openContactCard: (primaryEmail: String) -> Unit,
    navigateBack: () -> Unit,
    clickedHighlightsEventTracker: ClickedHighlightsEventTracker
) {
    // Remembered so navigation state persists across recompositions of this host.
    val navController = rememberNavController()
    // Created once per host, outside the graph lambda, so snackbars keep the same host state when
    // the graph builder is rebuilt after a dependency changes.
    val snackbarHostState = remember { SnackbarHostState() }

    // The graph is rebuilt only when one of the screen's inputs changes.
    val graphBuilder: NavGraphBuilder.() -> Unit = remember(
        isForTopicSpace, messageHighlightsViewModel, openMessageFragment,
        openContactCard, navigateBack, clickedHighlightsEventTracker
    ) {
        {
            composable(SummaryRoute) {
                MessageHighlightsSummary(
                    messageHighlightsViewModel, isForTopicSpace, openMessageFragment, openContactCard, navigateBack,
                    snackbarHostState, clickedHighlightsEventTracker
                )
            }
        }
    }

    // Starts at SummaryRoute, which is the only route the builder registers.
    NavHost(
        navController = navController,
        startDestination = SummaryRoute,
        builder = graphBuilder
    )
}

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

    // Read from the view model on each composition and handed to the scaffold content unchanged.
    val messageHighlightsSummary = model.messageHighlights
    // Starts hidden. onOpenContextMenu shows it and onCloseContextMenu hides it when the expanded
    // flag is false.
    val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    // Visibility of the floating dropdown, which is used instead of the sheet when expanded is
    // true.
    val isFeedbackMenuVisible = remember { mutableStateOf(false) }
    // Last long-press position in pixels. onOpenContextMenu writes it before the dropdown becomes
    // visible.
    val pressOffset = remember { mutableStateOf(Offset.Zero) }
    // Used to convert pressOffset from pixels to dp when the dropdown is placed.
    val density = LocalDensity.current
    // Scope tied to this composition. Sheet animations and feedback coroutines launched in it are
    // cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // Rebuilt only when the flag, scope or sheet state changes. The MutableState holders it
    // captures are remembered without keys, so they keep their identity. With expanded false, a
    // press shows the sheet and the offset is ignored; with true, the offset is stored and the
    // dropdown is shown.
    val onLongPress = remember(expanded, coroutineScope, sheetState) {
        { offset: Offset ->
            onOpenContextMenu(expanded, coroutineScope, sheetState, pressOffset, isFeedbackMenuVisible, offset)
        }
    }

    // Its return type is Any because onCloseContextMenu yields a Job in one branch and Unit in the
    // other. This is why the close callbacks further down accept () -> Any.
    val onDismissMenu = remember(expanded, coroutineScope, sheetState) {
        {
            onCloseContextMenu(expanded, coroutineScope, sheetState, isFeedbackMenuVisible)
        }
    }

    // Resolved during composition so the lambdas below can use the text without a Context.
    val feedbackSubmittedLabel = stringResource(R.string.message_highlights_feedback_submission_confirmation_label)
    // Takes the label at call time, so one remembered lambda serves both the direct-message and
    // the space confirmations.
    val showSubmissionMessage = remember(coroutineScope, snackbarHostState) {
        { label: String ->
            showSuccessBannerSnackbar(coroutineScope, snackbarHostState, label)
        }
    }

    // Also keyed on onDismissMenu. When that lambda is recreated after the flag or sheet state
    // changes, this one picks up the new menu-closing behaviour instead of keeping the old one.
    val onSubmitFeedback = remember(
        coroutineScope,
        onDismissMenu,
        model,
        snackbarHostState,
        feedbackSubmittedLabel
    ) {
        {
            sendPositiveFeedback(
                coroutineScope, onDismissMenu,
                model, snackbarHostState, feedbackSubmittedLabel
            )
        }
    }

    // Delegates to the two-argument markAsRead overload inside the returned Job and passes
    // onDismissMenu so that overload can close the menu.
    val onDismissFeedback = remember(coroutineScope, onDismissMenu, model) {
        {
            markAsRead(coroutineScope, onDismissMenu, model)
        }
    }

    // Backs the Reply action of both menus. Unlike onHighlightClick, it goes through the launched
    // replyClicked, which also receives onDismissMenu and the event tracker.
    val onHighlightLongClicked = remember(
        coroutineScope,
        onDismissMenu,
        model,
        clickedHighlightsEventTracker,
        openMessageFragment
    ) {
        { conversationId: UUID, messageId: UUID, highlightId: UUID, highlightIndex: Int ->
            replyClicked(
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

    // Visibility of the negative-feedback options menu. onHideOption opens it and
    // hideHighlightMenuVisible clears it.
    val isHideOptionsMenuVisible = remember { mutableStateOf(false) }
    val onHideOption = remember(coroutineScope, model, onDismissMenu) {
        {
            openNegativeFeedbackDialog(coroutineScope, model, onDismissMenu, isHideOptionsMenuVisible)
        }
    }

    // Sets the options-menu flag to false. It needs no remember keys because it captures only the
    // keyless remembered state above.
    val hideHighlightMenuVisible = remember { { setNegativeFeedbackDialogVisible(isHideOptionsMenuVisible, false) } }

    // Stores the chosen reason index on the view model, so the selection does not live in this
    // composition's state.
    val onOptionSelected = remember(model) {
        { index: Int ->
            model.selectedOptionIndex = index
        }
    }

    // Forwards the chosen reasons to the view model as they are, including an empty list.
    val onSendNegativeFeedback = remember(model) {
        { reasons: List<FeedbackReason> ->
            model.sendNegativeFeedback(reasons)
        }
    }

    // Shows the generic feedback-submitted label, whereas onHideHighlightFeedbackConfirm picks a
    // space or direct-message label.
    val onHideHighlightConfirm = remember(snackbarHostState, coroutineScope, feedbackSubmittedLabel) {
        {
            showFeedbackSubmissionSnackbar(coroutineScope, snackbarHostState, feedbackSubmittedLabel)
        }
    }

    // Handles a plain tap on a card, synchronously and without the coroutine scope. Order: mark
    // the highlight read, record click telemetry with its index, register the clicked ids in the
    // tracker, then open the message with NULL_UUID as the parent id and focusOnMessage false.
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

    // Triggered by the refresh banner. It changes no menu or dialog state here.
    val onRefresh = remember(model) { { model.onRefreshHighlightBadgeClicked() } }

    // Visibility of the hide-space confirmation dialog. hideSpaceClicked receives it to open the
    // dialog, and dismissHideOptionsDialog clears it.
    val isHideOptionsDialogVisible = remember { mutableStateOf(false) }
    val dismissHideOptionsDialog = remember { { setHideSpaceDialogVisible(isHideOptionsDialogVisible, false) } }

    // A separate flag for the hide-highlight feedback menu, toggled directly by the two lambdas
    // below rather than through helper functions.
    val isHideHighlightFeedbackMenuVisible = remember { mutableStateOf(false) }
    val onHideOptionFeedbackMenuDismiss = remember { { isHideHighlightFeedbackMenuVisible.value = false } }
    val onHideHighlightsClick = remember { { isHideHighlightFeedbackMenuVisible.value = true } }

    // Launches hideSpaceClicked with onDismissMenu and the dialog flag, so the overload can close
    // the menu and open the dialog.
    val onShowHideHighlightsDialog = remember(
        coroutineScope,
        onDismissMenu,
        model
    ) {
        {
            hideSpaceClicked(coroutineScope, onDismissMenu, model, isHideOptionsDialogVisible)
        }
    }

    // Both title variants are resolved on every composition, and one is picked by whether the
    // selected item is a direct message. The same pattern repeats for the body and the
    // confirmation label.
    val hideDirectMessageDialogTitle = stringResource(
        R.string.message_highlights_hide_direct_message_feedback_dialog_title)
    val hideSpaceDialogTitle = stringResource(R.string.message_highlights_hide_space_feedback_dialog_title)
    val title = if (model.selectedSummaryItem.isDirectMessage) {
        hideDirectMessageDialogTitle
    } else {
        hideSpaceDialogTitle
    }

    // The direct-message body is formatted with the contact name, and the space body with the
    // space name.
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
    // Example: with isDirectMessage true, the title, body and this label all use the
    // direct-message strings; with false, all three use the space strings, so they never mix for
    // one item.
    val hideConfirmationLabel = if (model.selectedSummaryItem.isDirectMessage) {
        hideDirectMessageConfirmationLabel
    } else {
        hideSpaceConfirmationLabel
    }

    // Keyed on the label, so a change of selected item between space and direct message rebuilds
    // the lambda with the right confirmation text. The steps run in order: hide in the view model,
    // close the dialog, then queue the snackbar.
    val onHideHighlightFeedbackConfirm: () -> Unit = remember(model, showSubmissionMessage, hideConfirmationLabel) {
        {
            model.hideSelectedSpace()
            dismissHideOptionsDialog()
            showSubmissionMessage(hideConfirmationLabel)
        }
    }

    // Wraps navigateBack so the scaffold content gets a lambda that changes only when navigateBack
    // does.
    val dismissBottomSheet = remember(navigateBack) {
        { navigateBack() }
    }

    // The same selected item that title, message and label were derived from. It is passed to the
    // sheet so its actions target the long-pressed card.
    val selectedItem = model.selectedSummaryItem

    // Positional mapping: Reply goes to onHighlightLongClicked, Mark as read to onDismissFeedback,
    // Like to onSubmitFeedback, Dislike to onHideOption and Hide to onShowHideHighlightsDialog.
    // The sheet wraps the whole screen content.
    LongPressContextMenu(sheetState,
        selectedItem,
        onHighlightLongClicked,
        onDismissFeedback,
        onSubmitFeedback,
        onHideOption,
        onShowHideHighlightsDialog) {

        // Its return value is invoked at once as the sheet's content, so it must return a
        // composable lambda. All arguments are positional, so reordering either side silently
        // swaps callbacks of the same type.
        MessageHighlightsSummaryScaffoldContent(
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
        )()
    }
}

/**
 * Log tag for the context-menu debug messages.
 */
private const val TAG = "MessageHighlightsSummary"

/**
 * This and the accessors below are thin reads and writes over MutableState holders with no other
 * logic.
 */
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

/**
 * Chooses how the context menu appears. When isPreview is false, the sheet is shown in a new
 * coroutine because show is a suspending animation, and newOffset is ignored. When true, the
 * offset is written before the visibility flag, so the dropdown is placed at the new position the
 * first time it is drawn. The debug log runs in both branches, before any launched show completes.
 */
private fun onOpenContextMenu(
    isPreview: Boolean,
    scope: CoroutineScope,
    contextMenuState: ModalBottomSheetState,
    offset: MutableState<Offset>,
    visible: MutableState<Boolean>,
    newOffset: Offset
) {
    if (!isPreview) {
        scope.launch {
            contextMenuState.show()
        }
    } else {
        setContextMenuOffset(offset, newOffset)
        setContextMenuVisible(visible, true)
    }
    TeamsLogger.debug(TAG, "openContextMenu called!")
}

/**
 * Mirror of onOpenContextMenu: it hides the sheet in a coroutine or clears the dropdown flag. As
 * an if expression it returns the launch Job in one branch and Unit in the other, so its type is
 * Any.
 */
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

/**
 * From here down, each scope-taking wrapper follows one pattern. It launches the same-named
 * overload without the scope in the given scope and returns its Job, so it can be fired from plain
 * click lambdas.
 */
private fun showSuccessBannerSnackbar(
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    text: String
): Job = scope.launch {
    showSuccessBannerSnackbar(snackbarHostState, text)
}

/**
 * closeContextMenu and the success message pass straight through. When the menu closes relative to
 * the feedback call is decided by the overload.
 */
private fun sendPositiveFeedback(
    scope: CoroutineScope,
    closeContextMenu: () -> Any,
    viewModel: MessageHighlightsViewModel,
    snackbarHostState: SnackbarHostState,
    successMessage: String
): Job = scope.launch {
    sendPositiveFeedback(closeContextMenu, viewModel, snackbarHostState, successMessage)
}

private fun markAsRead(
    scope: CoroutineScope,
    closeContextMenu: () -> Any,
    viewModel: MessageHighlightsViewModel
): Job = scope.launch {
    markAsRead(closeContextMenu, viewModel)
}

/**
 * Arguments are reordered for the overload: messageId, highlightId and index come before the
 * callback, and conversationId comes last.
 */
private fun replyClicked(
    scope: CoroutineScope,
    closeContextMenu: () -> Any,
    viewModel: MessageHighlightsViewModel,
    contextMenuLongPressTracker: ClickedHighlightsEventTracker,
    callback: (conversationId: UUID, messageId: UUID, parentId: UUID, focusOnMessage: Boolean) -> Unit,
    conversationId: UUID,
    messageId: UUID,
    highlightId: UUID,
    index: Int
): Job = scope.launch {
    replyClicked(closeContextMenu, viewModel, contextMenuLongPressTracker, messageId, highlightId, index, callback, conversationId)
}

private fun isNegativeFeedbackDialogVisible(state: MutableState<Boolean>) = state.value

private fun setNegativeFeedbackDialogVisible(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Passes the dialog-state holder itself rather than its value, so the overload can set it from
 * inside the coroutine.
 */
private fun openNegativeFeedbackDialog(
    scope: CoroutineScope,
    viewModel: MessageHighlightsViewModel,
    closeContextMenu: () -> Any,
    showFeedbackDialogState: MutableState<Boolean>
): Job = scope.launch {
    openNegativeFeedbackDialog(viewModel, closeContextMenu, showFeedbackDialogState)
}

private fun showFeedbackSubmissionSnackbar(
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    successMessage: String
): Job = scope.launch {
    showFeedbackSubmissionSnackbar(snackbarHostState, successMessage)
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

/**
 * Same pattern; the overload receives the hide-space dialog flag.
 */
private fun hideSpaceClicked(
    scope: CoroutineScope,
    closeContextMenu: () -> Any,
    viewModel: MessageHighlightsViewModel,
    hideSpaceDialogVisible: MutableState<Boolean>
): Job = scope.launch {
    hideSpaceClicked(closeContextMenu, viewModel, hideSpaceDialogVisible)
}

/**
 * Preview of the sheet over placeholder content, using an item with empty strings and random ids.
 */
@Preview(showBackground = true)
@Composable
fun BottomSheetPreview() {
    val selectedItem = MessageHighlightSummaryItem(
        liveAvatar = MutableLiveData(Avatar().apply { id = UUID.randomUUID() }),
        spaceName = "",
        contactName = "",
        contactId = "",
        timestamp = "",
        signalLabel = "",
        signalType = SignalType.Unknown,
        otherSignalsCount = 0,
        message = "",
        isDirectMessage = false,
        isRead = false,
        conversationId = UUID.randomUUID(),
        messageId = UUID.randomUUID(),
        highlightId = UUID.randomUUID(),
        index = 0
    )
    // Starts Expanded so the sheet is visible in the preview without a long press.
    val contextMenuState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Expanded
        )
    WebexTeamsTheme {
        // Each action returns a fresh Job only to satisfy the () -> Job signatures; nothing runs.
        LongPressContextMenu(
            bottomModalSheetState = contextMenuState,
            selectedSummaryItem = selectedItem,
            replyClicked = { _, _, _, _ -> Job() },
            markAsRead = { Job() },
            sendPositiveFeedback = { Job() },
            openHideSpaceDialog = { Job() },
            openNegativeFeedbackDialog = { Job() }
        ) {
            Text(
                text = "Background Content",
                modifier = Modifier.padding(16.dp)
            )
        }
    }
}

/**
 * Toolbar with a back icon and an info button. The default no-op callbacks let the same function
 * serve as its own preview.
 */
@Composable
@Preview(showBackground = true)
fun MessageHighlightsToolbar(
    navigateBack: () -> Unit = {},
    infoButtonClicked: () -> Unit = {},
    testTagResRo0: Boolean = false
) {
    Toolbar(
        title = stringResource(com.daltadex.teams.wrapper.R.string.LS_MessageHighlights),
        subtitleSize = FontSize.LARGE,
        navigationIconRes = R.drawable.ic_back_regular,
        onNavigate = remember(navigateBack) { {
            navigateBack()
        } }
    ) {
        // The info button is 20 dp wide with 14 dp horizontal padding and is tinted with the theme
        // accent colour.
        AppBarButton(
            iconId = com.daltadex.teams.palette.R.drawable.ic_info_circle_bold,
            modifier = Modifier
                .padding(horizontal = 14.dp)
                .width(20.dp),
            contentDescription = stringResource(id = R.string.message_highlights_info_button_label),
            color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundAccentNormal,
            onClick = remember(infoButtonClicked) {
                {
                    infoButtonClicked()
                }
            }
        )
    }
}

// A scrolling column that shows one summary item per message highlight and wires up
// its click and context-menu callbacks.
@Composable
fun MessageHighlightsList(
    messageHighlights: List<MessageHighlight>,
    onHighlightClicked: (UUID, UUID, UUID, Int) -> Unit,
    openContactCard: (String) -> Unit,
    openContextMenu: (pressOffset: Offset) -> Unit,
    createSummaryItem: (highlight: MessageHighlight, index: Int) -> MessageHighlightSummaryItem,
    updateSelectedHighlight: (highlight: MessageHighlightSummaryItem) -> Unit
) {
    // All items are composed at once inside a vertically scrolling Column, not lazily, so every
    // highlight is built on each pass.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
    ) {
        messageHighlights.forEachIndexed { index, messageHighlight ->
            // Each item is keyed by its highlight id
            key(messageHighlight.highlightId) {
                // The summary item is rebuilt from the highlight and its list position on every
                // recomposition of this key block.
                val item = createSummaryItem(messageHighlight, index)
                // Logs the read flag of each item every time it is composed.
                TeamsLogger.debug(
                    "MessageHighlightsListItem",
                    "isRead ${messageHighlight.convHighlight.isRead}"
                )
                MHSummaryListItem(
                    highlightId = item.highlightId,
                    liveAvatar = item.liveAvatar,
                    spaceName = item.spaceName,
                    contactName = item.contactName,
                    contactId = item.contactId,
                    timestamp = item.timestamp,
                    signalLabel = item.signalLabel,
                    signalType = item.signalType,
                    message = item.message,
                    isDirectMessage = item.isDirectMessage,
                    conversationId = item.conversationId,
                    messageId = item.messageId,
                    index = item.index,
                    onListItemClicked = onHighlightClicked,
                    onAvatarClicked = openContactCard,
                    onListItemLongPressed = remember(updateSelectedHighlight, item, openContextMenu) {
                        { pressOffset: Offset ->
                            updateSelectedHighlight(item)
                            // The selection is updated before the menu opens, so the menu's
                            // actions already target this item.
                            openContextMenu(pressOffset)
                        }
                    }
                )
            }
        }
    }
}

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
    // Used only by the scrim to hide the sheet.
    val coroutineScope = rememberCoroutineScope()
    val contextMenuCornerRadius = 8.dp
    // Only the top two corners are rounded, 8 dp each.
    val contextMenuShape = RoundedCornerShape(
        topStart = contextMenuCornerRadius,
        topEnd = contextMenuCornerRadius,
        bottomStart = 0.dp,
        bottomEnd = 0.dp
    )
    // scrimColor is Color.Unspecified. The visible dimming comes from the Scrim drawn over the
    // content below.
    ModalBottomSheetLayout(
        sheetContent = {
            BottomSheetListItem(
                text = stringResource(R.string.message_highlights_action_reply_label),
                icon = PaletteR.drawable.ic_reply_bold,
                onClick = remember(replyClicked, selectedSummaryItem) {
                    {
                        // The ids and index come from the item captured when the lambda was
                        // remembered. Because selectedSummaryItem is a key, the lambda is rebuilt
                        // whenever the selection changes.
                        replyClicked(
                            selectedSummaryItem.conversationId,
                            selectedSummaryItem.messageId,
                            selectedSummaryItem.highlightId,
                            selectedSummaryItem.index
                        )
                        // The Job returned by each action is discarded and Unit returned, so each
                        // lambda fits () -> Unit.
                        Unit
                    }
                }
            )
            BottomSheetListItem(
                text = stringResource(R.string.message_highlights_action_like_label),
                icon = PaletteR.drawable.ic_like_bold,
                onClick = remember(sendPositiveFeedback) {
                    {
                        sendPositiveFeedback()
                        Unit
                    }
                }
            )
            BottomSheetListItem(
                text = stringResource(R.string.message_highlights_action_dislike_label),
                icon = PaletteR.drawable.ic_dislike_bold,
                onClick = remember(openNegativeFeedbackDialog) {
                    {
                        openNegativeFeedbackDialog()
                        Unit
                    }
                }
            )
            BottomSheetListItem(
                text = stringResource(R.string.message_highlights_action_hide_highlights_label),
                icon = PaletteR.drawable.ic_hide_bold,
                onClick = remember(openHideSpaceDialog) {
                    {
                        openHideSpaceDialog()
                        Unit
                    }
                }
            )
            BottomSheetListItem(
                text = stringResource(R.string.message_highlights_action_mark_as_read_label),
                icon = PaletteR.drawable.ic_email_read_bold,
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
        // The scrim is declared after the content, so the Box draws it on top.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            content()
            // visible follows targetValue, so the scrim starts fading in as soon as a show begins.
            // It stops catching clicks as soon as a hide begins, before the animation ends.
            Scrim(
                onClick = remember(coroutineScope, bottomModalSheetState) {
                    {
                        // hide suspends while the sheet animates, so it is launched; the returned
                        // Job is dropped.
                        coroutineScope.launch {
                            bottomModalSheetState.hide()
                        }
                        Unit
                    }
                },
                visible = bottomModalSheetState.targetValue != ModalBottomSheetValue.Hidden
            )
        }
    }
}

/**
 * Alternative to the bottom sheet: a DropdownMenu placed at the long-press point.
 */
@Composable
fun LongPressFloatingContextMenu(
    density: Density,
    longPressOffset: Offset,
    contextMenuExpanded: Boolean,
    closeContextMenu: () -> Any,
    selectedSummaryItem: MessageHighlightSummaryItem,
    replyClicked: (conversationId: UUID, messageId: UUID, activityId: UUID, ordinal: Int) -> Job,
    markAsRead: () -> Job,
    sendPositiveFeedback: () -> Job,
    openNegativeFeedbackDialog: () -> Job,
    openHideSpaceDialog: () -> Job
) {
    with(density) {
        // Converts pixels to dp through density; for example, at density 2.0 an offset of (100,
        // 600) px becomes (50, 300) dp.
        val offsetInDp = DpOffset(longPressOffset.x.toDp(), longPressOffset.y.toDp())
        // Tagged so the popup can be located by its test tag.
        val modifier = Modifier.background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal)
            .testTag("webex_popup_menu")
            .clip(webexTeamsShapes.medium)
        // Shown while contextMenuExpanded is true. Dismissal calls closeContextMenu and ignores
        // its result. focusable lets the popup take focus and receive back presses.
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

/**
 * Offers the same five actions, in the same order, as the bottom sheet, but with different string
 * resources for the labels.
 */
@Composable
fun FloatingContextMenuItemsList(
    selectedSummaryItem: MessageHighlightSummaryItem,
    replyClicked: (conversationId: UUID, messageId: UUID, activityId: UUID, ordinal: Int) -> Job,
    markAsRead: () -> Job,
    sendPositiveFeedback: () -> Job,
    openNegativeFeedbackDialog: () -> Job,
    openHideSpaceDialog: () -> Job
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Reply passes the selected item's conversation, message and highlight ids and its index;
        // the other items take no arguments.
        WebexPopupMenuItem.PrimaryPopupMenuItem(
            onClick = {
                replyClicked(selectedSummaryItem.conversationId, selectedSummaryItem.messageId,
                    selectedSummaryItem.highlightId, selectedSummaryItem.index)
            },
            text = { Text(text = stringResource(id = R.string.reply)) }
        )
        WebexPopupMenuItem.PrimaryPopupMenuItem(
            onClick = { sendPositiveFeedback() },
            text = { Text(text = stringResource(id = R.string.message_highlights_helpful)) }
        )
        WebexPopupMenuItem.PrimaryPopupMenuItem(
            onClick = { openNegativeFeedbackDialog() },
            text = { Text(text = stringResource(id = R.string.message_highlights_not_helpful)) }
        )
        WebexPopupMenuItem.PrimaryPopupMenuItem(
            onClick = { openHideSpaceDialog() },
            text = { Text(text = stringResource(id = R.string.message_highlights_hide_this_space)) }
        )
        WebexPopupMenuItem.PrimaryPopupMenuItem(
            onClick = { markAsRead() },
            text = { Text(text = stringResource(id = R.string.message_highlights_mark_as_read)) }
        )
    }
}

// Full-size overlay that fades in when visible and consumes clicks only while shown.
@Composable
private fun Scrim(
  color: Color = WebexTeamsTheme.colors.themeOverlayColors.themeOverlayPrimary.copy(alpha = 0.5f),
  onClick: () -> Unit,
  visible: Boolean
) {
  // Animates between 0 and 1 with a default tween whenever visible flips.
  val alpha by animateFloatAsState(
    targetValue = if (visible) 1f else 0f,
    animationSpec = TweenSpec()
  )
  // Click handling is attached only while visible. When hidden, the canvas has no pointer
  // modifier, so taps reach the content underneath.
  val dismissModifier = if (visible) {
    Modifier.clickable(onClick = { onClick() })
  } else {
    Modifier
  }
  Canvas(
    Modifier
      .fillMaxSize()
      .then(dismissModifier)
  ) {
    // The animated alpha multiplies the colour's own 0.5 alpha: fully shown, the overlay is at
    // 0.5; halfway through the fade, it is about 0.25.
    drawRect(
      color = color,
      alpha = alpha
    )
  }
}

/**
 * One row of icon and label for a sheet action, with its own pressed highlight.
 */
@Composable
fun BottomSheetListItem(
  text: String,
  @DrawableRes icon: Int,
  onClick: () -> Unit
) {
  // indication is null below, so this interaction source alone drives the pressed background.
  val interactionSource = remember { MutableInteractionSource() }
  val pressedState by interactionSource.collectIsPressedAsState()
  // The pressed background comes before the padding in the chain, so it also fills the padded
  // area.
  Row(
    modifier = Modifier
      .then(
        if (pressedState) Modifier.background(
          color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundPrimaryActive
        )
        else Modifier
      )
      .clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = { onClick() }
      )
      .fillMaxWidth()
      .padding(
        all = dimensionResource(R.dimen.message_highlights_context_menu_item_padding)
      ),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
  ) {
    // The icon has an empty content description; only the text names the action.
    Icon(
      painter = painterResource(icon),
      contentDescription = "",
      modifier = Modifier
        .padding(end = 16.dp)
        .size(24.dp),
      tint = WebexTeamsTheme.colors.listItemColors.listItemIcon
    )
    WebexText.PrimaryText(text = text)
  }
}

@Preview
@Composable
fun BottomSheetListItemPreview() {
  WebexTeamsTheme {
  }
}

/**
 * One highlight card: avatar, header, a message body of up to five lines, and a fixed read-more
 * line. Taps, long presses and presses are handled by one detectTapGestures block, and the avatar
 * has its own click that opens the contact card with contactId.
 */
@Composable
fun MHSummaryListItem(
    highlightId: UUID,
    liveAvatar: LiveData<Avatar>,
    spaceName: String,
    contactName: String,
    contactId: String,
    timestamp: String,
    signalLabel: String,
    signalType: SignalType,
    message: String,
    isDirectMessage: Boolean,
    conversationId: UUID,
    messageId: UUID,
    index: Int,
    onListItemClicked: (UUID, UUID, UUID, Int) -> Unit,
    onAvatarClicked: (String) -> Unit,
    onListItemLongPressed: (Offset) -> Unit
) {
    val context = LocalContext.current
    // Converted on every composition; the result is pushed into the TextView in the AndroidView
    // update block.
    val parsedMessage = SpannableUtils.htmlToSpannable(context, message, false, "00000000-0000-0000-0000-000000000000")
    val itemHorizontalPadding = dimensionResource(R.dimen.message_highlights_list_item_horizontal_padding)
    val itemVerticalPadding = dimensionResource(R.dimen.message_highlights_list_item_vertical_padding)

    // Fed by onPress below rather than by a clickable, because detectTapGestures emits no
    // interactions of its own.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    val haptic = LocalHapticFeedback.current

    val unselectedBackgroundColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSecondaryNormal
    val backgroundColor = if (isPressed) WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSecondaryActive else unselectedBackgroundColor

    // Written from the layout callback and read when a long press fires. Because it is state read
    // at call time, the gesture block sees the latest value without restarting.
    var parentPosition by remember { mutableStateOf(Offset.Zero) }


    // Order matters: outer padding, then clip to the large shape, then background, so the coloured
    // card is inset and rounded. The inner padding then spaces the content inside it.
    val surfaceModifier = Modifier
        .padding(horizontal = dimensionResource(R.dimen.message_highlights_list_item_outer_horizontal_padding),
            vertical = dimensionResource(R.dimen.message_highlights_list_item_outer_vertical_padding))
        .clip(webexTeamsShapes.large)
        .background(backgroundColor)
        .padding(horizontal = itemHorizontalPadding, vertical = itemVerticalPadding)
        .onGloballyPositioned { coordinate ->
            parentPosition = coordinate.positionInParent()
        }
        .pointerInput(conversationId, messageId, highlightId, index, onListItemClicked, onListItemLongPressed) {
            // The pointerInput keys restart this detector when the ids, index or callbacks change,
            // so the handlers never act on a card's old values. A long press adds parentPosition.y
            // to the local y only; x stays local. Example: a press at (40, 30) on a card placed at
            // y 500 reports (40, 530).
            detectTapGestures(
                onLongPress = { offset ->
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    val position = Offset(offset.x, offset.y + parentPosition.y)
                    onListItemLongPressed(position)
                },
                onTap = {
                    onListItemClicked(conversationId, messageId, highlightId, index)
                },
                onPress = { offset ->
                    // Forward the press to the interaction source so the pressed background shows
                    val press = PressInteraction.Press(offset)
                    interactionSource.emit(press)
                    if (tryAwaitRelease()) {
                        // tryAwaitRelease is true when the finger lifts normally and false when
                        // the gesture is cancelled. Either way the press is closed, so isPressed
                        // returns to false and the background resets.
                        interactionSource.emit(PressInteraction.Release(press))
                    } else {
                        interactionSource.emit(PressInteraction.Cancel(press))
                    }
                }
            )
        }

    Surface(
        modifier = surfaceModifier
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            val liveAvatarSizeDimen = com.daltadex.teams.appshared.R.dimen.list_avatar_size

            //Avatar
            AvatarImage(
                avatar = liveAvatar,
                modifier = Modifier
                    .padding(end = itemHorizontalPadding)
                    .size(dimensionResource(liveAvatarSizeDimen))
                    .clickable { onAvatarClicked(contactId) }
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                //Header
                MHSummaryListItemHeader(
                    spaceName = spaceName,
                    contactName = contactName,
                    timestamp = timestamp,
                    signalLabel = signalLabel,
                    signalType = signalType,
                    hideSpaceName = isDirectMessage
                )
                //Body
                AndroidView(
                    factory = {
                        AppCompatTextView(it).apply {
                            // The factory runs once per view. The colour, text appearance,
                            // five-line limit and end ellipsis set here do not change afterwards;
                            // only the text is updated.
                            setTextColor(it.getColor(R.color.text_primary_ldt))
                            setTextAppearance(R.style.MessageText)
                            maxLines = 5;
                            ellipsize = TextUtils.TruncateAt.END
                        }
                    },
                    update = {
                        it.text = parsedMessage
                    }
                )

                //Read more link
                WebexText.SecondarySubTitleText(
                    text = stringResource(R.string.message_highlights_read_more_in_space)
                )
            }
        }
    }
}

/**
 * Header lines from the top: the signal icon and label, the space name unless hidden, then the
 * contact name and timestamp.
 */
@Composable
fun MHSummaryListItemHeader(
    spaceName: String,
    contactName: String,
    timestamp: String,
    signalLabel: String,
    signalType: SignalType,
    hideSpaceName: Boolean
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = dimensionResource(id = R.dimen.message_highlights_list_item_header_padding))
    ) {
        SignalIconWithText(signalLabel, signalType)
        // MHSummaryListItem passes isDirectMessage here, so direct messages show no space name.
        if (!hideSpaceName) {
            SpaceName(spaceName)
        }
        UserNameWithDateTime(contactName, timestamp)
    }
}

@Composable
private fun UserNameWithDateTime(contactName: String, timestamp: String) {
    // The name and timestamp share one row, 8 dp apart.
    Row(
        modifier = Modifier.padding(top = 2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        WebexText.SecondarySubTitleText(text = contactName)
        WebexText.SecondarySubTitleText(
            modifier = Modifier.padding(start = 8.dp),
            text = timestamp
        )
    }
}

@Composable
private fun SpaceName(spaceName: String) {
    Text(
        modifier = Modifier.padding(vertical = 2.dp),
        text = spaceName,
        style = TextStyle(
            color = WebexTeamsTheme.colors.labelColors.labelSecondaryText,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = robotoFontFamily,
            lineHeight = 22.sp
        )
    )
}

@Composable
fun MHSummaryListItemShimmer() {

}

/**
 * Maps the signal type to an icon. Every other type, including Unknown, falls back to the people
 * icon.
 */
@Composable
fun SignalIconWithText(signalLabel: String, signalType: SignalType) {
    val iconDrawableId = when (signalType) {
        SignalType.FavoritedConversation -> PaletteR.drawable.ic_favorite_bold
        SignalType.UserMentioned -> PaletteR.drawable.ic_mention_regular
        SignalType.DirectMessage -> PaletteR.drawable.ic_chat_bold
        SignalType.Familiarity -> PaletteR.drawable.ic_contacts_regular
        else -> PaletteR.drawable.ic_people_bold
    }

    // mergeDescendants makes the icon and label a single accessibility node.
    Row(
        modifier = Modifier
            .padding(bottom = 2.dp)
            .semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier
                .size(dimensionResource(R.dimen.message_highlights_avatar_size))
                .semantics(false) {
                    // Records the chosen drawable id in the semantics tree through the custom key,
                    // so it can be checked without inspecting the painter.
                    drawableId = iconDrawableId
                },
            painter = painterResource(id = iconDrawableId),
            contentDescription = "",
            tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal,
        )
        WebexText.SecondarySubTitleText(signalLabel, modifier = Modifier.padding(horizontal = 2.dp))
    }
}

/**
 * Centred empty state: a decorative image hidden from accessibility, a heading, and a centred
 * secondary line.
 */
@Composable
fun EmptyListComponent() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_cat_content_192_cobalt_lime),
            contentDescription = "",
            modifier = Modifier.semantics { hideFromAccessibility() },
        )
        WebexText.PrimaryText(
            text = stringResource(id = R.string.message_highlights_empty_state_screen_body_primary),
            modifier = Modifier.padding(
                top = dimensionResource(id = R.dimen.message_highlights_empty_summary_title_top_padding)
            ),
            fontSize = FontSize.XLARGE,
            isHeading = true
        )
        WebexText.SecondaryText(
            text = stringResource(id = R.string.message_highlights_empty_state_screen_body_secondary),
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(
                vertical = dimensionResource(id = R.dimen.message_highlights_empty_summary_subtitle_vertical_padding),
                horizontal = dimensionResource(id = R.dimen.message_highlights_empty_summary_subtitle_horizontal_padding)
            )
        )
    }
}

@Preview
@Composable
private fun EmptyListComponentPreview() {
    WebexTeamsTheme {
        EmptyListComponent()
    }
}

/**
 * Pill-shaped success banner with an icon and a message, centred horizontally with 16 dp of space
 * below it.
 */
@Composable
fun RoundedCornerSuccessBanner(@DrawableRes iconId: Int = com.daltadex.teams.uitoolkit.R.drawable.check_circle_filled, successMessage: String) {
    val textStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = robotoFontFamily, lineHeight = 18.sp)
    Column(modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Surface(shape = RoundedCornerShape(16.dp), color = WebexTeamsTheme.colors.bannerColors.bannerSuccessBackground, contentColor = WebexTeamsTheme.colors.bannerColors.bannerSuccessText) {
            Row(modifier = Modifier.padding(start = 12.dp, top = 6.dp, end = 12.dp, bottom = 6.dp), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                Icon(painter = painterResource(id = iconId), contentDescription = null, modifier = Modifier.size(BannerUtils.ICON_SIZE), tint = WebexTeamsTheme.colors.bannerColors.bannerSuccessText)
                // weight with fill false lets a long message wrap inside the row instead of
                // pushing the icon out, while a short message still takes only its own width.
                Text(text = successMessage, modifier = Modifier.padding(start = BannerUtils.ICON_PADDING).weight(0.5f, fill = false), style = textStyle)
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun RoundedCornerSuccessBannerPreview() {
    WebexTeamsTheme {
        RoundedCornerSuccessBanner(successMessage = "Summarized 120 messages from the past week")
    }
}

/**
 * Both dismissal and the negative button call closeDialog. The positive button only calls
 * hideSpace, so the dialog stays visible unless that callback also clears isShowing.
 */
@Composable
fun HideSpaceDialog(title: String, body: String, isShowing: Boolean, closeDialog: () -> Unit, hideSpace: () -> Unit) {
    WebexAlertDialog.showWebexAlertDialog(
        isVisible = isShowing,
        title = title,
        message = body,
        positiveButtonLabel = stringResource(id = R.string.message_highlights_hide_feedback_dialog_positive_button_label),
        negativeButtonLabel = stringResource(id = R.string.message_highlights_hide_feedback_dialog_negative_button_label),
        onDismissRequest = { closeDialog() },
        onPositiveButtonClick = { hideSpace() },
        onNegativeButtonClick = { closeDialog() }
    )
}

@Composable
private fun HideSpaceDialogPreview() {
    WebexTeamsTheme {
        HideSpaceDialog(
            title = "",
            body = "",
            isShowing = true,
            closeDialog = {},
            hideSpace = {}
        )
    }
}

/**
 * Information dialog with a single button labelled with the close string; tapping it calls
 * closeDialog.
 */
@Composable
fun InfoDialog(show: Boolean, closeDialog: () -> Unit) {
    val title = stringResource(wrapperR.string.LS_MessageHighlights)
    val description = stringResource(R.string.message_highlights_info_details)
    WebexAlertDialog.showOkOnlyInfoAlert(
        isVisible = show,
        onOkButtonClick = { closeDialog() },
        title = title,
        message = description,
        okButtonLabel = stringResource(R.string.close)
    )
}

/**
 * Pill button centred 16 dp below the top. zIndex 2 draws it above siblings with a lower zIndex in
 * the same parent.
 */
@Composable
fun RefreshHighlightBannerButton(onBannerClicked: () -> Unit) {
    val textStyle = TextStyle(
        fontFamily = robotoFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 12.sp,
        lineHeight = 18.sp
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .zIndex(2f),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The whole pill is clickable and reports through onBannerClicked.
        Surface(
            modifier = Modifier.clickable(onClick = { onBannerClicked() }),
            shape = RoundedCornerShape(16.dp),
            color = WebexTeamsTheme.colors.bannerColors.bannerAnnouncementBackground,
            contentColor = WebexTeamsTheme.colors.bannerColors.bannerAnnouncementText
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
                modifier = Modifier
                    .padding(start = 12.dp, top = 6.dp, end = 12.dp, bottom = 6.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.refresh_message_highlights),
                    style = textStyle
                )
            }
        }
    }
}

@Composable
private fun RefreshHighlightBannerButtonPreview() {
    WebexTeamsTheme {
        RefreshHighlightBannerButton(
            onBannerClicked = {}
        )
    }
}

@Composable
private fun InfoSpaceDialogPreview() {
    WebexTeamsTheme {
        InfoDialog(
            show = true,
            closeDialog = {}
        )
    }
}
