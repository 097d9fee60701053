/*
 * Adapts ScaleGestureDetector to a lambda that receives each gesture step's scale factor.
 */
package com.daltadex.teams.ui.calls.incall.startshare

import android.view.ScaleGestureDetector

class SimpleOnScaleGestureListener(val l: (newScale: Float) -> Unit) :
    ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        l.invoke(detector.scaleFactor)
        return true
    }
}
