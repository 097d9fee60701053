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

/**
 * This is both the only route and the start destination, so the two must stay equal or NavHost has
 * no start screen.
 */
const val SummaryRoute = "messagehighlightssummary"

/**
 * Lets a composable record a drawable resource id in its semantics, where it can be read back from
 * the semantics tree.
 */
private val DrawableId = SemanticsPropertyKey<Int>("DrawableResId")

var SemanticsPropertyReceiver.drawableId by DrawableId

@Composable
fun SetupMessageHighlightsNavigation(
    messageHighlightsViewModel: MessageHighlightsViewModel,
    isForTopicSpace: Boolean,
    openMessageFragment: (messageId: UUID, roomId: UUID, parantId: UUID?, focusOnMessage: Boolean) -> Unit,
    openContactCard: (primaryEmail: String) -> Unit,
    navigateBack: () -> Unit,
    clickedHighlightsEventTracker: ClickedHighlightsEventTracker
) {
    val navController = rememberNavController()
    // Created outside the graph builder so the same snackbar state survives when the graph is
    // rebuilt after an input change.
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

    NavHost(
        navController = navController,
        startDestination = SummaryRoute,
        builder = graphBuilder
    )
}
