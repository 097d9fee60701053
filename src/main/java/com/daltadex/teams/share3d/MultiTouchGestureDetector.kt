/*
 * Turns a stream of touch events into move, rotate, scale, click and plain-touch callbacks on a
 * listener. onTouchEvent runs for every event. It averages the active pointers into a focus point,
 * a span and an angle, and keeps both the current and the previous value of each, so the getters
 * report how much changed since the last move. A gesture starts when the focus or the span passes
 * the system touch slop and the listener's onBegin allows it. The type is chosen once, from
 * running totals, and stays fixed until the last pointer lifts or the stream is cancelled.
 */
package com.daltadex.teams.share3d

import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration

class MultiTouchGestureDetector(context: Context, private val mListener: OnMultiTouchGestureListener)  {
    private val mContext: Context = context

    private var currentX = 0f
    private var currentY = 0f
    private var startX = 0f
    private var startY = 0f

    private val mTouchSlopSquare: Int
    private val mSpanSlop: Int

    private var mCurrentSpan: Float = 0f
    private var mPreviousSpan: Float = 0f
    private var mInitialSpan: Float = 0f
    private var mCurrentRotation: Float = 0f
    private var mPreviousRotation: Float = 0f
    private var focusX: Float = 0f
    private var focusY: Float = 0f
    private var mPreviousFocusX = 0f
    private var mPreviousFocusY = 0f
    private var mInitialFocusX = 0f
    private var mInitialFocusY = 0f
    private var isInProgress = false
    private val ACTION_CLICK_THRESHOLD = 200f

    private var mTotalMovement: Float = 0f
    private var mTotalScale: Float = 1.0f
    private var mTotalRotation: Float = 0.0f
    private var mGestureType: Int = GESTURE_NONE
    private var mPrevTime: Long = 0L
    private var eventTime: Long = 0L

    /**
     * The slop is squared so it can be compared with the squared focus distance without a square
     * root, and the span slop is twice the touch slop.
     */
    init {
        val configuration = ViewConfiguration.get(context)
        val touchSlop = configuration.scaledTouchSlop
        mTouchSlopSquare = touchSlop * touchSlop
        mSpanSlop = configuration.scaledTouchSlop * 2
    }

