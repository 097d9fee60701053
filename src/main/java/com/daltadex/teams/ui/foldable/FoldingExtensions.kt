/*
 * Turns a fold description into pane rectangles for a given view and answers layout questions
 * about them. mapOnView takes the container's bounds in window coordinates and pairs them with the
 * hinge rectangle, then divide2Panes fills the panes list in container-local coordinates. Every
 * later query reads that list by index: 0 is the primary pane, 1 the hinge and 2 the secondary
 * pane. A folded mode whose hinge does not lie strictly inside the container gets a single pane,
 * and the result-level mode checks treat that case as normal.
 */
package com.daltadex.teams.ui.foldable

import android.graphics.Rect
import android.view.View

val FoldableFeature.Mode.isNormalMode get() = (this == FoldableFeature.Mode.NORMAL)
val FoldableFeature.Mode.isBookMode get() = (this == FoldableFeature.Mode.BOOK)
val FoldableFeature.Mode.isTabletopMode get() = (this == FoldableFeature.Mode.TABLETOP)

val FoldingFeatureInfo.isNormalMode get() = mode.isNormalMode
val FoldingFeatureInfo.isBookMode get() = mode.isBookMode
val FoldingFeatureInfo.isTabletopMode get() = mode.isTabletopMode

/**
 * Returns if the orientation is VERTICAL or not
 * @return orientation == FoldableFeature.Orientation.VERTICAL
 */
val FoldingFeatureInfo.isVerticalOrientation
    get() = orientation == FoldableFeature.Orientation.VERTICAL

/**
 * The hinge is passed on unchanged, so it must be in the same window coordinates as the
 * container's bounds for the split below to line up.
 */
fun FoldingFeatureInfo.mapOnView(container: View): FoldingFeatureInfoMappingResult {
    val location = IntArray(2)
    container.getLocationInWindow(location)
    val window = Rect(
        location[0], location[1],
        location[0] + container.width, location[1] + container.height
    )
    // divide2Panes runs right away, so the returned result already has its panes list filled.
    return FoldingFeatureInfoMappingResult(mode, window, hinge).also { it.divide2Panes() }
}

// Splits the container into primary, hinge and secondary panes, relative to the container's origin.
fun FoldingFeatureInfoMappingResult.divide2Panes() {
    // Clearing first lets a repeated call rebuild the list instead of adding more panes to it.
    panes.clear()

    when (mode) {
        FoldableFeature.Mode.NORMAL -> {
            // This adds the whole rect itself, not a copy, and shifts it in place, so in normal
            // mode whole also ends up at the origin.
            panes.add(whole.apply { offset(-whole.left, -whole.top) })
        }

        FoldableFeature.Mode.BOOK -> {
            // The hinge must lie strictly between the container's left and right edges. For
            // example, whole (100,0,900,600) and hinge (480,0,520,600) give panes (0,0,380,600),
            // (380,0,420,600) and (420,0,800,600).
            if (hinge.left > whole.left && hinge.right < whole.right) {
                val p1 = Rect(whole.left, whole.top, hinge.left, whole.bottom)
                val p2 = Rect(hinge.left, whole.top, hinge.right, whole.bottom)
                val p3 = Rect(hinge.right, whole.top, whole.right, whole.bottom)
                panes.add(p1.apply { offset(-whole.left, -whole.top) })
                panes.add(p2.apply { offset(-whole.left, -whole.top) })
                panes.add(p3.apply { offset(-whole.left, -whole.top) })
            } else {
                // A copy is offset here, so whole keeps its window coordinates and the list holds
                // one pane.
                panes.add(Rect(whole).apply { offset(-whole.left, -whole.top) })
            }
        }

        FoldableFeature.Mode.TABLETOP -> {
            // This is the same split as book mode, but it runs top to bottom using the hinge's top
            // and bottom.
            if (hinge.top > whole.top && hinge.bottom < whole.bottom) {
                val p1 = Rect(whole.left, whole.top, whole.right, hinge.top)
                val p2 = Rect(whole.left, hinge.top, whole.right, hinge.bottom)
                val p3 = Rect(whole.left, hinge.bottom, whole.right, whole.bottom)
                panes.add(p1.apply { offset(-whole.left, -whole.top) })
                panes.add(p2.apply { offset(-whole.left, -whole.top) })
                panes.add(p3.apply { offset(-whole.left, -whole.top) })
            } else {
                panes.add(Rect(whole).apply { offset(-whole.left, -whole.top) })
            }
        }
    }
}

val FoldingFeatureInfoMappingResult.isBookMode get() = mode.isBookMode && panes.size > 1
val FoldingFeatureInfoMappingResult.isTabletopMode get() = mode.isTabletopMode && panes.size > 1
/**
 * A folded mode whose split fell back to a single pane also counts as normal.
 */
val FoldingFeatureInfoMappingResult.isNormalMode get() = mode.isNormalMode || panes.size < 2

/**
 * This gives the begin or end edge of the chosen pane along the fold axis, measured from the
 * container's start. With the book example above, HINGE_BEGIN gives 380 and HINGE_END gives 420,
 * and it returns null when that pane index is missing.
 */
