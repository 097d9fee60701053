/*
 * Receives each touch event that InterceptTouchEvent dispatches, before its children do.
 */
package com.daltadex.teams.ui.camera

import android.view.MotionEvent

interface HandleTouchEvent {
    fun onTouchEvent(event: MotionEvent)
}
