package com.daltadex.teams.ui.bitmoji

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

private class ConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // The first set initializes both states; later sets are sent through the channel.
        if (start.value == null || end.value == null) {
            start.value = rawConstraintSet
            // Both states get the same instance, so start and end begin identical.
            end.value = start.value
        } else {
            // trySend does not suspend; if the channel cannot accept it, this set is dropped.
            channel.trySend(rawConstraintSet)
        }
    }
}
