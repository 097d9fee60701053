package com.daltadex.teams.ui.calls.incall

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

/**
 * Moves a view inside its parent by following one active pointer. Touches are intercepted only
 * after the pointer moves past the touch slop, so taps still reach children.
 */
class SelfDragHelper(
    private val mDragView: View,
    private val mOnDragListener: OnDragListener
) {
    private var mTouchSlopSquare: Int = 0
    private var mInitializeX: Float = 0.toFloat()
    private var mInitializeY: Float = 0.toFloat()
    private var mIsBeingDragged: Boolean = false
    private var mActivePointerId: Int = 0

    init {
        mActivePointerId = MotionEvent.INVALID_POINTER_ID
        val touchSlop = ViewConfiguration.get(mDragView.context).scaledTouchSlop
        // The slop is squared so distances can be compared without a square root. For example, a
        // slop of 8 gives 64, so a move of dx=5, dy=6 (61) does not start a drag.
        mTouchSlopSquare = touchSlop * touchSlop
    }

    private fun resetDrag() {
        mDragView.translationX = 0f
        mDragView.translationY = 0f
    }

    fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return executeTouchEvent(event, true)
    }

    fun onTouchEvent(event: MotionEvent): Boolean {
        return executeTouchEvent(event, false)
    }

    private fun isPointerIndexValid(event: MotionEvent, pointerIndex: Int): Boolean {
        // findPointerIndex returns -1 for an unknown id, so the valid range is 0..pointerCount-1.
        return pointerIndex >= 0 && pointerIndex <= event.pointerCount - 1
    }

    /**
     * @param event The MotionEvent object from a touch event.
     * @param isIntercept  Whether call from onInterceptTouchEvent.
     * @return Boolean, the processing result of the touch event.
     */
    private fun executeTouchEvent(event: MotionEvent, isIntercept: Boolean): Boolean {
        val action = event.actionMasked
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                initDrag(event, event.actionIndex)
            }
            MotionEvent.ACTION_POINTER_DOWN -> initDrag(event, event.actionIndex)
            MotionEvent.ACTION_POINTER_UP -> {

                // reset pointer id when the previous ACTION_POINTER_DOWN touch is released
                val upPointerIndex = event.actionIndex
                val upPointerId = event.getPointerId(upPointerIndex)
                if (upPointerId == mActivePointerId) {
                    // When the tracked finger lifts, tracking moves to another finger: index 1 if
                    // index 0 lifted, otherwise 0. The start point is reset so the view does not
                    // jump.
                    val newPointerIndex = if (upPointerIndex == 0) 1 else 0
                    initDrag(event, newPointerIndex)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val pointerIndex = event.findPointerIndex(mActivePointerId)
                if (!isPointerIndexValid(event, pointerIndex)) {
                    // The tracked pointer is gone, for example after UP reset the id, so this move
                    // is ignored.
                    return if (isIntercept) mIsBeingDragged else true
                }

                val x = event.getX(pointerIndex)
                val y = event.getY(pointerIndex)
                // When call from the onInterceptTouchEvent ,
                // if scroll event has not been pass,
                // checks whether dragging should start and trigger the drag when it should
                if (isIntercept || !mIsBeingDragged) {
                    // Offsets are cut to Int before squaring, so moves under one pixel count as 0.
                    val dx = Math.abs(x - mInitializeX).toInt()
                    val dy = Math.abs(y - mInitializeY).toInt()
                    if (dx * dx + dy * dy > mTouchSlopSquare) {
                        mIsBeingDragged = true
                        // The start point moves to where the slop was crossed, so the view does
                        // not jump by the slop distance.
                        mInitializeX = x
                        mInitializeY = y
                    }
                }

                // When call from the onTouchEvent , start drag the view
                if (!isIntercept && mIsBeingDragged) {
                    // getX is relative to the dragged view, which moves with the finger. The start
                    // point therefore needs no update, and x - mInitializeX is how far the finger
                    // has moved from where it grabbed the view.
                    setX(mDragView.x + x - mInitializeX)
                    setY(mDragView.y + y - mInitializeY)
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                mIsBeingDragged = false
                mActivePointerId = MotionEvent.INVALID_POINTER_ID
                // The listener decides whether the view snaps back: true clears the translation.
                if (mOnDragListener.onDragEnd()) {
                    resetDrag()
                }
            }
            else -> {
            }
        }
        // In onInterceptTouchEvent, return true once the drag starts and handle the onTouchEvent.
        // In onTouchEvent, always return true,
        // otherwise the ACTION_MOVE event will not be triggered after the drag.
        return if (isIntercept) mIsBeingDragged else true
    }

    /**
     * Clamps to [0, parent.width - width]. If the view is wider than its parent, the upper bound
     * wins and x becomes negative. The parent must be a View, or the cast throws.
     */
    private fun setX(x: Float) {
        val width = mDragView.width
        val parent = mDragView.parent as View
        val right = parent.width
        mDragView.x = Math.min(Math.max(0f, x), right - width.toFloat())
    }

    private fun setY(y: Float) {
        val height = mDragView.height
        val parent = mDragView.parent as View
        val bottom = parent.height
        mDragView.y = Math.min(Math.max(0f, y), bottom - height.toFloat())
    }

    private fun initDrag(event: MotionEvent, pointerIndex: Int) {
        mActivePointerId = event.getPointerId(pointerIndex)
        mInitializeX = event.getX(pointerIndex)
        mInitializeY = event.getY(pointerIndex)
    }

    /**
     * Notify the listener which the drag action has been end.
     */
    interface OnDragListener {
        /**
         * The function with a boolean return value
         * which indicate whether the UI need to be reset after a drag is end.
         *
         * @return Whether reset the dragging View
         */
        fun onDragEnd(): Boolean
    }
}
