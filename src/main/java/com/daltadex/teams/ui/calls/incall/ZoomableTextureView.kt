/*
 * Pans and zooms content shown in a TextureView by keeping a Matrix and passing it to an
 * OnInvalidatedListener after each change; the view never applies the matrix to itself.
 * setEnableGesture picks the touch handling. Enabling installs a new ZoomOnTouchListeners with
 * pinch, drag, double-tap and single-tap handling. Disabling installs the double-click listener.
 * Both branches reset the matrix and notify the listener. dispatchTouchEvent first stops the
 * parent from intercepting touches, then the active listener feeds its detectors, which call
 * scale(). Drags are clamped to bounds that scale() works out from the current zoom. Scale limits
 * come from XML attributes and default to 1 and 5.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.TextureView
import android.view.View
import com.daltadex.teams.R

class ZoomableTextureView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TextureView(context, attrs, defStyleAttr) {
    companion object {
        private const val NONE = 0
        private const val DRAG = 1
        private const val ZOOM = 2
    }

    // Both limits can be replaced from XML in init, and scale() keeps saveScale within [minScale,
    // maxScale].
    private var minScale = 1f // 默认最小缩放
    private var maxScale = 5f // 默认最大缩放
    // When it is zero, onTouch lets the parent intercept touches again after each event.
    var transX: Float = 0.0f
    // Holds the scale and translation for the zoom listener, which edits this one object in place.
    // The same object is passed to invalidateDraw.
    private val defineMatrix: Matrix = Matrix()
    // Created once, so setDoubleClickListener takes effect whether or not this listener is
    // installed at the moment.
    private val doubleClickOnTouchListener = DoubleClickOnTouchListener(context)
    private var invalidatedListener: OnInvalidatedListener? = null

    // Gets the matrix after every touch event while gestures are on, and after each
    // setEnableGesture call.
    interface OnInvalidatedListener {
        fun invalidateDraw(matrix: Matrix)
    }

    init {
        // Default style attribute and resource are both 0 here, so only attrs and the theme supply
        // values, and the constructor's defStyleAttr is not used.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ZoomableTextureView, 0, 0)
        try {
            // styleable index 1 holds the minimum scale, index 0 the maximum scale
            minScale = typedArray.getFloat(1, minScale)
            maxScale = typedArray.getFloat(0, maxScale)
        } finally {
            // Recycled in finally, so the TypedArray is released even if a read throws.
            typedArray.recycle()
        }
    }

    fun setDoubleClickListener(doubleClick: () -> Unit) {
        doubleClickOnTouchListener.doubleClickAction = doubleClick
    }

    fun setInvalidatedListener(invalidatedListener: OnInvalidatedListener?) {
        this.invalidatedListener = invalidatedListener
    }

    // A fresh ZoomOnTouchListeners starts again at saveScale 1, mode NONE and zero bounds, which
    // matches the reset matrix.
    fun setEnableGesture(enable: Boolean) {
        if (enable) {
            defineMatrix.reset()
            callInvalidateListener()
            setOnTouchListener(ZoomOnTouchListeners())
        } else {
            setOnTouchListener(doubleClickOnTouchListener)
            defineMatrix.reset()
            callInvalidateListener()
        }
    }

    private fun callInvalidateListener() {
        invalidatedListener?.invalidateDraw(defineMatrix)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Each event first stops parent interception, and onTouch may allow it again afterwards.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(event)
    }

    private inner class ZoomOnTouchListeners : OnTouchListener {
        /**
         * DRAG starts when the first finger goes down and ZOOM when a second finger lands or a
         * scale begins. A move pans in ZOOM, or in DRAG only when zoomed in beyond minScale.
         */
        private var mode = NONE
        private val last: PointF = PointF()
        private val start: PointF = PointF()
        /**
         * Running zoom level, the product of every factor applied, clamped to the limits.
         */
        private var saveScale = 1f
        /**
         * right and bottom give how far scaled content sticks out past the view, and panning keeps
         * translation within [-right, 0] and [-bottom, 0]. Width 1000 at 2.5 gives right 1500.
         * Both stay 0 until scale() first runs.
         */
        private var right = 0f
        private var bottom = 0f
        private var matrixValues = FloatArray(9)
        private var mScaleDetector: ScaleGestureDetector =
            ScaleGestureDetector(context, ScaleListener())
        private var mDetector: GestureDetector = GestureDetector(context, GestureListener())

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // Detectors run first, so any scale or double tap is already in the matrix when the
            // translation is read below.
            mScaleDetector.onTouchEvent(event)
            mDetector.onTouchEvent(event)
            defineMatrix.getValues(matrixValues)
            var curItemTransX = matrixValues[Matrix.MTRANS_X] // x轴的位移
            var curItemTransY = matrixValues[Matrix.MTRANS_Y] // y轴的位移
            val rawPointF = PointF(event.x, event.y) // 触摸位置的坐标
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    last.set(event.x, event.y)
                    start.set(last)
                    mode = DRAG
                }

                MotionEvent.ACTION_UP -> {
                    mode = NONE
                }

                MotionEvent.ACTION_POINTER_DOWN -> {
                    last.set(event.x, event.y)
                    start.set(last)
                    mode = ZOOM
                }

                MotionEvent.ACTION_MOVE -> {
                    if (mode == ZOOM || (mode == DRAG && saveScale > minScale)) {
                        var dx = rawPointF.x - last.x
                        var dy = rawPointF.y - last.y

                        // With bottom 1500 and translation -1450, a dy of -100 would reach -1550,
                        // so dy becomes -50 and the view stops at -1500. From -100, a dy of +150
                        // becomes +100 and stops at 0.
                        if (curItemTransY + dy > 0) {
                            dy = -curItemTransY
                        } else if (curItemTransY + dy < -bottom) {
                            dy = -(bottom + curItemTransY)
                        }
                        if (curItemTransX + dx > 0) {
                            dx = -curItemTransX
                        } else if (curItemTransX + dx < -right) {
                            dx = -(right + curItemTransX)
                        }
                        defineMatrix.postTranslate(dx, dy)
                        // last moves only when a pan is applied, so the next delta is measured
                        // from the point actually used.
                        last.set(rawPointF.x, rawPointF.y)
                    }
                }
                MotionEvent.ACTION_POINTER_UP -> {
                    mode = NONE
                }
            }
            // Called on every event, even when nothing in the matrix changed.
            callInvalidateListener()

            // curItemTransX was read before this event's pan, so the check uses the position from
            // the event before.
            if (curItemTransX == 0f || transX == 0f) {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            // Consuming every event keeps the rest of the gesture coming to this listener.
            return true
        }

        /**
         * Multiplies the factor into saveScale and clamps it, then turns the clamped level back
         * into the factor applied. From 4, a factor of 1.5 gives 6, which is clamped to 5, so the
         * applied factor is 5/4 = 1.25.
         */
        private fun scale(scaleFactor: Float, focusX: Float, focusY: Float) {
            var scale = scaleFactor
            val mScaleFactor = saveScale
            saveScale *= scale
            if (saveScale > maxScale) {
                saveScale = maxScale
                scale = maxScale / mScaleFactor
            } else if (saveScale < minScale) {
                saveScale = minScale
                scale = minScale / mScaleFactor
            }

            // Bounds use the clamped level, so the edge correction below matches the new zoom.
            right = this@ZoomableTextureView.width * saveScale - this@ZoomableTextureView.width
            bottom = this@ZoomableTextureView.height * saveScale - this@ZoomableTextureView.height
            if (this@ZoomableTextureView.width > 0 && this@ZoomableTextureView.height > 0) {
                defineMatrix.postScale(scale, scale, focusX, focusY)
                defineMatrix.getValues(matrixValues)
                var transX = matrixValues[Matrix.MTRANS_X]
                var transY = matrixValues[Matrix.MTRANS_Y]

                // Only shrinking can pull content away from an edge. x is shifted back to the
                // nearest bound. Going from 2 to 1.5 on width 1000 makes right 500, so transX -700
                // is moved by +200 to -500.
                if (scale < 1) {
                    if (transX < -right) {
                        transX += right
                        defineMatrix.postTranslate(-transX, 0f)
                    } else if (transX > 0) {
                        defineMatrix.postTranslate(-transX, 0f)
                    }
                    if (transY < -bottom) {
                        transY += bottom
                    } else if (transY > 0) {
                        transY -= 0
                    } else {
                        // y is already in range, and any x correction has been applied, so nothing
                        // more is needed.
                        return
                    }
                    defineMatrix.postTranslate(0f, -transY)
                }
            } else {
                // Runs when width or height is not positive. On shrink, it corrects y if width is
                // positive, and x otherwise.
                defineMatrix.postScale(scale, scale, focusX, focusY)

                if (scale < 1) {
                    defineMatrix.getValues(matrixValues)
                    var transX = matrixValues[Matrix.MTRANS_X]
                    var transY = matrixValues[Matrix.MTRANS_Y]

                    if (scale < 1) {
                        if (this@ZoomableTextureView.width > 0) {
                            if (transY < -bottom) {
                                transY += bottom
                            } else if (transY > 0) {
                                transY -= 0
                            } else {
                                return
                            }
                            defineMatrix.postTranslate(0f, -transY)
                        } else {
                            if (transX < -right) {
                                transX += right
                            } else if (transX > 0) {
                                transX -= 0
                            } else {
                                return
                            }
                            defineMatrix.postTranslate(-transX, 0f)
                        }
                    }
                }
            }
        }

        private inner class ScaleListener :
            ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                // Setting ZOOM lets moves during a pinch pan whatever the current scale, and
                // returning true lets onScale receive the gesture.
                mode = ZOOM
                return true
            }

            override fun onScale(detector: ScaleGestureDetector): Boolean {
                // scaleFactor is relative to the previous scale event, which is why scale()
                // multiplies it into saveScale.
                scale(detector.scaleFactor, detector.focusX, detector.focusY)
                return true
            }
        }

        private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                // Fires the view's own click listener only for taps that are not part of a double
                // tap.
                performClick()
                return true
            }

            /**
             * Toggles zoom. At exactly maxScale it zooms back to minScale about the centre (5 → 1
             * with the defaults); otherwise it applies 2.5 at the tap point (1 → 2.5), clamped by
             * scale().
             */
            override fun onDoubleTap(e: MotionEvent): Boolean {
                // The equality can hold because scale() assigns maxScale directly when clamping.
                // With the defaults, taps go 1, 2.5, then 6.25 clamped to 5, and a third tap
                // returns to 1.
                if (saveScale == maxScale) {
                    scale(minScale / saveScale, width / 2F, height / 2F)
                } else {
                    scale(2.5f, e.x, e.y)
                }
                return true
            }
        }
    }
}
