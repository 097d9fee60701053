/*
 * Builds the highlights screen on a Material 3 Scaffold, with a toolbar carrying back and info
 * actions, a snackbar host, a themed background and the highlight body. Control passes from this
 * class to MessageHighlightsSummaryBodyContent and then to MessageHighlightsSummaryContent, and
 * each layer hands its arguments down by position. Only the navigation callback, the info
 * callback, the dual-pane flag and the snackbar state are used at this level. Everything else,
 * including the five caller-owned MutableState objects, is forwarded by reference so the lowest
 * layer can read and toggle it.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import com.daltadex.scf.commonhead.models.FeedbackReason
import com.daltadex.scf.commonhead.models.MessageHighlight
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import java.util.UUID
import kotlinx.coroutines.Job

/**
 * The first four parameters feed the toolbar and snackbar slots. The remaining parameters form
 * exactly the argument list of MessageHighlightsSummaryBodyContent, in the same order.
 */
internal class MessageHighlightsSummaryScaffoldContent(
    private val navigateBackWithTelemetry: () -> Unit,
    private val infoButtonClicked: () -> Unit,
    private val isDualPane: Boolean,
    private val snackbarHostState: SnackbarHostState,
    private val messageHighlightsViewModel: MessageHighlightsViewModel,
    private val density: Density,
    private val messageHighlights: List<MessageHighlight>,
    private val onHighlightClicked: (spaceUUID: UUID, messageParentId: UUID, messageId: UUID, messageIndexToScrollTo: Int) -> Unit,
    private val openContactCard: (String) -> Unit,
    private val openContextMenu: (Offset) -> Unit,
    private val hideSpaceDialogTitle: String,
    private val hideSpaceDialogBodyText: String,
    private val closeDialog: () -> Unit,
    private val hideSelectedSpace: () -> Unit,
    private val closeContextMenu: () -> Any,
    private val replyClicked: (spaceUUID: UUID, threadParentId: UUID, closestParentId: UUID, closestParentActivityType: Int) -> Job,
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
    private val showDialog: MutableState<Boolean>,
    private val floatingContextMenuTouchPoint: MutableState<Offset>,
    private val floatingContextMenuExpanded: MutableState<Boolean>,
    private val showInfoDialog: MutableState<Boolean>,
    private val showNegativeFeedbackDialog: MutableState<Boolean>
) {
    // Everything is taken from the constructor, so this composable has no parameters. Like any
    // composable, it must be called from composition.
    @Composable
    public operator fun invoke() {
        // The body is built before the Scaffold and is not remembered, so a fresh instance is made
        // on each recomposition of invoke. It is called later in the content slot, once the
        // scaffold's padding is known. Its argument order must follow the body's constructor one
        // for one.
        val messageHighlightsSummaryBodyContent: MessageHighlightsSummaryBodyContent = MessageHighlightsSummaryBodyContent(this.messageHighlightsViewModel, this.density, this.messageHighlights, this.onHighlightClicked, this.openContactCard, this.openContextMenu, this.hideSpaceDialogTitle, this.hideSpaceDialogBodyText, this.closeDialog, this.hideSelectedSpace, this.closeContextMenu, this.replyClicked, this.markAsRead, this.sendPositiveFeedback, this.openNegativeFeedbackDialog, this.hideSpaceClicked, this.closeInfoDialog, this.closeNegativeFeedbackDialog, this.updateOptionSelection, this.sendNegativeFeedback, this.showFeedbackSubmissionSnackbar, this.onRefreshHighlightBannerClicked, this.showDialog, this.floatingContextMenuTouchPoint, this.floatingContextMenuExpanded, this.showInfoDialog, this.showNegativeFeedbackDialog)
        // The Scaffold measures the toolbar and passes the resulting insets as paddingValues to
        // its content lambda, which forwards them to the body. The background colour comes from
        // the theme's grouped primary normal colour, not from a fixed value.
        Scaffold(
            topBar = {
                MessageHighlightsToolbarContent(navigateBackWithTelemetry, infoButtonClicked, isDualPane)
            },
            snackbarHost = {
                MessageHighlightsSnackbarHost(snackbarHostState)
            },
            containerColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
        ) { paddingValues ->
            messageHighlightsSummaryBodyContent(paddingValues)
        }
    }
}
