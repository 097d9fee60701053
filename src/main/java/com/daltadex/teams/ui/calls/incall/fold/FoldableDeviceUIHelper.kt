/*
 * Makes the foldable-device decisions for the in-call screen. Both disable flags mirror
 * FoldableSupportUtils.isFoldableSupportDevice() and read it again on each access.
 * getEmbeddedPaneOptimalWidth returns the in_call_participant_width dimension unclamped when the
 * fold is not vertical. Otherwise it takes half the container width and passes it through
 * limitedWidthOfEmbeddedPane.
 */
package com.daltadex.teams.ui.calls.incall.fold

import android.content.Context
import android.view.View
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.foldable.FoldableSupportUtils
import com.daltadex.teams.ui.foldable.FoldingFeatureInfo
import com.daltadex.teams.ui.foldable.isVerticalOrientation
import com.daltadex.teams.util.dp

object FoldableDeviceUIHelper {

    private val isSupportedFoldableDevice: Boolean
        get() {
            return FoldableSupportUtils.isFoldableSupportDevice()
        }

    val disableExtendedMuteButton: Boolean
        get() = isSupportedFoldableDevice

    val disableFloatClosedCaptionButton: Boolean
        get() = isSupportedFoldableDevice

    fun getEmbeddedPaneOptimalWidth(
        context: Context,
        container: View,
        foldingFeatureInfo: FoldingFeatureInfo
    ): Int {
        val defaultVal = context.resources.getDimensionPixelSize(R.dimen.in_call_participant_width)
        if (!foldingFeatureInfo.isVerticalOrientation) {
            TeamsLogger.debug(
                "FoldableSupport",
                "no vertical orientation, $defaultVal"
            )
            return defaultVal
        }
        TeamsLogger.debug(
                "FoldableSupport",
                "default=" + defaultVal + ",width=" + container.width
        )
        // A container that has not been laid out yet has width 0, so the dimension default becomes
        // the starting value instead.
        val optimal = if (container.width > 0) container.width / 2 else defaultVal
        TeamsLogger.debug("FoldableSupport", "optimal=$optimal")
        return limitedWidthOfEmbeddedPane(optimal)
    }

    /**
     * Clamps to the range 260dp to 520dp: 600dp becomes 520dp, 200dp becomes 260dp and 400dp is
     * unchanged.
     */
    fun limitedWidthOfEmbeddedPane(width: Int): Int {
        var value = kotlin.math.min(520.dp, width)
        value = kotlin.math.max(260.dp, value)
        return value
    }
}
