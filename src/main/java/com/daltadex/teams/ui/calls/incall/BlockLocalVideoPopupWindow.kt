/*
 * A focusable popup with a fixed width from a dimension resource, shown horizontally centered just
 * above an anchor view. showAboveOf measures the content at that width to learn its height, then
 * positions the window from the anchor's window coordinates.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.daltadex.teams.R
import com.daltadex.teams.databinding.BlockLocalVideoPopupWindowBinding

class BlockLocalVideoPopupWindow(context: Context) : PopupWindow() {
    private val binding = BlockLocalVideoPopupWindowBinding.inflate(LayoutInflater.from(context))

    init {
        contentView = binding.root
        width = context.resources.getDimensionPixelSize(R.dimen.call_share_camera_block_local_video)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = false
        isFocusable = true
        animationStyle = android.R.style.Animation_Dialog
    }

    fun showAboveOf(anchorView: View) {
        val pos = IntArray(2)
        anchorView.getLocationInWindow(pos)
        val px = pos[0]
        val py = pos[1]
        val anchorViewWidth = anchorView.width

        val contentViewWidth = width
        val widthSpec = View.MeasureSpec.makeMeasureSpec(contentViewWidth, View.MeasureSpec.EXACTLY)
        // A height spec of 0 is UNSPECIFIED mode, letting the content pick its own height for the
        // given width.
        contentView.measure(widthSpec, 0)
        val contentViewHeight = contentView.measuredHeight

        val gravity = Gravity.NO_GRAVITY
        // Example: anchor at x 100 with width 80 and popup width 200 gives x = 100 + 40 - 100 =
        // 40. y puts the popup's bottom edge on the anchor's top edge.
        val x = px + anchorViewWidth / 2 - contentViewWidth / 2
        val y = py - contentViewHeight
        // With NO_GRAVITY, x and y are offsets from the top-left of the anchor's window, matching
        // getLocationInWindow.
        showAtLocation(anchorView, gravity, x, y)
    }
}
