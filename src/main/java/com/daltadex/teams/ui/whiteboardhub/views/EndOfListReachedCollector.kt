package com.daltadex.teams.ui.whiteboardhub.views

import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.whiteboardhub.WhiteboardHubEventHandlers
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that triggers the onEndOfListReached event when the value is true.
 * @param eventHandlers The WhiteboardHubEventHandlers instance to trigger the event on.
 */
class EndOfListReachedCollector(
    private val eventHandlers: WhiteboardHubEventHandlers
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False emissions are ignored, and every true emission fires onEndOfListReached again, so
        // repeated true values trigger it repeatedly.
        if (value) {
            // Trigger the event when we reach the end of the list
            TeamsLogger.debug("WhiteboardHub", "End of list reached, triggering onEndOfListReached")
            eventHandlers.onEndOfListReached()
        }
    }
}
