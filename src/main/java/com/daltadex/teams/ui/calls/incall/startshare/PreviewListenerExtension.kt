/*
 * Installs a touch listener on a PreviewView that passes each event to two detectors. A tap
 * detector calls performClick on single tap up. A scale detector uses a listener built from the
 * given callback.
 */
package com.daltadex.teams.ui.calls.incall.startshare

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.camera.view.PreviewView

fun PreviewView.setOnScaleListener(onScaleListener: (scaleFactor: Float) -> Unit) {
    // 第1步是实例化一个ScaleGestureDetector对象
    val mScalingDetector = ScaleGestureDetector(context, SimpleOnScaleGestureListener(onScaleListener))

    // 实例化手势检测（识别单击事件:performClick）
    val mGestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            this@setOnScaleListener.performClick()
            return true
        }
    })

    // 第2步是将onTouchEvent方法中获取到的event对象，交给mScalingDetector
    this.setOnTouchListener { _, event ->
        mGestureDetector.onTouchEvent(event)
        mScalingDetector.onTouchEvent(event)
        // Returning true consumes every event, so this listener replaces any other touch handling
        // on the view.
        true

    }
}
