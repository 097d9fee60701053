/*
 * Lays out a column of FloatingActionButton items, with its own menu button appended last at the
 * bottom end. The open state lives in isOpened. open and close change it, reapply item visibility
 * through updateItems and tell the toggle listener. Items call updateItems back when their own
 * visibility flag changes.
 */
package com.daltadex.teams.ui.fabmenu

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton

/**
 * A floating action button that opens a vertical menu of [FloatingActionButton] items above it.
 * Tapping the menu button toggles the menu; items are visible only while it is open.
 */
class FloatingActionMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun interface OnMenuToggleListener {
        fun onMenuToggle(opened: Boolean)
    }

    /**
     * Created in code rather than inflated; it joins the layout only in onFinishInflate.
     */
    private val menuButton = AppCompatImageButton(context).apply {
        setImageResource(android.R.drawable.ic_input_add)
    }
    private var toggleListener: OnMenuToggleListener? = null

    var isOpened: Boolean = false
        private set

    var menuButtonColorNormal: Int = 0
        set(value) {
            field = value
            menuButton.backgroundTintList = ColorStateList.valueOf(value)
        }

    var menuButtonColorPressed: Int = 0

    var menuButtonColorRipple: Int = 0
        set(value) {
            field = value
            (menuButton.background as? RippleDrawable)?.setColor(ColorStateList.valueOf(value))
        }

    var iconColor: Int = 0
        set(value) {
            field = value
            menuButton.imageTintList = ColorStateList.valueOf(value)
        }

    init {
        orientation = VERTICAL
        gravity = Gravity.END or Gravity.BOTTOM
        // Replaced entirely by setOnMenuButtonClickListener, after which the button no longer
        // toggles the menu.
        menuButton.setOnClickListener { toggle(true) }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The menu's description labels its button, the view that opens it.
        menuButton.contentDescription = contentDescription
        contentDescription = null
        // Added after the inflated children, so it sits below the items in this vertical layout.
        addView(menuButton)
        // Hides every item at first, since the menu starts closed.
        updateItems()
    }

    fun setOnMenuToggleListener(listener: OnMenuToggleListener?) {
        toggleListener = listener
    }

    /** A click on the menu button runs [listener] in place of opening the menu. */
    fun setOnMenuButtonClickListener(listener: View.OnClickListener?) {
        menuButton.setOnClickListener(listener)
    }

    fun toggle(animate: Boolean) {
        if (isOpened) close(animate) else open(animate)
    }

    fun open(animate: Boolean) {
        // Opening an open menu does nothing, so the listener hears only real changes; close
        // mirrors this.
        if (isOpened) return
        isOpened = true
        updateItems()
        toggleListener?.onMenuToggle(true)
    }

    fun close(animate: Boolean) {
        if (!isOpened) return
        isOpened = false
        updateItems()
        toggleListener?.onMenuToggle(false)
    }

    internal fun updateItems() {
        for (i in 0 until childCount) {
            val item = getChildAt(i) as? FloatingActionButton ?: continue
            // An item shows only when the menu is open and its own flag allows it; other children,
            // such as the menu button, are left as they are.
            item.visibility = if (isOpened && item.shouldBeVisible) View.VISIBLE else View.GONE
        }
    }
}
