/*
 * Measure policy that sizes and places the children through Measurer2 with the shared constraint
 * set. measure reads contentTracker, which the content lambda writes, and remeasureRequesterState,
 * which the remeasure callback flips, so a write to either runs measurement again. Placement goes
 * to a block that reuses this pass's placeables.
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

import java.util.LinkedHashMap

class Failure500ScreenKtFailure500ScreenContent1InvokeInlinedConstraintLayout2(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // This map is passed to performMeasure and then to the placement block, so placement uses
        // the placeables from this same pass; LinkedHashMap keeps insertion order.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        // Read so that content changes trigger a new measurement
        contentTracker.value
        // The returned size is the overall size the measurer works out for the incoming
        // constraints, the layout direction and the optimization level.
        val layoutSize = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, placeableMap, optimizationLevel)
        // Read so that remeasure requests trigger a new measurement
        remeasureRequesterState.value
        return layout(
                layoutSize.width,
                layoutSize.height,
                placementBlock = Failure500ScreenKtFailure500ScreenContent1InvokeInlinedConstraintLayout2Invoke1(measurer, measurables, placeableMap)
        )
    }
}
