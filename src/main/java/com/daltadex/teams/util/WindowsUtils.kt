/*
 * Helpers for adaptive layouts: bucket a window's width and height into size classes, size the two
 * panes of a SlidingPaneLayout around a fold, and map a display feature's window-space rectangle
 * into a view's own coordinates. The object holds no state, and each function works only on its
 * arguments.
 */
package com.daltadex.teams.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import androidx.window.layout.DisplayFeature
import androidx.window.layout.WindowMetrics

object WindowsUtils {

    @Suppress("MagicNumber")
    fun computeWindowClass(metrics: WindowMetrics, density: Float): Pair<WindowSizeClass, WindowSizeClass> {
        // Bounds are in pixels and dividing by density gives dp, e.g. 1080 px at density 2.625 is
        // about 411 dp, below 600, so COMPACT.
        val widthDp = metrics.bounds.width() / density
        val widthWindowSizeClass = when {
            widthDp < 600f -> WindowSizeClass.COMPACT
            widthDp < 840f -> WindowSizeClass.MEDIUM
            else -> WindowSizeClass.EXPANDED
        }

        // Height has its own limits of 480 and 900 dp: 2400 px at density 2.625 is about 914 dp,
        // so EXPANDED.
        val heightDp = metrics.bounds.height() / density
        val heightWindowSizeClass = when {
            heightDp < 480f -> WindowSizeClass.COMPACT
            heightDp < 900f -> WindowSizeClass.MEDIUM
            else -> WindowSizeClass.EXPANDED
        }
        // First is the width class, second the height class.
        return Pair(widthWindowSizeClass, heightWindowSizeClass)
    }

    /**
     * Sizes the two panes of [SlidingPaneLayout] from the fold bounds.
     *
     * @param bounds foldable's rect.
     * @param config HORIZONTAL or VERTICAL.
     */
    fun settingFoldableBounds(bounds: Rect, config: String,
                              activity: Activity, slidingPaneLayout: SlidingPaneLayout) {
        val screenWidth = activity.resources.displayMetrics.widthPixels
        val left = bounds.left
        val right = bounds.right
        val top = bounds.top
        val bottom = bounds.bottom

        // Only the exact strings VERTICAL and HORIZONTAL change anything, and the layout needs at
        // least two children, since getChildAt returns null otherwise and the property access
        // throws.
        if (config == "VERTICAL") {
            run {
                var child = slidingPaneLayout.getChildAt(0)
                var lp = child.layoutParams
                // With screen 1800 and fold left 880, right 920, the panes get 880 and 880.
                lp.width = left
                // Assigning layoutParams back makes the child request a new layout, which changing
                // the width alone would not.
                child.layoutParams = lp
                child = slidingPaneLayout.getChildAt(1)
                lp = child.layoutParams
                lp.width = screenWidth - right
                child.layoutParams = lp
            }
        }

        if (config == "HORIZONTAL") {
            run {
                var child = slidingPaneLayout.getChildAt(0)
                var lp = child.layoutParams
                lp.width = screenWidth - top
                child.layoutParams = lp
                child = slidingPaneLayout.getChildAt(1)
                lp = child.layoutParams
                lp.width = screenWidth - bottom
                child.layoutParams = lp
            }
        }
    }

    fun getFeatureBoundsInWindow(
        displayFeature: DisplayFeature,
        view: View,
    ): Rect? {
        // Get the view container's location in the window
        val viewLocationInWindow = IntArray(2)
        view.getLocationInWindow(viewLocationInWindow)

        // Intersect the feature rectangle in Window space with view container bounds to
        // get the feature rectangle that splits the container.
        val viewRect = Rect(
            viewLocationInWindow[0], viewLocationInWindow[1],
            viewLocationInWindow[0] + view.width,
            viewLocationInWindow[1] + view.height
        )
        val featureRectInView = Rect(displayFeature.bounds)
        // intersect clips featureRectInView in place to the overlap, or returns false and leaves
        // it unchanged when there is none.
        val intersects = featureRectInView.intersect(viewRect)

        // An empty feature, or one outside the view, splits nothing, so the caller gets null.
        if ((featureRectInView.width() == 0 && featureRectInView.height() == 0) ||
            !intersects
        ) {
            return null
        }

        // Offset the feature coordinates to view space coordinate
        featureRectInView.offset(-viewLocationInWindow[0], -viewLocationInWindow[1])

        // Example: view at window (0,100) sized 1800x1900 and fold (880,0,920,2000) clip to
        // (880,100,920,2000), then offset to (880,0,920,1900).
        return featureRectInView
    }
}
