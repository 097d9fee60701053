/*
 * Shows a popup whose content view is wrapped by an ArrowDrawable and placed next to an anchor
 * view. The constructor inflates the content and sets up the window. show() measures the content,
 * prepares the arrow padding and fills the tip offset fields. showAsCustomTip() then turns those
 * fields and the anchor's position into offsets that keep the popup within the size from
 * getSizeExtensionFunc, and finally calls showAsDropDown.
 */
package com.daltadex.teams.ui.calls.incall.embeddedapp.embeddedappfte

import android.content.Context
import android.content.res.Configuration
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.daltadex.teams.R
import com.daltadex.teams.databinding.EmbeddedAppFtePopviewBinding
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.getSizeExtensionFunc

class EmbeddedAppFTEPopup(private val context: Context, anchorView: View) : PopupWindow(context) {

    private var mArrowDrawable: ArrowDrawable? = null
    private var mAnchorView: View? = null
    private var tipOffSetX = 0
    private var tipOffSetY = 0

    init {
        val binding = EmbeddedAppFtePopviewBinding.inflate(LayoutInflater.from(context))
        binding.root.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        mArrowDrawable = ArrowDrawable(binding.root)
        contentView = binding.root
        mAnchorView = anchorView
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(null)
        animationStyle = android.R.style.Animation_Dialog
    }

    fun show() {
        // Measuring first gives measuredWidth and measuredHeight, which every offset here and in
        // showAsCustomTip is computed from.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // set arrow offset before expand
        mArrowDrawable!!.setArrowOffsetX(0)
        mArrowDrawable!!.expandShadowAndArrowPadding(contentView)
        tipOffSetY = context.resources.getDimension(R.dimen.size_12).toInt()
        if (UIUtils.isInLandscapeMode(context)) {
            // Applies in landscape only: content 300 wide and an anchor 48 wide give -150 + 48 + 8
            // = -94, which is added to the centred x offset later.
            tipOffSetX = -contentView.measuredWidth / 2 + mAnchorView!!.getWidth() + 8
        }
        showAsCustomTip()
    }

    private fun showAsCustomTip() {
        // Centres the content over the anchor: an anchor 48 wide and content 300 wide give (48 -
        // 300) / 2 = -126 before tipOffSetX is added.
        var xOffset = (mAnchorView!!.width - contentView.measuredWidth) / 2 + tipOffSetX
        // showAsDropDown starts below the anchor, so subtracting the content and anchor heights
        // lifts the popup above it, and tipOffSetY adds a gap: heights 100 and 48 with a gap of 36
        // give -184.
        var yOffset = -(contentView.measuredHeight + mAnchorView!!.height) - tipOffSetY
        val gravity: Int
        // Landscape passes END and every other orientation passes START as the alignment for
        // showAsDropDown.
        gravity = if (context.resources.configuration.orientation === Configuration.ORIENTATION_LANDSCAPE) {
            Gravity.END
        } else {
            Gravity.START
        }
        // keep the popup inside the window bounds
        val sz: Size = mAnchorView!!.context.getSizeExtensionFunc()
        val posOnScreen = IntArray(2)
        mAnchorView!!.getLocationInWindow(posOnScreen)
        // Right-edge clamp: a width of 1080, anchor x 1000, content 300 and offset -126 give 1174
        // > 1080, so the offset becomes 1080 - 300 - 1000 = -220. A negative left edge resets the
        // offset to 0 instead.
        if (contentView.measuredWidth + (posOnScreen[0] + xOffset) > sz.width) {
            xOffset = sz.width - contentView.measuredWidth - posOnScreen[0]
        } else if (posOnScreen[0] + xOffset < 0) {
            xOffset = 0
        }
        // The vertical checks measure from the anchor's bottom edge, where the drop-down starts.
        // The top clamp sets the offset so the popup's top lands at y = 0.
        if (contentView.measuredHeight + (posOnScreen[1] + mAnchorView!!.height + yOffset) > sz.height) {
            yOffset = sz.height - contentView.measuredHeight - (posOnScreen[1] + mAnchorView!!.height)
        } else if (posOnScreen[1] + mAnchorView!!.height + yOffset < 0) {
            yOffset = -(posOnScreen[1] + mAnchorView!!.height)
        }
        showAsDropDown(
            mAnchorView, xOffset, yOffset, gravity
        )
    }
}
