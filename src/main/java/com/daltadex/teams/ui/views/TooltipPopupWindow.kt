/*
 * Shows a tooltip popup with a text and an arrow on one side of an anchor view, kept inside the
 * window or an optional container view. The layout is inflated and configured once at
 * construction, and only the arrow that matches the chosen side is shown. show measures the
 * content, sets margins that join the arrow and the message for that side, then hands off to the
 * vertical or horizontal placer. Each placer measures again and computes the popup's offset along
 * the anchor's edge from the space on either side of the anchor's center. It then aims the arrow
 * at that center and calls showAtLocation only when the offset is not negative.
 */
package com.daltadex.teams.ui.views

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow
import com.daltadex.teams.databinding.TooltipPopupWindowLayoutBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.getMetricsHeightExtensionFunc
import com.daltadex.teams.util.getMetricsWidthExtensionFunc

class TooltipPopupWindow(
    private val context: Context,
    private val text: CharSequence,
    private val position: Position = Position.TOP,
    private val textGravity: Int = Gravity.CENTER,
    private val marginToAnchor: Int = 2.getDp(),
    private val minMarginToEdge: Int = 8.getDp(),
    private val minArrowViewMargin: Int = 4.getDp(),
    private val maxWidth: Int = 240.getDp()
) : PopupWindow() {

    /**
     * Names the side of the anchor the popup appears on: TOP and BOTTOM place it above or below,
     * LEFT and RIGHT beside it.
     */
    enum class Position {
        TOP, LEFT, RIGHT, BOTTOM
    }

    private val binding =
        TooltipPopupWindowLayoutBinding.inflate(LayoutInflater.from(context)).apply {
            popMessage.gravity = textGravity
            popMessage.maxWidth = maxWidth
            popMessage.text = text
            verticalArrowView.visibility =
                if (position == Position.TOP || position == Position.BOTTOM) View.VISIBLE else View.GONE
            horizontalArrowView.visibility =
                if (position == Position.LEFT || position == Position.RIGHT) View.VISIBLE else View.GONE
        }

    /**
     * The popup wraps the content's own size and has no default background, so only the inflated
     * layout is drawn.
     */
    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        setBackgroundDrawable(null)
    }

    /**
     * The first measure fills in the child sizes read below. Each branch casts layout params to
     * FrameLayout.LayoutParams, so the arrow and message must sit directly in a FrameLayout. TOP
     * and LEFT move the arrow past the message, less 1.getDp() or 2.getDp() so the two overlap.
     * RIGHT and BOTTOM turn the arrow by 180 degrees and move the message past it instead.
     */
    fun show(anchorView: View, containerView: View? = null) {
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        when (position) {
            Position.TOP -> {
                (binding.verticalArrowView.layoutParams as FrameLayout.LayoutParams).also {
                    it.topMargin =
                        binding.popMessage.measuredHeight - 1.getDp()
                    binding.verticalArrowView.layoutParams = it
                }
                showPopInVertical(anchorView, containerView)
            }
            Position.LEFT -> {
                (binding.horizontalArrowView.layoutParams as FrameLayout.LayoutParams).also {
                    it.marginStart =
                        binding.popMessage.measuredWidth - 2.getDp()
                    binding.horizontalArrowView.layoutParams = it
                }
                showPopInHorizontal(anchorView, containerView)
            }
            Position.RIGHT -> {
                binding.horizontalArrowView.rotation = 180f
                (binding.popMessage.layoutParams as FrameLayout.LayoutParams).also {
                    it.marginStart =
                        binding.horizontalArrowView.measuredWidth - 2.getDp()
                    binding.popMessage.layoutParams = it
                }
                showPopInHorizontal(anchorView, containerView)
            }
            Position.BOTTOM -> {
                binding.verticalArrowView.rotation = 180f
                (binding.popMessage.layoutParams as FrameLayout.LayoutParams).also {
                    it.topMargin =
                        binding.verticalArrowView.measuredHeight - 1.getDp()
                    binding.popMessage.layoutParams = it
                }
                showPopInVertical(anchorView, containerView)
            }
        }
    }

    private fun showPopInVertical(anchorView: View, containerView: View?) {
        // Measures again because show changed margins, which changes the content size used below.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

        val location = IntArray(2)
        anchorView.getLocationInWindow(location)
        val dropDownX: Int
        val dropDownY: Int = when (position) {
            Position.BOTTOM -> {
                location[1] + anchorView.measuredHeight + marginToAnchor
            }
            else -> location[1] - contentView.measuredHeight - marginToAnchor
        }
        // leftSpace and rightSpace are the distances from the anchor's center to the left and
        // right edges of the window, or of containerView when one is given. In landscape, the
        // window width is reduced by the navigation bar and status bar heights.
        val (leftSpace, rightSpace) = if (containerView == null) {
            val availableWidth = if (UIUtils.isInLandscapeMode(context))
                getMetricsWidthExtensionFunc(context) - UIUtils.getNavigationBarHeight(context) - UIUtils.getStatusBarHeight(
                    context
                ) else getMetricsWidthExtensionFunc(context)
            Pair(
                location[0] + anchorView.width / 2,
                availableWidth - location[0] - anchorView.width / 2
            )
        } else {
            val containerLocation = IntArray(2)
            containerView.getLocationInWindow(containerLocation)
            Pair(
                location[0] - containerLocation[0] + anchorView.width / 2,
                (containerLocation[0] + containerView.width) - location[0] - anchorView.width / 2
            )
        }
        // Shift the popup so the arrow keeps a minimum distance to either edge; -1 means there is no room
        val arrowCenterMargin: Int = when {
            // Take edge margin 8, arrow margin 4 and content width 200, in pixels. An anchor
            // center of 20 with leftSpace 20 hits this case and gives x = 20 - 20 + 8 = 8, eight
            // past the edge. A leftSpace below 12 but at least 4 puts the popup flush with the
            // edge. With rightSpace 50 at center 1000, the fourth case gives 1000 - 150 - 8 = 842,
            // so the popup ends 8 short of the right edge. Otherwise the popup is centered on the
            // anchor.
            leftSpace <= contentView.measuredWidth / 2 + minMarginToEdge && leftSpace >= minMarginToEdge + minArrowViewMargin -> location[0] + anchorView.width / 2 - leftSpace + minMarginToEdge
            leftSpace <= minMarginToEdge + minArrowViewMargin && leftSpace >= minArrowViewMargin -> location[0] + anchorView.width / 2 - leftSpace
            leftSpace >= minArrowViewMargin -> {
                if (rightSpace <= contentView.measuredWidth / 2 + minMarginToEdge && rightSpace >= minMarginToEdge + minArrowViewMargin) location[0] + anchorView.width / 2 - (contentView.measuredWidth - rightSpace) - minMarginToEdge
                else {
                    if (rightSpace <= minMarginToEdge + minArrowViewMargin && rightSpace >= minArrowViewMargin) location[0] + anchorView.width / 2 - (contentView.measuredWidth - rightSpace)
                    else {
                        if (rightSpace >= minArrowViewMargin) location[0] + anchorView.width / 2 - contentView.measuredWidth / 2 else -1
                    }
                }
            }
            else -> -1
        }
        dropDownX = arrowCenterMargin
        (binding.verticalArrowView.layoutParams as FrameLayout.LayoutParams).also {
            // Sets the arrow's start margin inside the popup so its center lines up with the
            // anchor's center. For example, anchor center 20, popup x 8 and arrow width 10 give 20
            // - 8 - 5 = 7.
            it.marginStart =
                location[0] + anchorView.width / 2 - arrowCenterMargin - binding.verticalArrowView.measuredWidth / 2
            binding.verticalArrowView.layoutParams = it
        }
        // Only a non-negative x is shown, so -1 skips showing while a popup flush with the
        // window's left edge is shown.
        if (arrowCenterMargin >= 0) {
            // showAtLocation throws BadTokenException when the anchor's window token is not valid;
            // the tooltip is then dropped with a warning instead of crashing.
            try {
                showAtLocation(anchorView, Gravity.NO_GRAVITY, dropDownX, dropDownY)
            } catch (e: WindowManager.BadTokenException) {
                TeamsLogger.warn(
                    "Calling",
                    "Cannot show tooltip - window token invalid"
                )
            }
        } else {
            TeamsLogger.debug("Calling", "left horizontal space is not enough")
        }
    }

    private fun showPopInHorizontal(anchorView: View, containerView: View?) {
        // Mirrors showPopInVertical with x and y swapped: dropDownX is fixed beside the anchor,
        // and the offset is computed along y.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

        val location = IntArray(2)
        anchorView.getLocationInWindow(location)
        val dropDownY: Int
        val dropDownX: Int = when (position) {
            Position.RIGHT -> {
                location[0] + anchorView.measuredWidth + marginToAnchor
            }
            else -> location[0] - contentView.measuredWidth - marginToAnchor
        }
        val (topSpace, bottomSpace) = if (containerView == null) {
            // Unlike the vertical case, the bar heights are subtracted from the height in
            // portrait, and landscape uses the full metric height.
            val availableHeight = if (UIUtils.isInLandscapeMode(context))
                getMetricsHeightExtensionFunc(context) else getMetricsHeightExtensionFunc(
                context
            ) - UIUtils.getNavigationBarHeight(context) - UIUtils.getStatusBarHeight(context)
            Pair(
                location[1] + anchorView.height / 2,
                availableHeight - location[1] - anchorView.height / 2
            )
        } else {
            val containerLocation = IntArray(2)
            containerView.getLocationInWindow(containerLocation)
            Pair(
                location[1] - containerLocation[1] + anchorView.height / 2,
                containerLocation[1] + containerView.height - location[1] - anchorView.height / 2
            )
        }
        // Shift the popup so the arrow keeps a minimum distance to either edge; -1 means there is no room
        val arrowCenterMargin: Int = when {
            // With the same margins and content height 100, topSpace 30 hits this case and gives y
            // = center - 30 + 8, eight below the top edge. A topSpace and bottomSpace of 500 each
            // reach the last case and center the popup at center - 50.
            topSpace <= contentView.measuredHeight / 2 + minMarginToEdge && topSpace >= minMarginToEdge + minArrowViewMargin -> location[1] + anchorView.height / 2 - topSpace + minMarginToEdge
            topSpace <= minMarginToEdge + minArrowViewMargin && topSpace >= minArrowViewMargin -> location[1] + anchorView.height / 2 - topSpace
            topSpace >= minArrowViewMargin -> {
                if (bottomSpace <= contentView.measuredHeight / 2 + minMarginToEdge && bottomSpace >= minMarginToEdge + minArrowViewMargin) location[1] + anchorView.height / 2 - (contentView.measuredHeight - bottomSpace) - minMarginToEdge
                else {
                    if (bottomSpace <= minMarginToEdge + minArrowViewMargin && bottomSpace >= minArrowViewMargin) location[1] + anchorView.height / 2 - (contentView.measuredHeight - bottomSpace)
                    else if (bottomSpace >= minArrowViewMargin) location[1] + anchorView.height / 2 - contentView.measuredHeight / 2 else -1
                }
            }
            else -> -1
        }
        // Like the vertical case, the value is the popup's top y, and only non-negative values
        // are shown.
        dropDownY = arrowCenterMargin
        (binding.horizontalArrowView.layoutParams as FrameLayout.LayoutParams).also {
            // Places the arrow's center at the anchor's vertical center, measured from the popup's
            // top.
            it.topMargin =
                location[1] + anchorView.height / 2 - arrowCenterMargin - binding.horizontalArrowView.measuredHeight / 2
            binding.horizontalArrowView.layoutParams = it
        }
        if (arrowCenterMargin >= 0) {
            try {
                showAtLocation(anchorView, Gravity.NO_GRAVITY, dropDownX, dropDownY)
            } catch (e: WindowManager.BadTokenException) {
                TeamsLogger.warn(
                    "Calling",
                    "Cannot show tooltip - window token invalid"
                )
            }
        } else {
            TeamsLogger.debug("Calling", "left vertical space is not enough")
        }
    }
}
