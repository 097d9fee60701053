/*
 * Hosts the pen options menu in a popup window whose list lays out items in wrapping rows, and
 * forwards menu data and pen changes to that list's adapter. Callers fill it with updateData,
 * place it with showAboveOf, and push later pen changes with updatePen, which has no effect while
 * the popup is hidden. Each call to dismiss reports the Pen menu closing to the callback.
 */
package com.daltadex.teams.ui.calls.incall.annotation.toolbar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.daltadex.scf.commonhead.models.AnnotationPen
import com.daltadex.scf.commonhead.models.AnnotationPenMoreMenu
import com.daltadex.scf.commonhead.models.AnnotationToolButtonType
import com.daltadex.scf.commonhead.models.ShareType
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.databinding.AnnotationPenMenuPopupBinding
import com.daltadex.teams.util.getDp

class AnnotationPenMenuPopup(
    context: Context,
    val callback: AnnotationMenuActionCallback
) : PopupWindow() {

    val binding = AnnotationPenMenuPopupBinding.inflate(LayoutInflater.from(context))

    init {
        contentView = binding.root
        width = 212.getDp()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable only when accessibility is on, so assistive tools can move focus into the
        // popup.
        isFocusable = AccessibilityUtil.isAccessibilityEnabled(context)
        isOutsideTouchable = true
        initArrowPointerMoreMenu()
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after the window closes, on every call to dismiss, including ones PopupWindow makes
        // itself.
        callback.onDismissMenuPopup(AnnotationToolButtonType.Pen)
    }

    private fun initArrowPointerMoreMenu() {
        with(binding) {
            penInfoList.layoutManager = FlexboxLayoutManager(penInfoList.context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.FLEX_START
            }
            // The adapter is created once here; updateData and updatePen reach it again by casting
            // the list's adapter.
            penInfoList.adapter = AnnotationPenMenuAdapter(callback)
        }
    }

    // Shows the popup above the anchorView, centred on the toolbar, with the arrow pointing at the anchor's center
    fun showAboveOf(anchorView: View, toolbarView: View) {
        val anchorToWindowCoordinates = IntArray(2)
        val toolbarToWindowCoordinates = IntArray(2)
        anchorView.getLocationInWindow(anchorToWindowCoordinates)
        toolbarView.getLocationInWindow(toolbarToWindowCoordinates)

        val anchorViewCenterX = anchorToWindowCoordinates[0] + anchorView.width / 2
        val toolbarViewCenterX = toolbarToWindowCoordinates[0] + toolbarView.width / 2

        // Measured at the fixed width with unbounded height, because measuredHeight is needed to
        // put the popup's bottom edge at the anchor's top.
        contentView.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED
        )

        // For example, with a toolbar centre of 540, a width of 636 px, an anchor top of 1800, a
        // measured height of 400 and an anchor centre of 600, x = 222, y = 1400 and the arrow
        // margin is 60.
        val x = toolbarViewCenterX - width / 2
        val y = anchorToWindowCoordinates[1] - binding.root.measuredHeight
        initArrowView(anchorViewCenterX - toolbarViewCenterX)
        // Gravity 0 means x and y are taken from the window's top-left corner, matching the
        // getLocationInWindow coordinates.
        showAtLocation(anchorView, 0, x, y)
    }

    private fun initArrowView(marginStart: Int) {
        (binding.arrowView.layoutParams as? LinearLayout.LayoutParams)?.marginStart = marginStart
    }

    fun updateData(penMoreMenu: AnnotationPenMoreMenu, isPresenter: Boolean, shareType: ShareType) {
        (binding.penInfoList.adapter as? AnnotationPenMenuAdapter)?.updateData(penMoreMenu, isPresenter, shareType)
    }

    fun updatePen(pen: AnnotationPen) {
        // Pen changes while the popup is hidden are dropped, so the current pen is only what the
        // last updateData set plus any updates made while showing.
        if (isShowing) {
            (binding.penInfoList.adapter as? AnnotationPenMenuAdapter)?.updatePen(pen)
        }
    }
}
