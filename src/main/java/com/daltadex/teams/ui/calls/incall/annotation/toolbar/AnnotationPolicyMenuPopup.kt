/*
 * Shows the annotation policy menu in a popup above an anchor, centred on the toolbar, with an
 * arrow shifted toward the anchor. The constructor inflates the layout and attaches the list
 * adapter. updateData sends new buttons to that adapter and refreshes the window. dismiss reports
 * the Policy button type back to the callback. The window is outside-touchable and takes focus
 * only when accessibility is enabled.
 */
package com.daltadex.teams.ui.calls.incall.annotation.toolbar

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow

import com.daltadex.scf.commonhead.models.AnnotationPolicyMoreMenu
import com.daltadex.scf.commonhead.models.AnnotationToolButtonType
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.databinding.AnnotationPolicyMenuPopupBinding

class AnnotationPolicyMenuPopup(context: Context, val callback: AnnotationMenuActionCallback) : PopupWindow() {

    val binding: AnnotationPolicyMenuPopupBinding =
        AnnotationPolicyMenuPopupBinding.inflate(LayoutInflater.from(context))

    init {
        contentView = binding.root

        width = LinearLayout.LayoutParams.WRAP_CONTENT
        height = LinearLayout.LayoutParams.WRAP_CONTENT
        // Takes focus only while accessibility is enabled.
        isFocusable = AccessibilityUtil.isAccessibilityEnabled(context)
        isOutsideTouchable = true

        binding.menuList.adapter = AnnotationPolicyMenuAdapter(callback)
    }

    /**
     * Runs the normal dismissal first, then tells the callback that the Policy menu closed.
     */
    override fun dismiss() {
        super.dismiss()
        callback.onDismissMenuPopup(AnnotationToolButtonType.Policy)
    }

    private fun updateMiniWidth(minWidth: Int) {
        // A width of 0, as with a toolbar not yet laid out, leaves the current minimum width in
        // place.
        if (minWidth > 0) {
            binding.root.minimumWidth = minWidth
        }
    }

    fun showAboveOf(anchorView: View, toolbarView: View) {
        updateMiniWidth(toolbarView.width)

        val anchorLoc = IntArray(2)
        val menuLoc = IntArray(2)

        anchorView.getLocationInWindow(anchorLoc)
        toolbarView.getLocationInWindow(menuLoc)

        // Example: an anchor at x=300, 40 wide, gives pivotX 320. A toolbar at x=100, 400 wide,
        // gives menuViewX 300. The arrow then gets a start margin of 20.
        val pivotX = anchorLoc[0] + anchorView.width / 2
        val menuViewX = menuLoc[0] + toolbarView.width / 2

        // Measuring with UNSPECIFIED gives the content's natural size before the window is shown.
        // The y value puts the popup's bottom edge at the anchor's top. A 200-wide popup in the
        // example above gets x=200.
        contentView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED)
        val x = menuViewX - contentView.measuredWidth / 2
        val y = anchorLoc[1] - contentView.measuredHeight

        // update arrow view
        initArrowView(pivotX - menuViewX)

        showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y)
    }

    private fun initArrowView(startMargin: Int) {
        (binding.arrowView.layoutParams as? LinearLayout.LayoutParams)?.marginStart = startMargin
    }

    /**
     * update() refreshes the window after the adapter changes; a missing or different adapter
     * skips the data update.
     */
    fun updateData(moreMenu: AnnotationPolicyMoreMenu) {
        (binding.menuList.adapter as? AnnotationPolicyMenuAdapter)?.updateData(moreMenu)
        update()
    }
}
