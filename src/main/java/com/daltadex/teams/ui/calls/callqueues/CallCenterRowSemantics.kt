package com.daltadex.teams.ui.calls.callqueues

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics of a queue's row: the row merges its texts and carries the toggle itself, so nothing
 * is added to what `toggleable` declares.
 */
internal class CallCenterRowSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
