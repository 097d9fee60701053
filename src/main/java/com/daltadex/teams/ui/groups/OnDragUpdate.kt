package com.daltadex.teams.ui.groups

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.jvm.internal.Ref
import kotlin.math.sign

/**
 * Represnets the animation actions executed durint dragging of space group chip.
 * @param offsetY Animatable instance of from top of the chip to instance on which it will be
 * moved.
 * @param verticalDragOffset Chip's vertical offset
 * @param previousNumberOfSlidItems Number of list items slid before the current drag update.
 * @param numberOfSlidItems The update number of list items the list has to be slid by to make a space
 * from moved container.
 * @param fragment Fragment.
 * @param itemHeight Height of the chip.
 * @param updateSlideState Update UI lsit elements slide state.
 * @param spaceGroupIndex The index of moved chip
 * @param listOffset The offset of the list after this drag update.
 * @see Animatable
 */
@Suppress("LongParameterList")
internal class OnDragUpdate(
    private val offsetY: Animatable<Float, AnimationVector1D>,
    private val verticalDragOffset: Float,
    private val previousNumberOfSlidItems: Ref.IntRef,
    private val numberOfSlidItems: Ref.IntRef,
    private val fragment: SpaceGroupsManagementFragment,
    private val itemHeight: Int,
    private val updateSlideState: (Int, SpaceGroupsManagementFragment.SlideState) -> Unit,
    private val spaceGroupIndex: Int,
    private val listOffset: Ref.IntRef
) {

    suspend operator fun invoke() {
        // Moves the chip to the finger at once, with no animation.
        offsetY.snapTo(verticalDragOffset)

        // 1 when below the start position, -1 when above, 0 at the start.
        val sign = offsetY.value.sign.toInt()
        previousNumberOfSlidItems.element = numberOfSlidItems.element

        // Passes the distance as a positive value so the count does not depend on direction.
        numberOfSlidItems.element = fragment.calculateNumberOfSlidItems(
            offsetY.value * sign,
            itemHeight,
            previousNumberOfSlidItems.element
        )

        // When the count shrinks, only the farthest previously slid item is reset to NONE.
        if (previousNumberOfSlidItems.element > numberOfSlidItems.element) {
            updateSlideState(
                spaceGroupIndex + previousNumberOfSlidItems.element * sign,
                SpaceGroupsManagementFragment.SlideState.NONE
            )
        } else if (numberOfSlidItems.element != 0) {
            // A target past either end of the list throws. The count then stays at its previous
            // value, so the offset stays within the list.
            try {
                updateSlideState(
                    spaceGroupIndex + numberOfSlidItems.element * sign,
                    if (sign == 1) {
                        // Dragging downward moves the items passed over up into the freed slot.
                        SpaceGroupsManagementFragment.SlideState.UP
                    } else {
                        SpaceGroupsManagementFragment.SlideState.DOWN
                    }
                )
            } catch (e: IndexOutOfBoundsException) {
                numberOfSlidItems.element = previousNumberOfSlidItems.element
            }
        }
        // Signed result: two items above the start gives -2.
        listOffset.element = numberOfSlidItems.element * sign
    }
}
