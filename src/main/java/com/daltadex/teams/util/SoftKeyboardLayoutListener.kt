/*
 * Detects the soft keyboard opening and closing by measuring, on each global layout pass, how much
 * of the root view lies outside the visible window frame. It forwards each change to one
 * SoftKeyboardStateListener. Construction registers it on the view tree at once, and clear()
 * unregisters it.
 */
package com.daltadex.teams.util

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver

class SoftKeyboardLayoutListener(private val view: View) : ViewTreeObserver.OnGlobalLayoutListener {

    private val defaultKeyboardHeightDP = 100

    private val estimatedKeyboardDP = defaultKeyboardHeightDP + 48

    private val rect = Rect()

    private var isSoftKeyboardOpened = false

    private var softKeyboardStateListener: SoftKeyboardStateListener? = null

    init {
        view.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {

        val estimatedKeyboardHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            estimatedKeyboardDP.toFloat(),
            view.resources.displayMetrics
        )

        view.getWindowVisibleDisplayFrame(rect)

        // Part of the root view not covered by the visible window frame
        val keyboardHeight: Int = view.rootView.height - (rect.bottom - rect.top)

        // Only a change of state fires a callback. Example: at density 3 the 148dp threshold is
        // 444px, and a 2400px root with a 1600px frame leaves 800px covered, so the keyboard
        // counts as open.
        if (!isSoftKeyboardOpened && keyboardHeight > estimatedKeyboardHeight) {
            isSoftKeyboardOpened = true
            onKeyboardShown()
        } else if (isSoftKeyboardOpened && keyboardHeight <= estimatedKeyboardHeight) {
            isSoftKeyboardOpened = false
            onKeyboardHidden()
        }
    }

    /**
     * Replaces any earlier listener; only one is held.
     */
    fun addKeyboardStateListener(softKeyboardStateListener: SoftKeyboardStateListener) {
        this.softKeyboardStateListener = softKeyboardStateListener
    }

    /**
     * Passes stopProximity to the delegate before dropping it.
     */
    fun clear(stopProximity: Boolean) {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        softKeyboardStateListener?.clear(stopProximity)
        softKeyboardStateListener = null
    }

    private fun onKeyboardShown() {
        softKeyboardStateListener?.onSoftKeyboardOpened()
    }

    private fun onKeyboardHidden() {
        softKeyboardStateListener?.onSoftKeyboardClosed()
    }
}
