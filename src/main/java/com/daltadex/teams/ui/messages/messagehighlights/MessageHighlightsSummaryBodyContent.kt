/*
 * Gives the highlights summary its padded layout and then hands control to
 * MessageHighlightsSummaryContent. The class holds nothing but its constructor arguments, and only
 * invoke does any work. The padding passed to invoke comes from the enclosing scaffold, so invoke
 * is meant to run inside that scaffold's content slot. The MutableState fields are the caller's
 * own state objects, passed on by reference, so a dialog or context-menu flag changed further down
 * is seen by every layer that holds it.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import com.daltadex.scf.commonhead.models.FeedbackReason
import com.daltadex.scf.commonhead.models.MessageHighlight
import java.util.UUID
import kotlinx.coroutines.Job

/**
 * Lays out the area below the top bar and forwards all highlight data, callbacks and shared state
 * unchanged to MessageHighlightsSummaryContent.
 */
internal class MessageHighlightsSummaryBodyContent(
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
    // The incoming PaddingValues set how far the content sits from the bars the scaffold measured;
    // without them the first highlights would sit under the toolbar.
    @Composable
    public operator fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The box measures itself with the column's constraints. Nothing in this function
            // reads them, so any sizing that depends on constraints happens in the inner content.
            BoxWithConstraints {
                // A new MessageHighlightsSummaryContent is built on each recomposition, without
                // remember, and invoke is then called on it as the receiver. The arguments are
                // matched by position to its constructor. Many neighbours share a type, such as
                // the four () -> Job callbacks and the MutableState<Boolean> flags, so swapping
                // two of them would still compile but would wire the wrong action or dialog flag.
                with(MessageHighlightsSummaryContent(messageHighlightsViewModel, density, messageHighlights, onHighlightClicked, openContactCard, openContextMenu, hideSpaceDialogTitle, hideSpaceDialogBodyText, closeDialog, hideSelectedSpace, closeContextMenu, replyClicked, markAsRead, sendPositiveFeedback, openNegativeFeedbackDialog, hideSpaceClicked, closeInfoDialog, closeNegativeFeedbackDialog, updateOptionSelection, sendNegativeFeedback, showFeedbackSubmissionSnackbar, onRefreshHighlightBannerClicked, showDialog, floatingContextMenuTouchPoint, floatingContextMenuExpanded, showInfoDialog, showNegativeFeedbackDialog)) { invoke() }
            }
        }
    }
}
