package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import com.daltadex.scf.commonhead.models.MessageHighlight
import com.daltadex.teams.logging.TeamsLogger
import java.util.UUID

// A scrolling column that shows one summary item per message highlight and wires up
// its click and context-menu callbacks.
@Composable
fun MessageHighlightsList(
    messageHighlights: List<MessageHighlight>,
    onHighlightClicked: (UUID, UUID, UUID, Int) -> Unit,
    openContactCard: (String) -> Unit,
    openContextMenu: (pressOffset: Offset) -> Any,
    createSummaryItem: (highlight: MessageHighlight, index: Int) -> MessageHighlightSummaryItem,
    updateSelectedHighlight: (highlight: MessageHighlightSummaryItem?) -> Unit
) {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
    ) {
        // Every highlight is composed at once, not lazily. An empty list leaves an empty column.
        messageHighlights.forEachIndexed { index, messageHighlight ->
            // Each item is keyed by its highlight id
            key(messageHighlight.highlightId) {
                // The item is rebuilt on every recomposition. The index is the current list
                // position, so a moved highlight keeps its key but gets a new index.
                val item = createSummaryItem(messageHighlight, index)
                // This logs on each recomposition, not once per highlight.
                TeamsLogger.debug(
                    "MessageHighlightsListItem",
                    "isRead ${messageHighlight.convHighlight.isRead}"
                )
                // The click lambda is kept across recompositions only while
                // updateSelectedHighlight, item and openContextMenu stay equal. An item that
                // compares unequal rebuilds it.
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
                    directMessage = item.isDirectMessage,
                    conversationId = item.conversationId,
                    messageId = item.messageId,
                    index = item.index,
                    onHighlightClicked = onHighlightClicked,
                    openContactCard = openContactCard,
                    onItemClick = remember(updateSelectedHighlight, item, openContextMenu) {
                        { pressOffset: Offset ->
                            updateSelectedHighlight(item)
                            // The selected highlight is set before the menu opens, so the menu
                            // acts on the item that was pressed.
                            openContextMenu(pressOffset)
                        }
                    }
                )
            }
        }
    }
}
