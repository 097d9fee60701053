/*
 * Performs the placement step of a constraint layout by handing the placement scope, the child
 * measurables and their measured placeables to the measurer.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Measurable
import androidx.constraintlayout.compose.Measurer2

class SystemBrowserAuthPlacement(private val measurer: Measurer2, private val measurables: List<Measurable>, private val placeableMap: Map<Measurable, Placeable?>) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(p1: Placeable.PlacementScope) {
        measurer.performLayout(p1, measurables, placeableMap)
    }
}
