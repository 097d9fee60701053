package com.daltadex.teams.ui.groups

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.jvm.internal.Ref
import kotlin.math.sign

/**
 * Represents the animation executed when user releases the space group chip.
 * @param offsetY Animatable instance from top of the chip to instance on which it will be
 * moved.
 * @param itemHeight Height of the space group chip. The chip is a fixed height item, which simplifies
 * calculation of chip position after dropping.
 * @param numberOfSlidItems Number of tiles the list will slide by to provide space after move.
 * @param onStopDrag Drag stop action.
 * @param spaceGroupIndex Index of dragged group chip.
 * @param listOffset Number of tiles the list is slid by.
 * @see Animatable
 */
@Suppress("LongParameterList")
internal class OnDragEndAnimation(
    private val offsetY: Animatable<Float, AnimationVector1D>,
    private val itemHeight: Int,
    private val numberOfSlidItems: Ref.IntRef,
    private val onStopDrag: (Int, Int) -> Unit,
    private val spaceGroupIndex: Int,
    private val listOffset: Ref.IntRef
) {

    suspend operator fun invoke() {
        // Snaps the chip to a whole slot in the drag direction. For example, itemHeight 100, two
        // slid items and offset 230 give a target of 200. An offset of 0 gives a target of 0.
        offsetY.animateTo(itemHeight * numberOfSlidItems.element * offsetY.value.sign)
        // Runs only after animateTo finishes. Passes the source and target index, so index 3 with
        // listOffset -2 gives (3, 1).
        onStopDrag(spaceGroupIndex, spaceGroupIndex + listOffset.element)
    }
}