    /*
      Tracks focus, span and rotation of all pointers and classifies the
      gesture as move, rotation or scale.
    */
    fun onTouchEvent(event: MotionEvent): Boolean {
        eventTime = event.eventTime

        val action = event.getActionMasked()
        val pointerCount = event.getPointerCount()
        val streamComplete = action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_CANCEL
        val isFirst = action == MotionEvent.ACTION_DOWN

        currentX = event.x
        currentY = event.y

        // A new stream, or one that has ended, closes any gesture that is still open before
        // anything else is done.
        if (isFirst || streamComplete) {
            if (isInProgress) {
                mListener.onEnd(this)
                isInProgress = false
            }
            if (streamComplete) {
                // This uses the first pointer's start and end positions, and each axis must stay
                // under 200 pixels. onClick and onTouch both fire only when no gesture type was
                // chosen, so a scale or rotation that ends near its start point is not treated as
                // a click.
                if (Math.abs(startX - currentX) < ACTION_CLICK_THRESHOLD && Math.abs(startY - currentY) < ACTION_CLICK_THRESHOLD) {
                    if (mGestureType == GESTURE_NONE) {
                        mListener.onClick(this)
                    }
                }
                if (mGestureType == GESTURE_NONE) {
                    mListener.onTouch(this)
                }
                // The totals and type are reset before returning, so the next stream starts
                // unclassified; no focus or span is computed for the up or cancel event.
                mTotalMovement = 0f
                mTotalScale = 1.0f
                mTotalRotation = 0.0f
                mGestureType = GESTURE_NONE
                return true
            } else {
                currentX = 0f
                currentY = 0f
                startX = event.x
                startY = event.y
            }
        }

        val configChange = action == MotionEvent.ACTION_DOWN ||
                action == MotionEvent.ACTION_POINTER_UP ||
                action == MotionEvent.ACTION_POINTER_DOWN
        val pointerUp = (action == MotionEvent.ACTION_POINTER_UP)
        // On ACTION_POINTER_UP the lifting pointer still appears in the event. It is skipped, and
        // the divisor drops by one, so the averages already match the pointers that remain.
        val skipIndex = if (pointerUp) event.getActionIndex() else -1

        var sumX = 0f
        var sumY = 0f
        val div = if (pointerUp) pointerCount - 1 else pointerCount
        for (i in 0 until pointerCount) {
            if (skipIndex == i) continue
            sumX += event.getX(i)
            sumY += event.getY(i)
        }

        // These locals shadow the fields of the same name, which is why the fields are written
        // below through this@MultiTouchGestureDetector.
        val focusX = sumX / div
        val focusY = sumY / div

        var devSumX = 0f
        var devSumY = 0f

        for (i in 0 until pointerCount) {
            if (skipIndex == i) continue

            devSumX += Math.abs(event.getX(i) - focusX)
            devSumY += Math.abs(event.getY(i) - focusY)
        }

        // The span is twice the mean absolute distance from the focus on each axis, joined by
        // hypot. For example, two pointers at x=100 and x=300 with the same y give a focus of 200,
        // devX 100, spanX 200 and a span of 200.
        val devX = devSumX / div
        val devY = devSumY / div
        val spanX = devX * 2f
        val spanY = devY * 2f
        val span = Math.hypot(spanX.toDouble(), spanY.toDouble()).toFloat()

        // Only the first pair of pointers that are not skipped sets the angle. With one pointer
        // the rotation stays 0.
        var rotation = 0f
        loop@ for (i in 0 until pointerCount) {
            if (skipIndex == i) continue
            for (j in i + 1 until pointerCount) {
                if (skipIndex == j) continue
                val rawRotation = Math.toDegrees(Math.atan2(
                    (event.getY(i) - event.getY(j)).toDouble(),
                    (event.getX(i) - event.getX(j)).toDouble()))
                // Keeps the angle within 180 degrees of the previous one, so it does not jump at the
                // 0/360 wrap.
                val wrapDelta = ((rawRotation - mPreviousRotation) % 360 + 540) % 360 - 180
                rotation = (mPreviousRotation + wrapDelta).toFloat()
                break@loop
            }
        }

        val wasInProgress = isInProgress
        // When a pointer is added or removed, the open gesture ends and all baselines reset to the
        // new pointer set, so the change in count does not show up as a jump in focus, span or
        // angle.
        if (isInProgress && configChange) {
            mListener.onEnd(this)
            isInProgress = false
        }

        if (configChange) {
            mPreviousSpan = span
            mCurrentSpan = mPreviousSpan
            mInitialSpan = mCurrentSpan

            this@MultiTouchGestureDetector.focusX = focusX
            mPreviousFocusX = focusX
            mInitialFocusX = focusX

            this@MultiTouchGestureDetector.focusY = focusY
            mPreviousFocusY = focusY
            mInitialFocusY = focusY

            mPreviousRotation = rotation
            mCurrentRotation = mPreviousRotation
        }

        // Because wasInProgress is true, a gesture that was just ended by a pointer change
        // restarts on this same event. Otherwise a gesture starts only once the span or the focus
        // has moved past its slop from the initial values. The value onBegin returns decides
        // whether move callbacks are sent.
        if (!isInProgress && (wasInProgress || Math.abs(span - mInitialSpan) > mSpanSlop ||
                Math.pow((focusX - mInitialFocusX).toDouble(), 2.0) + Math.pow((focusY - mInitialFocusY).toDouble(), 2.0) > mTouchSlopSquare)) {
            mCurrentSpan = span
            mPreviousSpan = mCurrentSpan
            mPrevTime = eventTime

            this@MultiTouchGestureDetector.focusX = focusX
            mPreviousFocusX = focusX

            this@MultiTouchGestureDetector.focusY = focusY
            mPreviousFocusY = focusY

            mCurrentRotation = rotation
            mPreviousRotation = mCurrentRotation

            isInProgress = mListener.onBegin(this)
        }

        if (action == MotionEvent.ACTION_MOVE) {
            mCurrentSpan = span

            this@MultiTouchGestureDetector.focusX = focusX
            this@MultiTouchGestureDetector.focusY = focusY

            mCurrentRotation = rotation

            // Classification runs until a type is chosen. Scale is tested before rotation, so a
            // total scale of 1.1 (0.1 > 0.08) wins even if the angle has also passed 2 degrees. A
            // move needs exactly one pointer and more than 100 pixels of accumulated focus travel.
            if (mGestureType == GESTURE_NONE) {
                // Find out what type of gesture it is
                mTotalMovement += Math.hypot(moveX.toDouble(), moveY.toDouble()).toFloat()
                mTotalScale *= scale
                mTotalRotation += (mCurrentRotation - mPreviousRotation)

                mGestureType = if (pointerCount >= 2 &&
                    (Math.abs(mTotalScale - 1.0f) > 0.08f)) {
                    GESTURE_SCALE
                } else if (pointerCount >= 2 &&
                    (Math.abs(mTotalRotation) > 2.0f)) {
                    GESTURE_ROTATION
                } else if (pointerCount == 1 &&
                    (Math.abs(mTotalMovement) > 100f)) {
                    GESTURE_MOVE
                } else {
                    GESTURE_NONE
                }
            }
            // A gesture still classed as none sends no callback, even while in progress.
            if (isInProgress) {
                when (mGestureType) {
                    GESTURE_MOVE -> mListener.onMove(this)
                    GESTURE_ROTATION -> mListener.onRotate(this)
                    GESTURE_SCALE -> mListener.onScale(this)
                }
            }

            // The previous values advance only after the callbacks, so moveX, rotation, scale and
            // timeDelta read inside a callback hold this event's deltas.
            mPreviousSpan = mCurrentSpan
            mPreviousFocusX = this@MultiTouchGestureDetector.focusX
            mPreviousFocusY = this@MultiTouchGestureDetector.focusY
            mPreviousRotation = mCurrentRotation
            mPrevTime = eventTime
        }

        return true
    }

