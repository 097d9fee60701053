/*
 * Turns the message highlights summary screen into a navigation destination. An instance holds the
 * view model, the dual-pane flag, the callbacks, the snackbar host and the click tracker, and its
 * invoke passes all of them to MessageHighlightsSummary whenever the destination is composed.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import java.util.UUID

@Suppress("LongParameterList")
internal class MessageHighlightsNavigationContent(
    val messageHighlightsViewModel: MessageHighlightsViewModel,
    val isDualPane: Boolean,
    val openMessageFragment: (conversationId: UUID, parentId: UUID, position: UUID,
        isMessageRead: Boolean) -> Unit,
    val openContactCard: (personId: String?) -> Unit,
    val navigateBack: () -> Unit,
    val snackbarHostState: SnackbarHostState,
    val clickedHighlightsEventTracker: ClickedHighlightsEventTracker
) {
    /**
     * The animated scope and back stack entry are accepted but never used, so the summary sees
     * only the values given to the constructor.
     */
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        MessageHighlightsSummary(messageHighlightsViewModel, isDualPane, openMessageFragment,
            openContactCard, navigateBack, snackbarHostState , clickedHighlightsEventTracker)
    }
}
