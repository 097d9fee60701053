/*
 * Placement block that places the children by passing measurables and the placeable map from the
 * preceding measure call to measurer.performLayout, so it has to run after that measure call.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class Failure500ScreenKtFailure500ScreenContent1InvokeInlinedConstraintLayout2Invoke1(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.performLayout(placementScope, measurables, placeableMap)
    }
}