fun FoldingFeatureInfoMappingResult.getDistance2Begin(type: FoldableFeature.DistanceType): Int? {
    val pane = when (type) {
        FoldableFeature.DistanceType.PRIMARY_BEGIN, FoldableFeature.DistanceType.PRIMARY_END -> {
            panes.getOrNull(0)
        }
        FoldableFeature.DistanceType.HINGE_BEGIN, FoldableFeature.DistanceType.HINGE_END -> {
            panes.getOrNull(1)
        }
        FoldableFeature.DistanceType.SECONDARY_BEGIN, FoldableFeature.DistanceType.SECONDARY_END -> {
            panes.getOrNull(2)
        }
    }
    val distance = when (mode) {
        // Normal mode ignores the panes, so BEGIN is always 0 and END is always Int.MAX_VALUE.
        FoldableFeature.Mode.NORMAL -> Pair(0, Int.MAX_VALUE)
        FoldableFeature.Mode.BOOK -> Pair(pane?.left, pane?.right)
        FoldableFeature.Mode.TABLETOP -> Pair(pane?.top, pane?.bottom)
    }

    return when (type) {
        FoldableFeature.DistanceType.PRIMARY_BEGIN,
        FoldableFeature.DistanceType.HINGE_BEGIN,
        FoldableFeature.DistanceType.SECONDARY_BEGIN -> distance.first
        FoldableFeature.DistanceType.PRIMARY_END,
        FoldableFeature.DistanceType.HINGE_END,
        FoldableFeature.DistanceType.SECONDARY_END -> distance.second
    }
}

fun FoldingFeatureInfoMappingResult.getDistance2BeginOrDefault(
    type: FoldableFeature.DistanceType,
    defVal: Int
): Int {
    return getDistance2Begin(type) ?: defVal
}

/**
 * This works like getDistance2Begin but measures from the container's far edge. For a width of
 * 800, HINGE_BEGIN gives 800-380=420 and HINGE_END gives 800-420=380.
 */
fun FoldingFeatureInfoMappingResult.getDistance2End(type: FoldableFeature.DistanceType): Int? {
    val pane = when (type) {
        FoldableFeature.DistanceType.PRIMARY_BEGIN, FoldableFeature.DistanceType.PRIMARY_END -> {
            panes.getOrNull(0)
        }
        FoldableFeature.DistanceType.HINGE_BEGIN, FoldableFeature.DistanceType.HINGE_END -> {
            panes.getOrNull(1)
        }
        FoldableFeature.DistanceType.SECONDARY_BEGIN, FoldableFeature.DistanceType.SECONDARY_END -> {
            panes.getOrNull(2)
        }
    }

    val distance = when (mode) {
        // In normal mode the values are reversed from getDistance2Begin: BEGIN is Int.MAX_VALUE
        // and END is 0.
        FoldableFeature.Mode.NORMAL -> Pair(Int.MAX_VALUE, 0)
        FoldableFeature.Mode.BOOK -> Pair(pane?.let { whole.width() - it.left }, pane?.let { whole.width() - it.right })
        FoldableFeature.Mode.TABLETOP -> Pair(pane?.let { whole.height() - it.top }, pane?.let { whole.height() - it.bottom })
    }

    return when (type) {
        FoldableFeature.DistanceType.PRIMARY_BEGIN,
        FoldableFeature.DistanceType.HINGE_BEGIN,
        FoldableFeature.DistanceType.SECONDARY_BEGIN -> distance.first
        FoldableFeature.DistanceType.PRIMARY_END,
        FoldableFeature.DistanceType.HINGE_END,
        FoldableFeature.DistanceType.SECONDARY_END -> distance.second
    }
}

fun FoldingFeatureInfoMappingResult.getDistance2EndOrDefault(
    type: FoldableFeature.DistanceType,
    defVal: Int
): Int {
    return getDistance2End(type) ?: defVal
}

/**
 * This returns the pane's width in book mode and its height in tabletop mode, 0 if the pane is
 * missing, and Int.MAX_VALUE in normal mode.
 */
fun FoldingFeatureInfoMappingResult.getPaneLength(pane: FoldableFeature.Pane): Int {
    val targetPane = when (pane) {
        FoldableFeature.Pane.PRIMARY -> panes.getOrNull(0)
        FoldableFeature.Pane.HINGE -> panes.getOrNull(1)
        FoldableFeature.Pane.SECONDARY -> panes.getOrNull(2)
    }
    return when (mode) {
        FoldableFeature.Mode.NORMAL -> Int.MAX_VALUE
        FoldableFeature.Mode.BOOK -> targetPane?.width() ?: 0
        FoldableFeature.Mode.TABLETOP -> targetPane?.height() ?: 0
    }
}

/**
 * The folded mode is kept only if the secondary pane is strictly longer than minPaneLength. A 380
 * px pane with a minimum of 400 falls back to NORMAL, as does a single-pane split, whose missing
 * pane counts as 0.
 */
fun FoldingFeatureInfoMappingResult.getSuitableMode(minPaneLength: Int): FoldableFeature.Mode {
    return when {
        mode.isNormalMode -> mode
        (getPaneLength(FoldableFeature.Pane.SECONDARY) > minPaneLength) -> mode
        else -> FoldableFeature.Mode.NORMAL
    }
}
