/*
 * Sizes a dialog window from a DialogSize preset and applies the result with window.setLayout.
 * Height and width are fractions of the values from getMetricsHeightExtensionFunc and
 * getMetricsWidthExtensionFunc, and FULL_SCREEN becomes MATCH_PARENT.
 */
package com.daltadex.teams.util

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import kotlin.math.min

/*
 * Helper class to set dialog layout programmatically from fragments.
 */

object FragmentDialogUtils {

    enum class DialogSize(val heightFraction: Float, val widthFraction: Float) {
        SMALL(0.35f, 0.75f),
        MEDIUM(0.5f, 0.75f),
        LARGE(0.7f, 0.75f),
        FULL_SCREEN(-1f, -1f)
    }

    private const val LARGE_DEVICE_HEIGHT = 750

    fun setDialogLayoutFromFragment(
        dialog: Dialog?,
        dialogSize: DialogSize,
        isFixedDialogWidth: Boolean,
        context: Context?
    ) {
        // Without a dialog or a context, nothing is changed.
        dialog ?: return
        context ?: return

        val heightPercentage = getDialogHeightFraction(dialogSize, context)
        val widthPercentage = dialogSize.widthFraction

        val height = getDialogHeight(context, heightPercentage)
        val width = getDialogWidth(context, dialogSize, isFixedDialogWidth, widthPercentage)

        dialog.window?.setLayout(width, height)
    }

    private fun getDialogHeightFraction(dialogSize: DialogSize, context: Context) = when {
        dialogSize == DialogSize.FULL_SCREEN -> DialogSize.FULL_SCREEN.heightFraction
        // Below 750, every preset except FULL_SCREEN uses LARGE, so a SMALL dialog with a metrics
        // height of 700 gets 700 × 0.7 = 490.
        getMetricsHeightExtensionFunc(context) < LARGE_DEVICE_HEIGHT -> DialogSize.LARGE.heightFraction
        else -> dialogSize.heightFraction
    }

    /**
     * The value -1f only comes from FULL_SCREEN.
     */
    private fun getDialogHeight(context: Context, heightFraction: Float) = when (heightFraction) {
        -1f -> ViewGroup.LayoutParams.MATCH_PARENT
        else -> (getMetricsHeightExtensionFunc(context) * heightFraction).toInt()
    }

    private fun getDialogWidth(
        context: Context,
        dialogSize: DialogSize,
        isFixedDialogWidth: Boolean,
        widthPercentage: Float
    ) = when {
        dialogSize == DialogSize.FULL_SCREEN -> ViewGroup.LayoutParams.MATCH_PARENT
        // Width is the smaller of the metrics width and the height less the navigation and status
        // bars, times the width fraction. For example, width 1080, height 2000 and bars of 100 and
        // 60 give min(1080, 1840) × 0.75 = 810.
        isFixedDialogWidth -> {
            val maxAvailableWidthForLandscape =
                getMetricsHeightExtensionFunc(context) - UIUtils.getNavigationBarHeight(context) - UIUtils.getStatusBarHeight(context)
            (min(getMetricsWidthExtensionFunc(context), maxAvailableWidthForLandscape) * widthPercentage).toInt()
        }
        else -> ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
