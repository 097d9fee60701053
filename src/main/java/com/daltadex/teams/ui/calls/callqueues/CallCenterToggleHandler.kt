package com.daltadex.teams.ui.calls.callqueues

import com.daltadex.scf.commonhead.models.CallCenterDetail

/** A tap on a queue's row in JoinQueueFragment: joins or leaves that queue. */
internal class CallCenterToggleHandler(
    private val fragment: JoinQueueFragment,
    private val item: CallCenterDetail
) : (Boolean) -> Unit {
    override fun invoke(joined: Boolean) {
        fragment.onQueueToggled(item, joined)
    }
}