    val x: Float
        get() = currentX

    val y: Float
        get() = currentY

    val moveX: Float
        get() = focusX - mPreviousFocusX

    val moveY: Float
        get() = focusY - mPreviousFocusY

    val rotation: Float
        get() = mCurrentRotation - mPreviousRotation

    /**
     * A single pointer has a span of 0, so the guard reports no scaling instead of dividing by
     * zero.
     */
    val scale: Float
        get() = if (mPreviousSpan > 0) mCurrentSpan / mPreviousSpan else 1f

    /**
     * This is the time since the gesture began or since the last move event.
     */
    val timeDelta: Long
        get() = eventTime - mPrevTime

    /**
     * Its onBegin returns true, so every gesture that passes the slop goes on to send callbacks;
     * all other hooks do nothing.
     */
    open class SimpleOnMultiTouchGestureListener : OnMultiTouchGestureListener {
        override fun onBegin(detector: MultiTouchGestureDetector): Boolean {
            return true
        }

        override fun onEnd(detector: MultiTouchGestureDetector) { }

        override fun onMove(detector: MultiTouchGestureDetector) { }

        override fun onRotate(detector: MultiTouchGestureDetector) { }

        override fun onScale(detector: MultiTouchGestureDetector) { }

        override fun onTouch(detector: MultiTouchGestureDetector) { }

        override fun onClick(detector: MultiTouchGestureDetector) { }
    }

    companion object {
        const val GESTURE_NONE = 0
        const val GESTURE_MOVE = 1
        const val GESTURE_ROTATION = 2
        const val GESTURE_SCALE = 3

        const val MAX_ROTATION = 360
    }

    interface OnMultiTouchGestureListener {
        /**
         * Responds to scaling events for a gesture in progress.
         * Reported by pointer motion.
         */
        fun onScale(detector: MultiTouchGestureDetector)

        /**
         * Responds to move events for a gesture in progress.
         */
        fun onMove(detector: MultiTouchGestureDetector)

        /**
         * Responds to clicking on the touch
         */
        fun onClick(detector: MultiTouchGestureDetector)

        /**
         * Responds to rotate events for a gesture in progress.
         * Reported by pointer motion.
         */
        fun onRotate(detector: MultiTouchGestureDetector)


        /**
         * Responds to touch to the 2D screen.
         * No other gesture is performed.
         *
         * See [MotionEvent.ACTION_UP]
         */
        fun onTouch(detector: MultiTouchGestureDetector)

        /**
         * Responds to the beginning of a gesture.
         *
         * See [MotionEvent.ACTION_DOWN]
         */
        fun onBegin(detector: MultiTouchGestureDetector): Boolean

        /**
         * Responds to the end of a gesture. Reported by existing
         * pointers going up.
         *
         * See [MotionEvent.ACTION_UP]
         */
        fun onEnd(detector: MultiTouchGestureDetector)
    }
}
