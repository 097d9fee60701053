/*
 * Remembers which highlight a user last clicked for a message, then sends in-space interaction
 * telemetry when that message gets a reaction or reply. A click stores the highlight ID and index
 * under every interaction type for the message. A send looks up its own type's entry, removes it
 * and passes it to the view model.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import com.daltadex.teams.logging.TeamsLogger
import java.util.UUID

class ClickedHighlightsEventTracker {
    // <messageId, interaction type> -> <highlightId, highlight index>
    private val eventCandidates = HashMap<Pair<UUID, String>, Pair<UUID, Int>>()

    val key: (UUID, InteractionType) -> Pair<UUID, String> = { messageId: UUID, interactionType: InteractionType ->
        Pair(messageId, interactionType.type)
    }

    val value: (UUID, Int) -> Pair<UUID, Int> = { highlightId: UUID, highlightIndex: Int ->
        Pair(highlightId, highlightIndex)
    }

    fun registerLastClickedIds(
        messageId: UUID,
        highlightId: UUID,
        highlightIndex: Int) {
        // Registering under both types lets a react and a reply each report once, and a later
        // click on the same message overwrites both entries.
        InteractionType.values().forEach {
            eventCandidates[key.invoke(messageId, it)] = value.invoke(highlightId, highlightIndex)
            TeamsLogger.debug("MessageHighlight", " $messageId Logged for click, reply events")
        }
    }

    fun sendInSpaceInteractionEventIfQualified(
        messageId: UUID,
        interactionType: InteractionType,
        messageHighlightsViewModel: MessageHighlightsViewModel
    ) {
        val key = key.invoke(messageId, interactionType)
        eventCandidates[key]?.let {
            TeamsLogger.debug("MessageHighlight", " $messageId, ${interactionType.type} event sent")
            // Removing the entry means a repeated reaction or reply sends nothing until the
            // message is clicked again.
            eventCandidates.remove(key)
            messageHighlightsViewModel.inSpaceInteractionTelemetry(
                it.first,
                it.second,
                interactionType.type
            )
        }
    }

    enum class InteractionType(val type: String) {
        REACT("react"),
        REPLY("reply")
    }
}
