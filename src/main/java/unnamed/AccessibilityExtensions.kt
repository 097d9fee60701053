/*
 * Extension helpers that move accessibility focus onto views, either right away or after the view
 * queue or layout has run. Deferring matters for list items, whose views may not exist until the
 * next layout.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.recyclerview.widget.RecyclerView

fun View.sendAccessibilityEventWithDelay(eventType: Int, delay: Long = 100) {
    postDelayed({ sendAccessibilityEvent(eventType) }, delay)
}

fun RecyclerView.focusOnFirstResult() {
    // The listener removes itself on its first call, so focus moves once; if item 0 has no view at
    // that layout, nothing is focused.
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            layoutManager?.findViewByPosition(0)?.apply {
                if (!isAccessibilityFocused) {
                    performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, Bundle())
                }
            }
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
}

fun RecyclerView.focusOnPreviousView(lastFocusedPosition: Int?) {
    post {
        // Null or negative positions are dropped, and the nested post gives the view holder for
        // that position one more queue turn to appear.
        lastFocusedPosition?.takeIf { it >= 0 }?.let { safePosition ->
            post {
                val view = findViewHolderForAdapterPosition(safePosition)?.itemView
                view?.requestFocus()
                view?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                view?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        }

    }
}

fun View.requestFocusOnView() {
    requestFocus()
    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
}
