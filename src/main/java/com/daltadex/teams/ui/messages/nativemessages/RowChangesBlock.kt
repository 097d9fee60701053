package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.scf.commonhead.models.MessagesListRowChanges
import com.daltadex.teams.ui.views.isValidMessagePosition

/**
 * Changes Block for handling message list row changes
 * 1. For each deleted row remove it from the sorted message list, and notify message
 * scroll mediator about a message removal.
 * 2. For each added row add it to the sorted message list
 * or update the row if it is available in the list, and notify message scroll mediator either about
 * message addition or update depending on the result of the list update.
 * 3. For each updated row add it to the sorted message list
 * or update the row if it is available in the list, and notify message scroll mediator about
 * the message update if the row was not inserted.
 * 4. After all the items are updated validate the sorted message list ranges
 * 5. Trigger view to update smart reply feature.
 */
internal fun MessagesViewModel.rowChangesBlock(rowChanges: MessagesListRowChanges) {
    // Deletions run before additions and updates, so removals are applied before any insert index
    // is computed.
    rowChanges.deletions.forEach { identifier ->
        val index = sortedMessageList.remove(identifier)
        // Only valid positions are reported, and nothing is reported while the mediator is null.
        if (index.isValidMessagePosition()) {
            messageScrollMediator?.onNotifyRemove(index)
        }
    }
    rowChanges.additions.forEach { identifier ->
        val (index, isInsert) = sortedMessageList.insertOrUpdate(identifier)
        if (index.isValidMessagePosition()) {
            if (isInsert) {
                messageScrollMediator?.onNotifyAddition(index)
            } else {
                messageScrollMediator?.onNotifyUpdate(index)
            }
        }
    }
    // An update for a row not yet in the list inserts it, but the insert is not reported to the
    // mediator.
    rowChanges.updates.forEach { identifier ->
        val (index, isInsert) = sortedMessageList.insertOrUpdate(identifier)
        if (index.isValidMessagePosition() && isInsert.not()) {
            messageScrollMediator?.onNotifyUpdate(index)
        }
    }
    // Runs once after all deletions, additions and updates, not after each row.
    sortedMessageList.validateSortedMessageList()
    checkAndTriggerSmartReplies()
}
