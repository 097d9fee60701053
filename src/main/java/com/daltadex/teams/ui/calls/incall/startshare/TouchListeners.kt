package com.daltadex.teams.ui.calls.incall.startshare

import android.view.MotionEvent
import android.view.View

internal class TouchListeners : View.OnTouchListener {

    val touchList = ArrayList<(updatedEvent: MotionEvent) -> Unit>()

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        for (func in touchList) {
            // make sure the same motion event is dispatched. (basically X and Y as well).
            func.invoke(event)
        }
        // Returning false leaves the event unconsumed, so the view still gets its own touch
        // handling after every listener has run in insertion order.
        return false
    }
}
