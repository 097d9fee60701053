/*
 * Supports the floating action button menu by converting dp to pixels, tinting drawables, fading
 * an overlay view in and out, and keeping accessibility focus inside an open menu. The delegate
 * records the menu's visible buttons when it is built and tracks focus and click events. When
 * focus would leave the open menu, it moves focus back to the menu, so the first and last buttons
 * wrap around.
 */
package com.daltadex.teams.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.annotation.ColorInt
import com.daltadex.teams.ui.fabmenu.FloatingActionButton
import com.daltadex.teams.ui.fabmenu.FloatingActionMenu
import kotlin.math.roundToInt

object FabUtils {
    /**
     * Multiplies by the screen density and rounds, so 16 dp at density 2.75 gives 44 px.
     */
    fun dpToPx(resources: Resources, dp: Float) = (dp * resources.displayMetrics.density).roundToInt()

    fun changeDrawableColor(iconDrawable: Drawable?, newColor: Int): Drawable? {
        // Mutating gives this drawable its own state, so the filter does not tint other drawables
        // from the same resource; SRC_IN keeps the icon's shape but replaces its color.
        iconDrawable?.mutate()
        iconDrawable?.colorFilter = PorterDuffColorFilter(newColor, PorterDuff.Mode.SRC_IN)
        return iconDrawable
    }

    /** Animates to show the given overlay view */
    fun animateShowOverlay(view: View?) {
        view?.run {
            alpha = 0f
            visibility = View.VISIBLE
            // Clearing the listener drops the one set by animateHideOverlay, which would otherwise
            // set the view to GONE when this fade-in ends.
            animate().alpha(1f).setDuration(200L).setListener(null)
        }
    }

    /** Animates to hide the given overlay view */
    fun animateHideOverlay(view: View?) {
        view?.animate()?.alpha(0f)?.setDuration(200L)?.setListener(object :
            AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The view is hidden only after the 200 ms fade completes.
                view.visibility = View.GONE
            }
        })
    }

    /** Animates to set the given background of overlay view after animation ends */
    fun animateSetBackground(view: View?, @ColorInt color: Int) {
        view?.animate()?.alpha(1f)?.setDuration(100L)?.setListener(object :
            AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.setBackgroundColor(color)
            }
        })
    }

    /**
     * Sets a FAB menu as travesal boundaries during accessibility existence.
     * i.e., when the menu is open and focus is on any of its buttons the accessibility focus
     * will remain inside the FAB's menu.
     */
    class FabMenuAccessibilityDelegate(private val fabMenu: FloatingActionMenu) : View.AccessibilityDelegate() {
        /**
         * True while accessibility focus was last on a menu button, or just after the closed menu
         * was clicked.
         */
        private var lastFocusedViewIsInFABMenu = false
        /**
         * Filled once from visible FloatingActionButton children in child order, so later changes
         * to the menu are not seen.
         */
        private val fabChildrenList = mutableListOf<FloatingActionButton>()
        private var indexOfLastFocusedFABView = -1

        init {
            for (i in 0 until fabMenu.childCount) {
                val view = fabMenu.getChildAt(i)
                if (view is FloatingActionButton && view.shouldBeVisible) {
                    fabChildrenList.add(view)
                }
            }
        }

        override fun onRequestSendAccessibilityEvent(host: ViewGroup, child: View, event: AccessibilityEvent): Boolean {
            if (fabMenu.isOpened) {
                if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    if (fabChildrenList.indexOf(child) != -1) {
                        indexOfLastFocusedFABView = fabChildrenList.indexOf(child)
                        lastFocusedViewIsInFABMenu = true
                    } else if (child !is FloatingActionMenu && lastFocusedViewIsInFABMenu) {
                        // Focus is leaving the menu after a button had it, so focus is pulled back
                        // and false is returned to keep this event from being sent.
                        focusOnFABMenu(child)
                        return false
                    }
                }
            } else {
                if (child is FloatingActionMenu && event.eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) {
                    // Clicking the closed menu opens it and sets the state as if the last button
                    // had focus, so the next focus outside the menu wraps to the first button.
                    indexOfLastFocusedFABView = fabChildrenList.lastIndex
                    lastFocusedViewIsInFABMenu = true
                } else {
                    lastFocusedViewIsInFABMenu = false
                }
            }
            return super.onRequestSendAccessibilityEvent(host, child, event)
        }

        override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
            // The focus request that focusOnFABMenu makes on a menu button targets a child of the
            // menu, so it reaches super instead of looping back here.
            if (action == AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS && (fabMenu as ViewGroup).indexOfChild(
                    host
                ) == -1 && lastFocusedViewIsInFABMenu
            ) {
                focusOnFABMenu(host)
                return false
            }
            return super.performAccessibilityAction(host, action, args)
        }

        private fun focusOnFABMenu(currentFocusedView: View) {
            // Only the ends wrap: from the first button focus goes to the last, and from the last
            // it goes to the first. With one button, index 0 matches the first case.
            when (indexOfLastFocusedFABView) {
                0 -> {
                    performAccessibilityAction(
                        currentFocusedView, AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS,
                        Bundle()
                    )
                    performAccessibilityAction(fabChildrenList[fabChildrenList.lastIndex], AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, Bundle())
                }
                fabChildrenList.lastIndex -> {
                    performAccessibilityAction(
                        currentFocusedView, AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS,
                        Bundle()
                    )
                    performAccessibilityAction(fabChildrenList[0], AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, Bundle())
                }
            }
        }
    }
}
