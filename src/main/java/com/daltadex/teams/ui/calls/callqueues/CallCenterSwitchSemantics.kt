package com.daltadex.teams.ui.calls.callqueues

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** The switch inside a queue's row declares no semantics of its own: the row speaks for it. */
internal class CallCenterSwitchSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
