/*
 * Tracks running call timers in a caller-owned set: the start call both starts and records a
 * timer, the stop call stops and forgets one, and clearing stops every tracked timer and empties
 * the set.
 */
package com.daltadex.teams.util

import com.daltadex.teams.ui.calls.joinbutton.CallTimer
import com.daltadex.teams.ui.calls.joinbutton.CallTimerView
import com.daltadex.teams.ui.messages.BrickletsViewModel

import java.util.HashSet
import java.util.UUID

object CallTimerUtils {
        /**
         * A HashSet, so adding the same timer twice tracks it once.
         */
        fun initCallTimers(): MutableSet<CallTimer> = HashSet()

        fun startAndTrackCallTimer(
            callTimers: MutableSet<CallTimer>,
            callTimer: CallTimerView,
            brickletsVM: BrickletsViewModel,
            callId: UUID
        ) {
            // Throws if the view has no timer; the timer is started before it is added, so a
            // failed start leaves it untracked.
            callTimer.callTimer!!.start(brickletsVM, callId)
            callTimers.add(callTimer.callTimer!!)
        }

        fun clearCallTimers(callTimers: MutableSet<CallTimer>) {
            // Each timer is stopped before the set is cleared, so none keeps running untracked.
            callTimers.forEach { it.stop() }
            callTimers.clear()
        }

        fun stopAndUntrackCallTimer(callTimers: MutableSet<CallTimer>, callTimer: CallTimerView) {
            callTimer.callTimer!!.stop()
            callTimers.remove(callTimer.callTimer!!)
        }

}
