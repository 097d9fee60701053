/*
 * Turns touches into gestures: a confirmed single tap calls performClick on the touched view, and
 * a double tap runs doubleClickAction if it is set.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

internal class DoubleClickOnTouchListener(
    context: Context,
    var doubleClickAction: (() -> Unit)? = null
) : View.OnTouchListener {
    private var view: View? = null
    private val mDetector: GestureDetector =
        GestureDetector(context, GestureListener())

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // The view is remembered on each event so that the tap callback clicks the view the
        // gesture came from.
        view = v
        mDetector.onTouchEvent(event)
        // Consuming every event keeps the full gesture coming to this listener.
        return true
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            view?.performClick()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            doubleClickAction?.invoke()
            return true
        }
    }
}
