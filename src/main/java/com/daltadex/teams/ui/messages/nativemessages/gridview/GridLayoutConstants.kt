package com.daltadex.teams.ui.messages.nativemessages.gridview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

// ---------------------------------------------------------------------------
// Layout constants
// ---------------------------------------------------------------------------

const val GRID_LAYOUT_MANAGER_SPAN_COUNT = 6
/**
 * Grid widths of at least 430dp are LARGE, at least 230dp MEDIUM, and anything narrower SMALL.
 */
const val GRID_WIDTH_REGULAR_BREAKPOINT_DP = 430
const val GRID_WIDTH_SMALL_BREAKPOINT_DP   = 230

/**
 * Maps a [GridBreakpoint] to the effective number of columns for the RecyclerView GridLayoutManager.
 */
fun getEffectiveColumnCount(breakpoint: GridBreakpoint): Int =
    when (breakpoint) {
        // LARGE and MEDIUM share the 6-column layout; only SMALL drops to 2.
        GridBreakpoint.LARGE, GridBreakpoint.MEDIUM -> 6
        GridBreakpoint.SMALL                        -> 2
    }

/**
 * Resolves the width in pixels available to the grid.
 *
 * Uses the parent [RecyclerView] width once it has been measured and otherwise falls back to an
 * estimate based on the screen width minus horizontal padding.
 */
private fun getGridWidthPx(view: View): Int {
    val density = view.resources.displayMetrics.density
    // Only a direct RecyclerView parent is used; its width is 0 until the first layout pass.
    val recyclerView = view.parent as? RecyclerView
    if (recyclerView != null && recyclerView.width > 0) {
        return recyclerView.width
    }

    // Example: 1080px at density 2.75 subtracts 165px, giving 915px, about 333dp, which is MEDIUM.
    val estimatedGridHorizontalPadding = (60 * density).toInt()
    // Clamped so a very narrow screen never yields a negative width.
    return (view.resources.displayMetrics.widthPixels - estimatedGridHorizontalPadding).coerceAtLeast(0)
}

private fun getGridWidthPx(recyclerView: RecyclerView): Int {
    if (recyclerView.width > 0) return recyclerView.width

    val density = recyclerView.resources.displayMetrics.density
    val estimatedGridHorizontalPadding = (60 * density).toInt()
    return (recyclerView.resources.displayMetrics.widthPixels - estimatedGridHorizontalPadding)
        .coerceAtLeast(0)
}

/**
 * Returns the current [GridBreakpoint] for the grid that contains [view], using the parent
 * RecyclerView width or, when it has not been measured yet, the screen-based estimate.
 */
fun getGridBreakpoint(view: View): GridBreakpoint {
    val density   = view.resources.displayMetrics.density
    // Pixels are divided by density so the dp thresholds hold across screen densities.
    val widthDp  = getGridWidthPx(view) / density
    return when {
        widthDp >= GRID_WIDTH_REGULAR_BREAKPOINT_DP -> GridBreakpoint.LARGE
        widthDp >= GRID_WIDTH_SMALL_BREAKPOINT_DP   -> GridBreakpoint.MEDIUM
        else                                        -> GridBreakpoint.SMALL
    }
}

fun getGridBreakpoint(recyclerView: RecyclerView): GridBreakpoint {
    val density = recyclerView.resources.displayMetrics.density
    val widthDp = getGridWidthPx(recyclerView) / density
    return when {
        widthDp >= GRID_WIDTH_REGULAR_BREAKPOINT_DP -> GridBreakpoint.LARGE
        widthDp >= GRID_WIDTH_SMALL_BREAKPOINT_DP -> GridBreakpoint.MEDIUM
        else -> GridBreakpoint.SMALL
    }
}

/**
 * Whether the grid around [view] is at the [GridBreakpoint.LARGE] breakpoint.
 */
fun isGridRegularVariant(view: View): Boolean =
    getGridBreakpoint(view) == GridBreakpoint.LARGE
