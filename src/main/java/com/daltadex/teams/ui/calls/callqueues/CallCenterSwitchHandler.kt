package com.daltadex.teams.ui.calls.callqueues

import com.daltadex.scf.commonhead.models.CallCenterDetail

/** The switch of a queue's row in JoinQueueFragment: the same action as a tap on the row. */
internal class CallCenterSwitchHandler(
    private val fragment: JoinQueueFragment,
    private val item: CallCenterDetail
) : (Boolean) -> Unit {
    override fun invoke(joined: Boolean) {
        fragment.onQueueToggled(item, joined)
    }
}
