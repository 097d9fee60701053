/*
 * Holds a fold's mode, the container bounds, the hinge and the panes taken from them.
 */
package com.daltadex.teams.ui.foldable

import android.graphics.Rect

data class FoldingFeatureInfoMappingResult(
    val mode: FoldableFeature.Mode = FoldableFeature.Mode.NORMAL,
    val whole: Rect = Rect(),
    val hinge: Rect = Rect(),
    val panes: ArrayList<Rect> = arrayListOf()
)
