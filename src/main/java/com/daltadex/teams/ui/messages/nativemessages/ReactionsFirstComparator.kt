/*
 * Ranks each action 0 if it is add-reaction and 1 otherwise, then compares only those ranks.
 */
package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.scf.commonhead.models.MessageAction
import com.daltadex.scf.commonhead.models.MessageActionType

// Orders the add-reaction action before all other actions
internal class ReactionsFirstComparator : Comparator<MessageAction> {
    /**
     * Two non-reaction actions both rank 1 and compare equal, so a stable sort keeps their
     * relative order. For example, [Reply, AddReaction, Copy] sorts to [AddReaction, Reply, Copy].
     */
    override fun compare(a: MessageAction, b: MessageAction): Int {
        val addReactionsA = if (a.messageActionType == MessageActionType.AddReaction) {
            0
        } else {
            1
        }

        val addReactionsB = if (b.messageActionType == MessageActionType.AddReaction) {
            0
        } else {
            1
        }
        return compareValues(addReactionsA, addReactionsB)
    }

}
