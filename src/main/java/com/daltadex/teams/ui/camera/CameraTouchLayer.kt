/*
 * Draws a tap-to-focus indicator: two circles at the lift point animate in, then fade out, and
 * registered OnTouch listeners receive the view-local coordinates. onTouch starts the animation by
 * resetting the state and invalidating. Each onDraw advances focusProgress, then innerAlpha, then
 * outerAlpha by one frame step, and it keeps calling invalidate until all of them settle.
 * ignoreFocus lets a single lift pass without animating.
 */
package com.daltadex.teams.ui.camera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.daltadex.teams.util.getDp

open class CameraTouchLayer : View {

    private val interpolator = DecelerateInterpolator()
    private val outerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val innerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var cx: Int = 0
    private var cy: Int = 0
    private var outerAlpha: Float = 0f
    private var innerAlpha: Float = 0f
    private var lastDrawnTime: Long = 0
    /**
     * focusProgress at 1 with both alphas at 0 is the idle state, and in that state onDraw draws
     * nothing.
     */
    private var focusProgress = 1.0f
    private var onTouchListeners = ArrayList<OnTouch>()
    var ignoreFocus = false

    constructor(context: Context) : super(context, null) {
        outerPaint.color = Color.WHITE
        outerPaint.style = Paint.Style.STROKE
        outerPaint.strokeWidth = getDp(2).toFloat()
        innerPaint.color = 0x7fffffff
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        outerPaint.color = Color.WHITE
        outerPaint.style = Paint.Style.STROKE
        outerPaint.strokeWidth = getDp(2).toFloat()
        innerPaint.color = 0x7fffffff
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr, 0) {
        outerPaint.color = Color.WHITE
        outerPaint.style = Paint.Style.STROKE
        outerPaint.strokeWidth = getDp(2).toFloat()
        innerPaint.color = 0x7fffffff
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (focusProgress == 1.0f && innerAlpha == 0f && outerAlpha == 0f) {
            return
        }
        val newTime = System.currentTimeMillis()
        // The step is clamped to 17 ms, so a long pause or a backwards clock jump advances at most
        // one frame's worth. At 17 ms a frame, the 200 ms grow takes about 12 frames.
        var dt = newTime - lastDrawnTime
        lastDrawnTime = newTime
        if (dt < 0 || dt > 17) {
            dt = 17
        }
        val baseRadius = getDp(30).toFloat()
        outerPaint.alpha = (255 * interpolator.getInterpolation(outerAlpha)).toInt()
        innerPaint.alpha = (0x7f * interpolator.getInterpolation(innerAlpha)).toInt()
        val interpolated = interpolator.getInterpolation(focusProgress)
        // The outer ring shrinks from twice the base radius to the base radius: 60dp when
        // interpolated is 0, 30dp when it is 1. The inner disc grows from 0 to 30dp.
        canvas.drawCircle(
            cx.toFloat(),
            cy.toFloat(),
            baseRadius + (1.0f - interpolated) * baseRadius,
            outerPaint
        )
        canvas.drawCircle(
            cx.toFloat(),
            cy.toFloat(),
            baseRadius * interpolated,
            innerPaint
        )
        // The phases run one after another: a grow over 200 ms of steps, then the inner fade over
        // 150 ms, then the outer fade over 150 ms. Each branch returns or ends after one step, so
        // only one value changes per frame.
        if (focusProgress < 1.0f) {
            focusProgress += dt / 200.0f
            if (focusProgress > 1.0f) {
                focusProgress = 1.0f
            }
            invalidate()
            return
        }
        if (innerAlpha == 0f) {
            if (outerAlpha == 0f) {
                return
            }
            outerAlpha -= dt / 150.0f
            if (outerAlpha < 0f) {
                outerAlpha = 0f
            }
            invalidate()
        } else {
            innerAlpha -= dt / 150.0f
            if (innerAlpha < 0f) {
                innerAlpha = 0f
            }
            invalidate()
        }
    }

    /**
     * This is not the View override, so events must be forwarded to it. Only ACTION_UP acts. Every
     * other action clears ignoreFocus and returns false, so any event arriving between setting the
     * flag and the lift cancels the skip.
     */
    fun onTouch(event: MotionEvent?): Boolean {
        return if (event?.action == MotionEvent.ACTION_UP) {
            if (ignoreFocus) {
                ignoreFocus = false
                true
            } else {
                val location = IntArray(2)
                getLocationOnScreen(location)
                // Raw screen coordinates minus the view's on-screen origin give view-local ones.
                // For example, a raw value of 500 with the view at 100 gives 400.
                cx = event.rawX.toInt() - location[0]
                cy = event.rawY.toInt() - location[1]
                focusProgress = 0f
                // Restarting the clock here makes the first frame's step measure from the tap, not
                // from an earlier animation.
                lastDrawnTime = System.currentTimeMillis()
                outerAlpha = 1.0f
                innerAlpha = 1.0f
                onTouchListeners.forEach { onTouch ->
                    onTouch.onTouch(cx, cy)
                }
                invalidate()
                super.onTouchEvent(event)
            }
        } else {
            ignoreFocus = false
            false
        }
    }

    /**
     * Listeners accumulate, so adding the same one twice calls it twice per tap.
     */
    fun setTouchListener(onTouchListener: OnTouch) {
        onTouchListeners.add(onTouchListener)
    }
}
