/*
 * Keeps the call history detail screen in step with the view model. Each emission of
 * callHistoryAllItems resets the compose view's content. That content looks the item up again from
 * the fragment's two identifiers, writes back whichever identifier was missing, and starts a
 * summary fetch when one applies. The emitted list is ignored and the lookup always reads the view
 * model directly.
 */
package com.daltadex.teams.ui.calls.callhistory

import com.daltadex.teams.ui.settings.toolkitThemeType
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import kotlinx.coroutines.CoroutineScope

internal class ObserveCallHistoryItems(
    private val fragment: CallHistoryDetailsFragment
) : (suspend (CoroutineScope) -> Unit) {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow completes or the calling coroutine is cancelled.
        fragment.callingHubCallHistoryViewModel.callHistoryAllItems.collect { _ ->
            fragment.binding.callHistoryDetailsComposeView.apply {
                // The composition is disposed when the view lifecycle is destroyed, not on detach.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                        fragment.viewLifecycleOwner
                    )
                )
                setContent {
                    TeamsLogger.debug("CallHistory", "update details")
                    var model =
                        fragment.callingHubCallHistoryViewModel.getItemBySessionId(
                            fragment.callHistoryDetailSessionId
                        )
                    // Fall back to the UUID lookup when the session id is not a valid UUID
                    if (!isValidUuid(model.sessionId)) {
                        model =
                            fragment.callingHubCallHistoryViewModel.getItemByUUID(
                                fragment.callHistoryDetailUUID
                            )
                        fragment.callHistoryDetailSessionId = model.sessionId
                    } else {
                        fragment.callHistoryDetailUUID = model.id
                    }
                    WebexTeamsTheme(
                        toolkitThemeType
                    ) {
                        if (model.hasSummary && model.containerId.isNotEmpty()) {
                            val containerId = model.containerId
                            // Keyed on containerId, so the fetch runs once per container and
                            // restarts if the id changes.
                            LaunchedEffect(containerId) {
                                fragment.summaryViewModel.fetchSummaryIfNeeded(containerId)
                            }
                        }
                        fragment.CallHistoryDetailsComposeView(model)
                    }
                }
            }
        }
    }
}
