/*
 * Snapshots the layout scope's current constraints into a RawConstraintSet. The first snapshot
 * fills the start and end states, and later snapshots go to the channel.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel
import kotlin.Function0
import kotlin.Unit

class ConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : Function0<Unit> {
    // The first pass seeds both states; later constraint sets are sent through the channel.
    override fun invoke() {
        val constraintSet = RawConstraintSet(scope.containerObject.clone())
        val isComposed = start.value != null && end.value != null

        if (isComposed) {
            // trySend never suspends, and a failed send to a full or closed channel is ignored.
            channel.trySend(constraintSet)
        } else {
            start.value = constraintSet
            // end gets the same instance as start, so both states begin identical.
            end.value = start.value
        }
    }
}
