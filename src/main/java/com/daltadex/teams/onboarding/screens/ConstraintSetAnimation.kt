/*
 * Animates a layout between constraint sets received from a channel, using two shared slots,
 * startConstraint and endConstraint, and a direction flag. When direction is 1 the layout rests at
 * the start set: the new target goes into endConstraint and progress animates to 1. Any other
 * value means it rests at the end set: the target fills startConstraint and progress animates to
 * 0. After each run the direction flips and the optional listener fires. The loop suspends while
 * the channel is empty and returns only once the channel is closed.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet

import kotlinx.coroutines.channels.Channel

suspend fun runConstraintSetAnimation(channel: Channel<ConstraintSet>, direction: MutableIntState, progress: Animatable<Float, AnimationVector1D>, animateChangesSpec: AnimationSpec<Float>, finishedAnimationListener: (() -> Unit)?, startConstraint: MutableState<ConstraintSet>, endConstraint: MutableState<ConstraintSet>) {
    for (set in channel) {
        // If multiple updates are sent while an animation is running only the last one is animated.
        val latest = channel.tryReceive().getOrNull()
            ?: set

        // Example: with direction 1 and start holding A, a latest of B animates; a latest of A
        // again skips the animation, leaves direction unchanged and does not call the listener.
        val isAnimating = latest !=
            when (direction.intValue) {
                1 ->
                    startConstraint.value
                else ->
                    endConstraint.value
            }
        if (isAnimating) {
            when (direction.intValue) {
                1 ->
                    endConstraint.value = latest
                else ->
                    startConstraint.value = latest
            }
            progress.animateTo(direction.intValue.toFloat(), animateChangesSpec)

            direction.intValue = when (direction.intValue) {
                1 ->
                    0
                else ->
                    1
            }
            finishedAnimationListener?.invoke()
        }
    }
}
