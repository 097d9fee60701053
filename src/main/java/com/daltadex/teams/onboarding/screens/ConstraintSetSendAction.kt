/*
 * Packages a channel and one constraint set as a no-argument callback that offers that set to the
 * channel without suspending.
 */
package com.daltadex.teams.onboarding.screens

import androidx.constraintlayout.compose.ConstraintSet

import kotlinx.coroutines.channels.Channel

class ConstraintSetSendAction(private val channel: Channel<ConstraintSet>, private val constraintSet: ConstraintSet) : () -> Unit {
    override fun invoke() {
        channel.trySend(constraintSet)
    }
}
