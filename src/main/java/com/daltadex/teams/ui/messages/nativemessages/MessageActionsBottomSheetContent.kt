/*
 * Builds the Compose content of a message's action sheet as a lazy list with one row per action,
 * in the order given. The add-reaction action becomes a quick-reactions row of favorite emojis,
 * and every other action becomes a clickable list item whose icon comes from the fragment. The
 * handlers for each row come from the private factory functions below. They pass the choice to the
 * fragment and then call onDismiss, except that an action row stays open when the fragment reports
 * a nested menu.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.MessageAction
import com.daltadex.scf.commonhead.models.MessageActionType
import com.daltadex.teams.palette.R
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem
import com.daltadex.teams.uitoolkit.components.WebexListItem

internal class MessageActionsBottomSheetContent(
    val messageActions: List<MessageAction>,
    val favoriteEmojis: List<String>,
    val messageFragment: MessageFragment,
    val messageItem: MessageItem,
    val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // The list-building lambda is remembered against all five constructor values. It is
        // rebuilt only when one of them changes, so LazyColumn keeps receiving the same content
        // lambda across recompositions.
        val messageActionItemContent = remember(
            messageActions,
            favoriteEmojis,
            messageFragment,
            messageItem,
            onDismiss,
        ) {
            val content: LazyListScope.() -> Unit = {
                items(
                    count = messageActions.size,
                    key = null,
                    contentType = { null }
                ) { index ->
                    val action = messageActions[index]
                    if (action.messageActionType == MessageActionType.AddReaction) {
                        // A zero icon id means no specific icon, so the default reactions icon is used
                        val menuIcon = (messageFragment.getMessageActionIcon(
                            action.messageActionType,
                            messageItem.isPinned()
                        ).takeIf { it != 0 }) ?: R.drawable.ic_reactions_regular

                        // This remember runs inside each item's own composition. The handler
                        // survives recomposition of that row and is rebuilt only when the
                        // fragment, message or dismiss callback changes.
                        val onSelect = remember(messageFragment, messageItem, onDismiss) {
                            reactionSelectAction(
                                messageFragment,
                                messageItem,
                                onDismiss,
                            )
                        }

                        val onAddMore = remember(messageFragment, messageItem, onDismiss) {
                            reactionAddMoreAction(
                                messageFragment,
                                messageItem,
                                onDismiss,
                            )
                        }

                        QuickReactions(
                            favoriteEmojis,
                            menuIcon,
                            onSelect,
                            onAddMore,
                        )
                    } else {
                        // For non-reaction actions, a zero icon id falls back to
                        // ic_more_circle_bold. For example, an action type for which
                        // getMessageActionIcon returns 0 shows the more-circle icon.
                        val menuIcon = (messageFragment.getMessageActionIcon(
                            action.messageActionType,
                            messageItem.isPinned()
                        ).takeIf { it != 0 }) ?: R.drawable.ic_more_circle_bold

                        // Only a Reminder action can show the arrow, and only when the view model
                        // reports a nested menu for this message id. This check is not remembered,
                        // so it is repeated on every composition of the row.
                        val hasNestedMenu = action.messageActionType == MessageActionType.Reminder
                                && messageFragment.messageActionsViewModel
                            .reminderEntryHasNestedMenu(messageItem.messageId())

                        // The action is part of the key, so if a different action lands at the
                        // same position, the click handler is rebuilt for it.
                        val onClick = remember(
                            messageFragment,
                            action,
                            messageItem,
                            onDismiss,
                        ) {
                            actionClickAction(
                                messageFragment,
                                action,
                                messageItem,
                                onDismiss,
                            )
                        }

                        // Entries that open a nested menu show a trailing arrow
                        WebexListItem.LeadingIconListItem(
                            Modifier
                                .clickable(onClick = onClick)
                                .testTag("SettingsListItem-" + action.messageActionType.name),
                            menuIcon,
                            28.dp,
                            action.title,
                            action.messageActionType.name,
                            trailingIcon = if (hasNestedMenu) R.drawable.ic_arrow_right_regular else null,
                        )
                    }
                }
            }
            content
        }

        LazyColumn(
            content = messageActionItemContent
        )
    }
}

/**
 * The returned handler passes the action and message to the fragment, which returns whether a
 * nested menu is now showing. When it returns true, the sheet is left open so the nested menu can
 * be used; otherwise the sheet is dismissed.
 */
private fun actionClickAction(
    messageFragment: MessageFragment,
    action: MessageAction,
    messageItem: MessageItem,
    onDismiss: () -> Unit,
): () -> Unit {
    val click = {
        val nestedMenuVisible =
            messageFragment.handleClickMessageActionMenuEntry(action, messageItem)
        if (!nestedMenuVisible) {
            onDismiss()
        }
    }
    return click
}

/**
 * The add-more handler opens the reaction picker for the message, then always dismisses.
 */
private fun reactionAddMoreAction(
    messageFragment: MessageFragment,
    messageItem: MessageItem,
    onDismiss: () -> Unit,
): () -> Unit {
    val addMore = {
        messageFragment.openReactionsPicker(messageItem)
        onDismiss()
    }

    return addMore
}

/**
 * The chosen emoji string toggles that reaction on the message, then the sheet is always dismissed.
 */
private fun reactionSelectAction(
    messageFragment: MessageFragment,
    messageItem: MessageItem,
    onDismiss: () -> Unit,
): (String) -> Unit {
    // The emoji string is passed through unchanged, and the fragment is called before onDismiss.
    val select: (String) -> Unit={
        messageFragment.onEmojiClick(it, messageItem)
        onDismiss()
    }

    return select
}
