/*
 * Turns touch gestures on the surface view into a crop rectangle inside the decoded video frame,
 * and pushes that rectangle to the view with setZoomableSourceRect. Pinch zoom, drag, double-tap
 * and fling all edit the same currentCropRect. Each ends in applyCurrentCropRect, which shifts the
 * rectangle back inside decodeSize before handing it on. onGestureBegin must run before any
 * gesture maths, because it stops a running fling, seeds an empty crop and refreshes the
 * view-to-stream ratios the conversions divide by. Nothing happens until decodeSize is set to a
 * non-empty rect.
 */
package com.daltadex.teams.ui.views

import android.animation.RectEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller

import com.daltadex.wseclient.WseSurfaceView

class ZoomableWseViewController(context: Context, private var surfaceView: WseSurfaceView) {
    private val context: Context = context
    companion object {
        // length of double click zoom animation
        private const val DOUBLE_CLICK_ZOOM_DURATION: Int = 400 // milliseconds
        /**
         * The double-tap target is 1/5 of the decode width and height, so a 1920x1080 frame zooms
         * to a 384x216 crop.
         */
        private const val DOUBLE_CLICK_ZOOM_LEVEL = 5f
    }

    // size of decoding buffer.
    // the cropping of decoded image should be in this rect.
    // the decodeWidth/decodedHeight instead of SurfaceView's width/height are the base of all the
    // calculation of cropping.
    var decodeSize: Rect? = Rect()
        set(param) {
            // Null and unchanged values are ignored, so decodeSize never becomes null after
            // construction. A new size resets the crop to the full frame, for example
            // 0,0,1920,1080.
            if (param != null && param != decodeSize) {
                field = param
                resetCurrentCropRect()
            }
        }

    // current rect from which we are cropping the decoded video
    private val currentCropRect = Rect()

    // the crop rect in the beginning of the gesture
    private var gestureStartCropRect = Rect()

    // down point in the beginning of the gesture
    private var gestureStartDownPoint: PointF? = null

    // render view width/decodeWidth
    private var viewToStreamRatioW = 0f

    // render view height/decodeHeight
    private var viewToStreamRatioH = 0f

    // zoom factor at the beginning of a drag: decode width / crop width
    private var scale = 1f

    // to handle multiple touch zooming
    private val scaleGestureDetector: ScaleGestureDetector =
            ScaleGestureDetector(context, FullScreenOnScaleGestureListener())

    // to handle double tap zooming and swiping
    private val doubleTapGestureDetector: GestureDetector = GestureDetector(context, SimpleGestureListener())

    // to handle fling action
    private var flingRunner: FlingRunner? = null

