/*
 * Lets a view be dragged inside its parent. The host forwards its intercept and touch callbacks
 * here, and both run the same state machine. A down event records the active pointer and its start
 * point. A move past the touch slop marks a drag, and only the touch pass moves the view, clamped
 * inside the parent. An up or cancel ends the drag and asks the listener whether to clear the
 * translation. A gesture detector fed in both passes turns confirmed single taps into
 * performClick.
 */
package com.daltadex.teams.ui.calls.incall

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

// this helper provides a way to drag a movable layout inside its parent
class DragLayoutHelper(view: View, private val onDragListener: OnDragListener) {
    private var dragView: View = view
    private var activePointerId = MotionEvent.INVALID_POINTER_ID
    private var initializeX = 0F
    private var initializeY = 0F
    /**
     * The slop is kept squared so the distance test needs no square root.
     */
    private var touchSlopSquare: Int
    private var isBeingDragged = false
    private var canDragView = false
    private var gestureDetector = GestureDetector(dragView.context, GestureListener())
    /**
     * This stays true after a drag ends until clearState runs, so callers can tell the view was
     * moved.
     */
    var hasDragged = false
    var bottomPadding = 0

    init {
        val vc = ViewConfiguration.get(view.context)
        val scaledTouchSlop = vc.scaledTouchSlop
        touchSlopSquare = scaledTouchSlop * scaledTouchSlop
    }

    fun clearState() {
        activePointerId = MotionEvent.INVALID_POINTER_ID
        initializeX = 0F
        initializeY = 0F
        hasDragged = false
        canDragView = false
        resetDrag()
    }

    //resetDrag for next drag
    private fun resetDrag() {
        dragView.translationX = 0F
        dragView.translationY = 0F
    }

    fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return executeTouchEvent(event, true)
    }

    fun onTouchEvent(event: MotionEvent): Boolean {
        return executeTouchEvent(event, false)
    }

    private fun isPointerIndexValid(event: MotionEvent, index: Int) = index in 0..event.pointerCount - 1

    private fun executeTouchEvent(event: MotionEvent, isIntercepted: Boolean): Boolean {
        // the gesture detector is fed in both the intercept and the touch pass
        gestureDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                initDrag(event, event.actionIndex)
                onDragListener.onDragStart()
                canDragView = true
            }
            MotionEvent.ACTION_POINTER_UP -> {
                val upPointerIndex = event.actionIndex
                val upPointerId = event.getPointerId(upPointerIndex)
                if (upPointerId == activePointerId) {
                    // The drag carries on with the other of the first two pointers. For example,
                    // if pointer index 0 lifts, index 1 becomes active.
                    val newPointerIndex = if (upPointerIndex == 0) 1 else 0
                    initDrag(event, newPointerIndex)
                }
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                initDrag(event, event.actionIndex)
                onDragListener.onDragStart()
                canDragView = true
            }
            MotionEvent.ACTION_MOVE -> {
                if (canDragView) {
                    val pointerIndex = event.findPointerIndex(activePointerId)
                    if (!isPointerIndexValid(event, pointerIndex))
                        // The active pointer is missing from this event, so the move is skipped.
                        return true

                    val x = event.getX(pointerIndex)
                    val y = event.getY(pointerIndex)
                    if (isIntercepted || !isBeingDragged) {
                        val xDiff = abs(x - initializeX).toInt()
                        val yDiff = abs(y - initializeY).toInt()
                        // With a slop of 8 the threshold is 64, so a 5 by 6 move (61) is ignored
                        // and a 6 by 6 move (72) starts a drag. The start point is then reset so
                        // the view does not jump by the slop distance.
                        if (xDiff * xDiff + yDiff * yDiff > touchSlopSquare) {
                            isBeingDragged = true
                            hasDragged = true
                            initializeX = x
                            initializeY = y
                        }
                    }
                    // Only the touch pass moves the view; the intercept pass only decides whether
                    // to take over the gesture.
                    if (!isIntercepted && isBeingDragged) {
                        setX(dragView.x + x - initializeX)
                        setY(dragView.y + y - initializeY)
                    }
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                isBeingDragged = false
                canDragView = false
                activePointerId = MotionEvent.INVALID_POINTER_ID
                if (onDragListener.onDragEnd()) {
                    resetDrag()
                }
            }
        }
        // In the touch pass every event is consumed, while in the intercept pass the children keep
        // events until a drag starts.
        return !isIntercepted || isBeingDragged
    }


    private fun setX(x: Float) {
        val dragWidth = dragView.width
        // The clamp keeps x between 0 and the parent width minus the view width. For example, a
        // parent of 1000 and a view of 300 give a range of 0 to 700.
        val parentWidth = (dragView.parent as View).width
        dragView.x = min(max(0F, x), parentWidth.toFloat() - dragWidth)
    }

    private fun setY(y: Float) {
        val dragHeight = dragView.height
        val parentHeight = (dragView.parent as View).height
        // This is the same clamp for y, with bottomPadding taken off the lower limit.
        dragView.y = min(max(0F, y), parentHeight.toFloat() - dragHeight - bottomPadding)
    }

    private fun initDrag(event: MotionEvent, pointerIndex: Int) {
        activePointerId = event.getPointerId(pointerIndex)
        initializeX = event.getX(pointerIndex)
        initializeY = event.getY(pointerIndex)
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            dragView.performClick()
            return true
        }
    }

    interface OnDragListener {
        fun onDragStart()
        // return true to reset the drag translation
        fun onDragEnd(): Boolean
    }
}
