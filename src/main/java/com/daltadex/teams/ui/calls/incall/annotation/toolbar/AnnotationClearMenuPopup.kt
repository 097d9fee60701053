/*
 * Hosts the clear menu in a popup window that sits above an anchor and is centred horizontally on
 * the toolbar, with an arrow shifted toward the anchor. init creates the adapter once. updateData
 * gives that adapter a new menu and refreshes the window, and dismiss reports the Clear tool to
 * the callback.
 */
package com.daltadex.teams.ui.calls.incall.annotation.toolbar

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

import com.daltadex.scf.commonhead.models.AnnotationClearMoreMenu
import com.daltadex.scf.commonhead.models.AnnotationToolButtonType
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.databinding.AnnotationClearMenuPopupBinding

class AnnotationClearMenuPopup(context: Context, val callback: AnnotationMenuActionCallback) : PopupWindow() {
    val binding: AnnotationClearMenuPopupBinding = AnnotationClearMenuPopupBinding.inflate(LayoutInflater.from(context))

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The popup takes focus only while accessibility is enabled.
        isFocusable = AccessibilityUtil.isAccessibilityEnabled(context)
        isOutsideTouchable = true
        binding.menuList.adapter = AnnotationClearMenuAdapter(callback)
    }

    override fun dismiss() {
        super.dismiss()
        callback.onDismissMenuPopup(AnnotationToolButtonType.Clear)
    }

    /**
     * Example: an anchor at x 300 that is 100 wide has its centre at 350, and a toolbar at x 100
     * that is 600 wide has its centre at 400. Content measured 200 wide then gives x 300, and the
     * arrow margin is 350 - 400 = -50. y puts the popup's bottom edge at the anchor's top.
     */
    fun showAboveOf(anchorView: View, toolbarView: View) {
        val anchorLocation = IntArray(2)
        val toolbarLocation = IntArray(2)
        anchorView.getLocationInWindow(anchorLocation)
        toolbarView.getLocationInWindow(toolbarLocation)
        val anchorCenterX = anchorLocation[0] + anchorView.width / 2
        val toolbarCenterX = toolbarLocation[0] + toolbarView.width / 2
        // Measuring without constraints gives the wrap-content size, which the x and y offsets
        // below need.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val x = toolbarCenterX - contentView.measuredWidth / 2
        val y = anchorLocation[1] - contentView.measuredHeight
        // offset the arrow from the toolbar center towards the anchor center
        initArrowView(anchorCenterX - toolbarCenterX)
        showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y)
    }

    private fun initArrowView(startMargin: Int) {
        (binding.arrowView.layoutParams as? LinearLayout.LayoutParams)?.marginStart = startMargin
    }

    fun updateData(moreMenu: AnnotationClearMoreMenu) {
        (binding.menuList.adapter as? AnnotationClearMenuAdapter)?.updateData(moreMenu)
        update()
    }
}
