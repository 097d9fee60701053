package com.daltadex.teams.ui.groups

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * Represents the animation executed when user starts dragging space group chips.
 * @param offsetY Animatable instance from top of the chip to insance on which it will be moved
 * @see Animatable
 */
internal class OnDragStartAnimation(private val offsetY: Animatable<Float, AnimationVector1D>) {

    /**
     * Cancels any running animation on the chip, such as an unfinished drop from an earlier drag,
     * so the new drag starts from the chip's current offset.
     */
    suspend operator fun invoke() {
        offsetY.stop()
    }
}
