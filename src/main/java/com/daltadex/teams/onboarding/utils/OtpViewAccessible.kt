/*
 * Extends OtpView so a screen reader can focus each code slot on its own. On construction it reads
 * the same styled attributes the parent uses to learn slot count, size and spacing, and it
 * installs an ExploreByTouchHelper as the accessibility delegate. Hover events go to that helper
 * first. The helper maps a touch x to a slot index, lists one virtual view per slot, and fills
 * each slot's node with a description from enterPinAccessibilityDescription and bounds built from
 * the stored dimensions.
 */
package com.daltadex.teams.onboarding.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.customview.widget.ExploreByTouchHelper
import com.mukeshsolanki.OtpView
import com.mukeshsolanki.R
import kotlin.math.roundToInt

class OtpViewAccessible(context: Context, attrs: AttributeSet) : OtpView(context, attrs) {
    private val accessHelper = AccessHelper()
    private val DEFAULT_COUNT = 4
    val res: Resources = resources

    var otpViewItemCount = 0
        set(value) {
            field = value
            // Pushes the new count into the parent as well, so the drawn slots and the virtual
            // views keep the same count.
            setItemCount(value)
        }

    var otpViewItemSpacing = 0
    var otpViewItemHeight = 0
    var otpViewItemWidth = 0

    var enterPinAccessibilityDescription = listOf<String>()

    fun setEnterPinAccessibilityDescription1(contentDescription: List<String>) {
        enterPinAccessibilityDescription = contentDescription
    }

    init {
        ViewCompat.setAccessibilityDelegate(this, accessHelper)
        // Reads the OtpView styleable with the otpViewStyle default style attribute, so these
        // values come from the same XML attributes the layout sets.
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.OtpView, R.attr.otpViewStyle, 0)
        otpViewItemCount = array.getInt(R.styleable.OtpView_OtpItemCount, DEFAULT_COUNT)
        // Height and width use getDimension truncated to Int, while spacing uses
        // getDimensionPixelSize; both fall back to the library's dimens.
        otpViewItemHeight =
            array.getDimension(R.styleable.OtpView_OtpItemHeight, res.getDimensionPixelSize(R.dimen.otp_view_item_size).toFloat())
                .toInt()
        otpViewItemWidth =
            array.getDimension(R.styleable.OtpView_OtpItemWidth, res.getDimensionPixelSize(R.dimen.otp_view_item_size).toFloat())
                .toInt()
        otpViewItemSpacing =
            array.getDimensionPixelSize(R.styleable.OtpView_OtpItemSpacing, res.getDimensionPixelSize(R.dimen.otp_view_item_spacing))
        array.recycle()
    }

    override fun dispatchHoverEvent(event: MotionEvent): Boolean {
        // Normal dispatch gets only the hover events the helper does not handle.
        return if (accessHelper.dispatchHoverEvent(event)) {
            true
        } else {
            super.dispatchHoverEvent(event)
        }
    }

    private inner class AccessHelper : ExploreByTouchHelper(this@OtpViewAccessible) {
        private val intervalBounds = Rect()

        override fun getVirtualViewAt(x: Float, y: Float): Int {
            // Splits the width into equal slices and clamps the result to the last slot; width 400
            // and count 4 give slices of 100, so x 250 maps to 2 and x 400 gives 4, which clamps
            // to 3.
            return minOf((x / (width.toFloat() / otpViewItemCount.toFloat())).toInt(), otpViewItemCount - 1)
        }

        override fun getVisibleVirtualViews(virtualViewIds: MutableList<Int>) {
            for (id in 0 until otpViewItemCount) {
                virtualViewIds.add(id)
            }
        }

        override fun onPopulateNodeForVirtualView(virtualViewId: Int, node: AccessibilityNodeInfoCompat) {
            // Items without their own description use the last item's index
            val id = if (virtualViewId < enterPinAccessibilityDescription.size) {
                virtualViewId
            } else {
                otpViewItemCount - 1
            }
            // getOrElse falls back to the last description, or to an empty string if the list is
            // empty; with two descriptions and four slots, slot 3 keeps id 3 and reads the second
            // description.
            node.contentDescription = "Confirmation code. " +
                enterPinAccessibilityDescription.getOrElse(id) { enterPinAccessibilityDescription.lastOrNull() ?: "" }
            // Each slot starts at id times (width plus spacing) and is inset by 2 px on both
            // sides; with width 48, spacing 8 and id 2, left is 114 and right is 158. The box is
            // bottom-aligned to the view.
            intervalBounds.left = id * otpViewItemWidth + 2 + id * otpViewItemSpacing
            intervalBounds.top = height - otpViewItemHeight
            intervalBounds.right = (id + 1) * otpViewItemWidth - 2 + id * otpViewItemSpacing
            intervalBounds.bottom = height
            node.className = OtpViewAccessible::class.java.simpleName
            node.setBoundsInParent(intervalBounds)
        }

        /**
         * Virtual slots handle no actions, so every request is reported as not performed.
         */
        override fun onPerformActionForVirtualView(virtualViewId: Int, action: Int, arguments: Bundle?) = false
    }
}
