/*
 * Runs in the placement phase and passes the measurables, together with the placeables from the
 * matching measure pass, to Measurer2.performLayout, which positions them in the given
 * PlacementScope.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/**
 * Places the measured children of the constraint layout.
 */
class PlacementBlock(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable?>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(receiver = measurer) {
            scope.performLayout(measurables, placeableMap)
        }
    }
}
