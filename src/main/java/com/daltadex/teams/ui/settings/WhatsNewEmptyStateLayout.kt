/*
 * Measure policy that hands measuring and placement to the measurer, using the given constraint
 * set and optimization level. Measuring fills a placeable map, and the layout block then passes
 * that map back to the measurer so it can place the children.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

private class WhatsNewEmptyStateLayout(
    val contentTracker: MutableState<Unit>,
    val measurer: Measurer2,
    val constraintSet: ConstraintSetForInlineDsl,
    val optimizationLevel: Int,
    val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraintsIn: Constraints
    ): MeasureResult {
        // Local to each pass: performMeasure fills it and performLayout reads it, so placeables
        // never outlive the measure that produced them.
        val placeableMap = mutableMapOf<Measurable, Placeable>()

        // reading this makes every content recomposition trigger a new measure pass
        contentTracker.value
        val size = measurer.performMeasure(
            constraintsIn,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            optimizationLevel
        )
        remeasureRequesterState.value // reading this lets a toggle of the state request a new measure pass

        return layout(size.width, size.height) {
            measurer.performLayout(this, measurables, placeableMap)
        }
    }
}
