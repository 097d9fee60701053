/*
 * Shows the pen colors for the arrow-pointer or text annotation tool in a popup that wraps them
 * into rows and sits above a toolbar. A caller loads colors with one of the updateData overloads.
 * Each overload records the tool type and passes a copied list and the current color to the
 * adapter. showAboveOf then measures the content and places the popup. The type field is shared
 * state: dismiss reports it to the callback, so the most recent updateData call decides which tool
 * the dismissal is reported for.
 */
package com.daltadex.teams.ui.calls.incall.annotation.toolbar

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.daltadex.scf.commonhead.models.AnnotationArrowPointerMoreMenu
import com.daltadex.scf.commonhead.models.AnnotationPenColorInfo
import com.daltadex.scf.commonhead.models.AnnotationTextMoreMenu
import com.daltadex.scf.commonhead.models.AnnotationToolButtonType
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.databinding.AnnotationColorMenuPopupBinding
import com.daltadex.teams.util.dp

/**
 * The same callback receives color picks through the adapter and dismissals through dismiss.
 */
class AnnotationColorMenuPopup(context: Context, val callback: AnnotationMenuActionCallback) :
    PopupWindow() {

    val binding: AnnotationColorMenuPopupBinding = AnnotationColorMenuPopupBinding.inflate(LayoutInflater.from(context))
    /**
     * Stays Text until an updateData overload sets it.
     */
    var type: AnnotationToolButtonType = AnnotationToolButtonType.Text

    init {
        contentView = binding.root
        width = 178.dp
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The popup takes focus only when accessibility is enabled; otherwise the window
        // underneath keeps focus.
        isFocusable = AccessibilityUtil.isAccessibilityEnabled(context)
        // A touch outside the popup dismisses it, which goes through the overridden dismiss below.
        isOutsideTouchable = true
        initArrowPointerMoreMenu()
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after the window is closed on every dismissal path, whether by an outside touch or
        // an explicit call.
        callback.onDismissMenuPopup(type)
    }

    private fun initArrowPointerMoreMenu() {
        // Color items fill rows from the start edge, wrap when a row is full, and are centered
        // vertically.
        val manager = FlexboxLayoutManager(binding.colorList.context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.CENTER
        }
        binding.colorList.layoutManager = manager
        binding.colorList.adapter = AnnotationColorMenuAdapter(callback)
    }

    // Centers the popup over the toolbar and shifts the arrow to point at the anchor.
    fun showAboveOf(anchorView: View, toolbarView: View) {
        val anchorViewLocation = IntArray(2)
        val toolbarViewLocation = IntArray(2)
        anchorView.getLocationInWindow(anchorViewLocation)
        toolbarView.getLocationInWindow(toolbarViewLocation)
        val anchorViewCenterLocationX = anchorViewLocation[0] + anchorView.width / 2
        val toolbarViewCenterLocationX = toolbarViewLocation[0] + toolbarView.width / 2
        // The popup's height is WRAP_CONTENT, so the content is measured at the exact popup width
        // to learn its real height before choosing y.
        contentView.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.UNSPECIFIED
        )
        // The popup is centered on the toolbar, not on the anchor; a toolbar at x=100 with width
        // 400 has center 300, so x is 300 minus half the popup width.
        val x = toolbarViewCenterLocationX - width / 2
        // Places the popup's bottom edge on the anchor's top edge.
        val y = anchorViewLocation[1] - binding.root.measuredHeight
        // The arrow is offset by the anchor's distance from the toolbar center: an anchor center
        // of 360 against a toolbar center of 300 gives a start margin of 60, and an anchor left of
        // center gives a negative margin.
        initArrowView(anchorViewCenterLocationX - toolbarViewCenterLocationX)
        showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y)
    }


    private fun initArrowView(startMargin: Int) {
        (binding.arrowView.layoutParams as? LinearLayout.LayoutParams)?.run {
            // Only takes effect when the arrow sits in a LinearLayout. It is set before
            // showAtLocation, so the first layout already uses it.
            marginStart = startMargin
        }
    }

    fun updateData(moreMenu: AnnotationArrowPointerMoreMenu) {
        type = AnnotationToolButtonType.ArrowPointer
        val data = generateMenuItems(moreMenu)
        (binding.colorList.adapter as? AnnotationColorMenuAdapter)?.run {
            updateData(data, moreMenu.currentColor, AnnotationToolButtonType.ArrowPointer)
        }
    }

    fun updateData(moreMenu: AnnotationTextMoreMenu) {
        type = AnnotationToolButtonType.Text
        val data = generateMenuItems(moreMenu)
        (binding.colorList.adapter as? AnnotationColorMenuAdapter)?.run {
            updateData(data, moreMenu.currentColor, AnnotationToolButtonType.Text)
        }
    }

    fun updateColor(color: AnnotationPenColorInfo) {
        // Color changes that arrive while the popup is hidden are ignored; the next updateData
        // supplies the current color instead.
        if (isShowing) {
            (binding.colorList.adapter as? AnnotationColorMenuAdapter)?.run {
                this.updateColor(color)
            }
        }
    }

    private fun generateMenuItems(menu: AnnotationTextMoreMenu): List<Any> {
        return generateColorItems(menu.colorInfo)
    }

    private fun generateMenuItems(menu: AnnotationArrowPointerMoreMenu): List<Any> {
        return generateColorItems(menu.colorInfo)
    }

    private fun generateColorItems(colorInfo: List<AnnotationPenColorInfo>): List<AnnotationPenColorInfo> {
        // The adapter gets its own list, so later changes to the menu model's list do not reach
        // it.
        return mutableListOf<AnnotationPenColorInfo>().apply { addAll(colorInfo) }
    }
}
