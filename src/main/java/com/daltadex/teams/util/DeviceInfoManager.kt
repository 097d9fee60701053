/*
 * Classifies the current window by its size classes to drive layout choices such as the back
 * button and the navigation rail. Each public check measures the activity's window with
 * WindowMetricsCalculator and the screen density, turns the result into a pair of WindowSizeClass
 * values, then applies the pair predicates. The ForTesting and WithDimens variants take the pair
 * directly, so the rules can be checked without an activity.
 */
package com.daltadex.teams.util

import android.app.Activity
import androidx.window.layout.WindowMetricsCalculator
import com.daltadex.teams.TeamsActivity
import kotlin.Pair

open class DeviceInfoManager(
    private val appViewModel: TeamsActivity.ApplicationViewModel,
) {

    private fun getWindowDimensions(activity: Activity): Pair<WindowSizeClass, WindowSizeClass> {
        val metrics = WindowMetricsCalculator.getOrCreate()
            .computeCurrentWindowMetrics(activity)
        val density = activity.resources.displayMetrics.density

        return WindowsUtils.computeWindowClass(metrics, density)
    }

    /**
     * Without a fold, the button shows unless the screen is expanded; with a fold, it shows only
     * on a compact window. Each check measures the window again.
     */
    fun shouldShowBackButton(activity: Activity, isFoldValue: Boolean): Boolean {
        return when {
            !isExpandedScreen(activity) && !isFoldValue -> true
            isExpandedScreen(activity) && !isFoldValue -> false
            isCompactDevice(activity) && isFoldValue -> true
            else -> false
        }
    }

    fun shouldShowBackButtonForTesting(
        windowDimensions: Pair<WindowSizeClass, WindowSizeClass>,
        isFold: Boolean
    ): Boolean {
        return when {
            !isExpandedScreenWithDimens(windowDimensions) && !isFold -> true
            isExpandedScreenWithDimens(windowDimensions) && !isFold -> false
            isCompactDeviceWithDimens(windowDimensions) && isFold -> true
            else -> false
        }
    }

    fun isCompactDevice(activity: Activity): Boolean {
        return isCompactDeviceWithDimens(getWindowDimensions(activity))
    }

    fun isExpandedScreen(activity: Activity): Boolean {
        return isExpandedScreenWithDimens(getWindowDimensions(activity))
    }

    /**
     * Compact if either value is COMPACT; for example (EXPANDED, COMPACT) is compact and, by
     * isExpandedScreenWithDimens, not expanded.
     */
    private fun isCompactDeviceWithDimens(
        windowDimensions: Pair<WindowSizeClass, WindowSizeClass>
    ): Boolean {
        return windowDimensions.first == WindowSizeClass.COMPACT ||
                windowDimensions.second == WindowSizeClass.COMPACT
    }

    fun isExpandedScreenWithDimens(
        windowDimensions: Pair<WindowSizeClass, WindowSizeClass>
    ): Boolean {
        return windowDimensions.first == WindowSizeClass.EXPANDED &&
                windowDimensions.second != WindowSizeClass.COMPACT
    }

    fun isNavigationRailVisible(activity: Activity): Boolean {
        return isExpandedScreen(activity) && !DeviceUtils.isFoldable() && OSUtils.isHorizontalMode()
    }
}
