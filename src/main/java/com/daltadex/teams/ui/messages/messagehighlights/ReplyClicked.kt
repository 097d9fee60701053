/*
 * Closes the menu, marks the highlight read, logs three telemetry events, records the clicked
 * highlight, then opens the conversation at that message.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import com.daltadex.teams.appshared.utils.NULL_UUID

import java.util.UUID

@Suppress("LongParameterList")
internal suspend fun replyClicked(
    closeContextMenu: () -> Any,
    messageHighlightsViewModel: MessageHighlightsViewModel,
    clickedHighlightsEventTracker: ClickedHighlightsEventTracker,
    messageId: UUID,
    highlightId: UUID,
    index: Int,
    openMessageFragment: (longTeamsId: UUID, highlightedMessageId: UUID, searchQueryId: UUID, isFromSearchMessage: Boolean) -> Unit,
    conversationId: UUID
) {
    closeContextMenu()
    messageHighlightsViewModel.markSelectedHighlightAsRead()
    messageHighlightsViewModel.longPressReplyClickedTelemetry()
    messageHighlightsViewModel.highlightReplyClickedTelemetry()
    messageHighlightsViewModel.messageInteractionReplyTelemetry()
    // Records the message id, highlight id and list position as the last clicked highlight.
    clickedHighlightsEventTracker.registerLastClickedIds(messageId, highlightId, index)
    // Passes NULL_UUID as the search query id and false for isFromSearchMessage, since this reply
    // does not come from search.
    openMessageFragment(conversationId, messageId, NULL_UUID, false)
}
