/*
 * Measures the constraint layout's children through Measurer2, using the inline constraint set and
 * the optimization level, and sizes the layout to the result. Reading contentTracker and
 * remeasureRequesterState inside measure makes Compose rerun it when either state changes,
 * including when RemeasureAction flips the requester.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

/**
 * Measure policy of the pre-login constraint layout.
 */
class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // performMeasure fills this insertion-ordered map, and the same map goes to
        // PlacementBlock, so placement uses this pass's placeables.
        val placeableMap = LinkedHashMap<Measurable, Placeable?>()
        // Reading the states makes measurement observe content and remeasure requests
        contentTracker.value
        val size = with(measurer) {
            performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                placeableMap,
                optimizationLevel
            )
        }
        // The value is discarded. Only the read matters, so flipping this state forces a new
        // measure pass.
        remeasureRequesterState.value
        return layout(
            width = size.width,
            height = size.height,
            placementBlock = PlacementBlock(
                measurer = measurer,
                measurables = measurables,
                placeableMap = placeableMap
            )
        )
    }
}
