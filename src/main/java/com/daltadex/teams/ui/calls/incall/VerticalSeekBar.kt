/*
 * Turns the stock horizontal seek bar vertical by swapping width and height when it measures and
 * resizes, rotating the canvas before drawing, and mapping the touch y position to progress. It
 * keeps its own copy of the change listener so that it can raise start- and stop-tracking itself.
 * isDragging makes sure each start is followed by at most one stop.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * A vertical SeekBar which draws itself rotated by 90° to the right and
 * computes the progress itself from the touch position.
 */
class VerticalSeekBar : androidx.appcompat.widget.AppCompatSeekBar {
    private var isDragging = false
    private var onSeekBarChangeListener: SeekBar.OnSeekBarChangeListener? = null

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {}

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The base class receives swapped sizes, so it lays its track out along the view's height.
        super.onSizeChanged(h, w, oldh, oldw)
    }

    @Synchronized
    override fun setProgress(progress: Int) {
        super.setProgress(progress)
        // Re-runs the swapped size pass with the current size after each progress change, so the
        // base class lays out its drawing again for the new value.
        onSizeChanged(width, height, 0, 0)
    }

    override fun setOnSeekBarChangeListener(
        l: SeekBar.OnSeekBarChangeListener?) {
        super.setOnSeekBarChangeListener(l)
        // The copy is what onStartTrackingTouch and onStopTrackingTouch call.
        onSeekBarChangeListener = l
    }

    fun onStartTrackingTouch() {
        if (!isDragging) {
            isDragging = true
            if (onSeekBarChangeListener != null) {
                onSeekBarChangeListener!!.onStartTrackingTouch(this)
            }
        }
    }

    fun onStopTrackingTouch() {
        if (isDragging) {
            isDragging = false
            if (onSeekBarChangeListener != null) {
                onSeekBarChangeListener!!.onStopTrackingTouch(this)
            }
        }
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measures as a horizontal bar with swapped specs and then swaps the result back. For
        // example, a 48 wide by 300 tall allowance is measured as 300 by 48 and stored as 48 by
        // 300.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    override fun onDraw(c: Canvas) {
        // Rotating 90° about (width/2, width/2) maps a track point x to y = x. Progress 0
        // therefore sits at the top and max at the bottom, which matches the touch mapping below.
        c.rotate(90f, width / 2f, width / 2f)
        super.onDraw(c)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false leaves a touch on a disabled bar unconsumed.
        if (!isEnabled) {
            return false
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // For example, with max 100, height 400 and y 100, progress becomes 25. A drag
                // past either edge gives a value outside 0..max, which setProgress clamps.
                // Progress is set before the start or stop call, so the listener sees the new
                // value.
                progress = (max * event.y / height).toInt()
                if (event.action == MotionEvent.ACTION_DOWN) {
                    onStartTrackingTouch()
                } else if (event.action == MotionEvent.ACTION_UP) {
                    onStopTrackingTouch()
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                onStopTrackingTouch()
            }
        }
        // Every other action is also consumed, so the view keeps getting the rest of the gesture.
        return true
    }
}