    // delegate touch event to scaleGestureDetector and doubleTapGestureDetector
    fun onTouchEvent(event: MotionEvent): Boolean {
        // Gestures are ignored while the decode size is unknown, because every conversion divides
        // by its width and height.
        if (decodeSize!!.isEmpty) {
            return false
        }
        // The scale detector is fed first, so isInProgress below already reflects this event;
        // panning is skipped during a pinch.
        scaleGestureDetector.onTouchEvent(event)
        doubleTapGestureDetector.onTouchEvent(event)
        if (!scaleGestureDetector.isInProgress) {
            // switch to moving mode when no scale gesture is in progress
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    onGestureBegin()
                    gestureStartCropRect.set(currentCropRect)
                    gestureStartDownPoint = PointF(event.x, event.y)
                    // Zoom factor at touch-down. With a 1920-wide decode and a 960-wide crop this
                    // is 2.
                    scale = decodeSize!!.width().toFloat() / gestureStartCropRect.width()
                }
                MotionEvent.ACTION_MOVE -> {
                    if (!gestureStartCropRect.isEmpty) {
                        currentCropRect.set(gestureStartCropRect)
                        // Finger motion in view pixels is turned into stream pixels. With a view
                        // 960 wide, a 1920 decode (ratio 0.5) and scale 2, moving the finger 100
                        // px left gives dx = 100 / 0.5 / 2 = 100, so the crop moves 100 stream px
                        // right. The offset is always taken from the start rect, so rounding does
                        // not build up over many move events.
                        val dx = (gestureStartDownPoint!!.x - event.x) / viewToStreamRatioW / scale
                        val dy = (gestureStartDownPoint!!.y - event.y) / viewToStreamRatioH / scale
                        currentCropRect.offset(dx.toInt(), dy.toInt())
                        applyCurrentCropRect()
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Clearing the start rect stops later MOVE events from panning until the next
                    // ACTION_DOWN. This method returns false on every path.
                    gestureStartCropRect.setEmpty()
                }
                else -> {
                    return false
                }
            }
        }
        return false
    }

    private fun onGestureBegin() {
        flingRunner?.cancelFling()
        // Lazily covers the case where no crop has been applied yet.
        if (currentCropRect.isEmpty) {
            // no crop yet: start from the full decode area
            currentCropRect.set(decodeSize!!)
        }
        // The ratios are recomputed on every gesture, so a resized view is picked up before any
        // conversion.
        viewToStreamRatioW = surfaceView.width.toFloat() / decodeSize!!.width()
        viewToStreamRatioH = surfaceView.height.toFloat() / decodeSize!!.height()
    }

    private fun resetCurrentCropRect() {
        if (decodeSize!!.isEmpty) {
            return
        }
        // Called for the fling-cancel and ratio refresh; the crop is then forced back to the whole
        // decoded frame.
        onGestureBegin()
        currentCropRect.set(decodeSize!!)
        applyCurrentCropRect()
    }

    private fun applyCurrentCropRect() {
        if (decodeSize!!.isEmpty) {
            return
        }
        // Only one edge per axis is corrected, so the rect is shifted, never resized. With a 1920
        // frame, a crop at left -50 moves to 0, and a crop whose right edge is 2000 moves 80 left.
        if (currentCropRect.left < 0) {
            currentCropRect.offset(-currentCropRect.left, 0)
        } else if (currentCropRect.right > decodeSize!!.right) {
            currentCropRect.offset(decodeSize!!.right - currentCropRect.right, 0)
        }
        if (currentCropRect.top < 0) {
            currentCropRect.offset(0, -currentCropRect.top)
        } else if (currentCropRect.bottom > decodeSize!!.bottom) {
            currentCropRect.offset(0, decodeSize!!.bottom - currentCropRect.bottom)
        }
        // The view receives left, top, width and height, not right and bottom.
        surfaceView.setZoomableSourceRect(currentCropRect.left, currentCropRect.top,
                currentCropRect.width(), currentCropRect.height())
    }

    private fun animateToTargetRect(targetRect: Rect, duration: Int) {
        // The start value is a copy, because currentCropRect is changed by every animation frame.
        // Each frame is clamped, so a target that hangs off an edge is slid inside as it animates.
        val animator = ValueAnimator.ofObject(RectEvaluator(), Rect(currentCropRect), targetRect)
        animator.interpolator = DecelerateInterpolator(0.2f)
        animator.duration = duration.toLong()
        animator.addUpdateListener { value ->
            currentCropRect.set(value.animatedValue as Rect)
            applyCurrentCropRect()
        }
        animator.start()
    }

    private inner class SimpleGestureListener : GestureDetector.SimpleOnGestureListener() {

        override fun onDoubleTap(e: MotionEvent): Boolean {
            if (decodeSize!!.isEmpty) {
                return false
            }
            if (e == null) {
                return false
            }
            onGestureBegin()
            var targetRect = Rect(decodeSize)
            // Only an unzoomed crop zooms in. Any zoomed crop animates back to the full frame,
            // which is the value targetRect already holds.
            if (currentCropRect == decodeSize) {
                // not zoomed. zoom
                val yInset = (decodeSize!!.height() / DOUBLE_CLICK_ZOOM_LEVEL).toInt()
                val xInset = (decodeSize!!.width() / DOUBLE_CLICK_ZOOM_LEVEL).toInt()
                // For 1920x1080 the insets are (1920-384)/2 = 768 and (1080-216)/2 = 432, leaving
                // a 384x216 rect centred on the frame.
                targetRect.inset((currentCropRect.width() - xInset) / 2, (currentCropRect.height() - yInset) / 2)
                // The tap point in stream pixels: a tap at (480,270) with ratio 0.5 gives
                // (960,540).
                val center = PointF(e.x / viewToStreamRatioW, e.y / viewToStreamRatioH)
                targetRect.offset(center.x.toInt() - targetRect.centerX(), center.y.toInt() - targetRect.centerY())
            }
            animateToTargetRect(targetRect, DOUBLE_CLICK_ZOOM_DURATION)
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Flinging does nothing when the crop already shows the whole frame.
            if (currentCropRect == decodeSize) {
                return false
            }
            onGestureBegin()
            // The new runner replaces the old reference; onGestureBegin above has already stopped
            // the previous scroller.
            flingRunner = FlingRunner(velocityX, velocityY)
            compatPostOnAnimation(flingRunner!!)
            return true
        }
    }

    private fun compatPostOnAnimation(runnable: Runnable) {
        surfaceView.postOnAnimation(runnable)
    }

    private inner class FlingRunner(var velocityX: Float, var velocityY: Float) : Runnable {
        internal var scroller: Scroller? = null

        init {
            scroller = Scroller(context)
            // Halving the friction makes the fling travel further before it stops.
            scroller!!.setFriction(ViewConfiguration.getScrollFriction() / 2) // halve the default friction
            val scale = decodeSize!!.width().toFloat() / currentCropRect.width()

            // Dividing by zoom and view ratio turns view px/s into stream px/s, the same
            // conversion a drag uses.
            velocityX /= scale
            velocityX /= viewToStreamRatioW

            velocityY /= scale
            velocityY /= viewToStreamRatioH

            // The velocity is negated because the content follows the finger, so the crop moves
            // the other way. The crop origin is held between 0 and frame size minus crop size;
            // with a 960 crop in a 1920 frame, x stays in 0..960.
            scroller!!.fling(
                    currentCropRect.left, currentCropRect.top, (-velocityX).toInt(), (-velocityY).toInt(),
                    0, decodeSize!!.width() - currentCropRect.width(), 0, decodeSize!!.height() - currentCropRect.height()
            )
        }

        /**
         * Forcing the scroller to finish makes the next posted run see isFinished and stop.
         */
        fun cancelFling() {
            if (scroller != null) {
                scroller!!.forceFinished(true)
            }
        }

        override fun run() {
            // Check if operation finished.
            if (scroller!!.isFinished) {
                // Dropping the scroller ends the fling; nothing reposts the runner after this.
                scroller = null
                return
            }
            // Check if there are more updates.
            if (scroller!!.computeScrollOffset()) {
                // Only the origin moves, so the crop size, and with it the zoom, stays fixed
                // during a fling.
                currentCropRect.offsetTo(scroller!!.currX, scroller!!.currY)
                applyCurrentCropRect()
                // Request another swipe.
                compatPostOnAnimation(this)
            }
        }
    }

    private inner class FullScreenOnScaleGestureListener : ScaleGestureDetector.OnScaleGestureListener {
        private var gestureStartSpan: Float = 0F

        override fun onScaleBegin(scaleGestureDetector: ScaleGestureDetector): Boolean {
            if (decodeSize!!.isEmpty) {
                return false
            }
            onGestureBegin()
            // The span and the rect saved here are the base that every onScale call compares
            // against.
            gestureStartSpan = scaleGestureDetector.currentSpan
            gestureStartCropRect.set(currentCropRect)
            gestureStartDownPoint = PointF(scaleGestureDetector.focusX, scaleGestureDetector.focusY)
            return true
        }

        override fun onScale(sgd: ScaleGestureDetector): Boolean {
            if (decodeSize!!.isEmpty || gestureStartCropRect.isEmpty) {
                return false
            }
            // Growth is relative to the span at gesture start, not to the previous event, so each
            // step rebuilds the crop from the start state.
            val relativeGrowth = sgd.currentSpan / gestureStartSpan
            // The new zoom is the start zoom times the growth, kept within 1x..10x. With a start
            // crop of 960 in a 1920 frame and the span going from 200 to 300, this is 2 * 1.5 = 3.
            val scale = Math.max(
                    1f,
                    Math.min(
                            10f,
                            relativeGrowth * (decodeSize!!.width() / gestureStartCropRect.width().toFloat())))
            currentCropRect.set(decodeSize!!)
            // Both deltas are negative or zero because scale >= 1. At scale 3 on 1080, dh = 360 -
            // 1080 = -720, so the inset is 360 per side and leaves a crop 360 tall.
            val dh = decodeSize!!.height() / scale - decodeSize!!.height()
            val dw = decodeSize!!.width() / scale - decodeSize!!.width()
            // shrink the full decode area around its center to the zoomed size
            currentCropRect.inset((-dw / 2).toInt(), (-dh / 2).toInt())
            // shift
            currentCropRect.offset(
                    ((gestureStartDownPoint!!.x - sgd.focusX) / scale / viewToStreamRatioW).toInt(),
                    ((gestureStartDownPoint!!.y - sgd.focusY) / scale / viewToStreamRatioH).toInt())
            // Moves the centred crop so that its centre matches the crop's centre at gesture
            // start, so zooming happens about the previous view rather than the frame centre.
            currentCropRect.offset(
                    gestureStartCropRect.centerX() - decodeSize!!.centerX(), gestureStartCropRect.centerY() - decodeSize!!.centerY())
            applyCurrentCropRect()
            return true
        }

        override fun onScaleEnd(sgd: ScaleGestureDetector) {
            // Clearing the start rect stops onScale and the pan branch of onTouchEvent from using
            // a stale start state while a finger is still down.
            gestureStartCropRect.setEmpty()
        }
    }
}
