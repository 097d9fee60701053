/*
 * Turns touch gestures on a TextureView into one transform Matrix for pinch zoom, double-tap zoom
 * and panning. The matrix is not applied to the view itself; it is handed to an
 * OnInvalidatedListener, which draws with it. setEnableGesture switches between a zoom/pan touch
 * listener and a double-click-only listener, and resets the matrix either way. In the zoom
 * listener, the scale and gesture detectors see each event first. The pan step then limits
 * translation to the right/bottom bounds that scale() computes. Every touch event and every size
 * change sends the matrix to the listener.
 */
package com.daltadex.teams.ui.calls.video

import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.TextureView
import android.view.View
import com.daltadex.scf.commonhead.models.ShareFeatureUsageActionType
import com.daltadex.teams.R
import com.daltadex.teams.ui.calls.incall.DoubleClickOnTouchListener

open class ZoomableTextureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        TextureView(context, attrs, defStyleAttr) {
    /**
     * The single transform shared by both touch listeners. It is passed to the listener by
     * reference, not copied.
     */
    private val defineMatrix = Matrix()

    /**
     * Read only in the touch handler: when it is 0, the parent is allowed to intercept touches
     * again.
     */
    var transX = 0f
    /**
     * Defaults that the XML attributes read in init can override.
     */
    private var minScale = 1f
    private var maxScale = 5f
    /**
     * Handles touches while gestures are disabled; its action comes from setDoubleClickListener.
     */
    private val doubleClickOnTouchListener = DoubleClickOnTouchListener(context)
    private var invalidatedListener: OnInvalidatedListener? = null
    interface OnInvalidatedListener {
        fun invalidateDraw(matrix: Matrix?)
    }
    var onZoomActionListenerForTelemetry: ((ShareFeatureUsageActionType) -> Unit)? = null

    fun setDoubleClickListener(doubleClick: () -> Unit) {
        doubleClickOnTouchListener.doubleClickAction = doubleClick
    }

    fun setInvalidatedListener(listener: OnInvalidatedListener?) {
        invalidatedListener = listener
    }

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ZoomableTextureView, 0, 0)
        try {
            minScale = typedArray.getFloat(R.styleable.ZoomableTextureView_minScale, minScale)
            maxScale = typedArray.getFloat(R.styleable.ZoomableTextureView_maxScale, maxScale)
        } finally {
            // Recycling in finally releases the TypedArray even if reading an attribute throws.
            typedArray.recycle()
        }
    }

    fun setEnableGesture(enableGesture: Boolean) {
        if (enableGesture) {
            // The reset comes before the listener call, so the listener is handed the identity
            // matrix.
            defineMatrix.reset()
            callInvalidateListener()
            // A fresh instance starts with saveScale 1 and zero bounds, which matches the reset
            // matrix.
            setOnTouchListener(ZoomOnTouchListeners())
        } else {
            setOnTouchListener(doubleClickOnTouchListener)
            defineMatrix.reset()
            callInvalidateListener()
        }
    }

    var onZoomInListener: (() -> Unit)? = null

    /**
     * Passes the current transform matrix to the invalidated listener again.
     */
    fun refreshCanvas() {
        callInvalidateListener()
    }

    private fun callInvalidateListener() {
        invalidatedListener?.invalidateDraw(defineMatrix)
    }

    private inner class ZoomOnTouchListeners : OnTouchListener {
        /**
         * The farthest the content may shift left or up at the current scale. With width 1000 and
         * saveScale 2, right is 1000, so MTRANS_X stays in [-1000, 0]. These bounds change only in
         * scale().
         */
        private var right = 0f
        private var bottom = 0f
        private var mScaleDetector: ScaleGestureDetector = ScaleGestureDetector(context, ScaleListener())
        private var mDetector: GestureDetector = GestureDetector(context, GestureListener())

        private var m = FloatArray(9)
        private val last = PointF()
        private val start = PointF()
        private var mode = NONE
        /**
         * The accumulated scale is tracked here, separately from the matrix, and clamped by
         * scale().
         */
        private var saveScale = 1f

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // The detectors run before the when, so onScaleBegin has already set mode to ZOOM for
            // this event.
            mScaleDetector.onTouchEvent(event)
            mDetector.onTouchEvent(event)

            // Takes the translation as it was before this event's pan.
            defineMatrix.getValues(m)
            val x = m[Matrix.MTRANS_X]
            var y = m[Matrix.MTRANS_Y]
            val curr = PointF(event.x, event.y)
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    last.set(event.x, event.y)
                    start.set(last)
                    mode = DRAG
                }
                MotionEvent.ACTION_MOVE ->
                    if (mode == ZOOM || mode == DRAG && saveScale > minScale) {
                        var deltaX = curr.x - last.x
                        var deltaY = curr.y - last.y

                        // Keep the translated content inside the scaled bounds
                        val scrollY = if (y + deltaY > 0) {
                            -y
                        } else if (y + deltaY < -bottom) {
                            y += bottom
                            -y
                        } else deltaY
                        // Same clamp horizontally: the step ends at 0 or at -right instead of
                        // passing them.
                        val scrollX = if (x + deltaX > 0) -x else if (x + deltaX < -right) -(x + right) else deltaX

                        defineMatrix.postTranslate(scrollX.toFloat(), scrollY.toFloat())

                        // last moves only when a pan is applied, so deltas measure from the last
                        // applied point.
                        last.set(curr.x, curr.y)
                    }
                MotionEvent.ACTION_UP -> {
                    mode = NONE
                }
                MotionEvent.ACTION_POINTER_DOWN -> {
                    last.set(event.x, event.y)
                    start.set(last)
                    mode = ZOOM
                }
                MotionEvent.ACTION_POINTER_UP -> {
                    mode = NONE
                }
            }
            // Runs for every event, even when the matrix did not change.
            callInvalidateListener()
            // x is the translation from before this event. Either condition releases the parent
            // intercept request that dispatchTouchEvent made.
            if (x == 0f || transX == 0f) {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            return true
        }

        private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                performClick()
                return true
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                // This is an exact comparison. Only a scale clamped to maxScale zooms back to
                // minScale around the view centre.
                if (saveScale == maxScale) {
                    scale(minScale / saveScale, width / 2.0f, height / 2.0f)
                    onZoomActionListenerForTelemetry?.invoke(ShareFeatureUsageActionType.ShareZoomOut)
                } else {
                    // Zooms 2.5x at the tap point, clamped. From 1 it goes to 2.5. Another double
                    // tap multiplies to 6.25, which clamps to 5 with a factor of 2, so the next
                    // double tap zooms back out.
                    scale(2.5f, e.x, e.y)
                    onZoomInListener?.invoke()
                    onZoomActionListenerForTelemetry?.invoke(ShareFeatureUsageActionType.ShareZoomIn)
                }
                return true
            }
        }

        private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {

            /**
             * Compared in onScaleEnd: a gesture that ends at the same scale reports no telemetry.
             */
            var beginScale = 1f

            override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                mode = ZOOM
                onZoomInListener?.invoke()
                beginScale = saveScale
                return true
            }

            override fun onScale(detector: ScaleGestureDetector): Boolean {
                val mScaleFactor = detector.scaleFactor
                scale(mScaleFactor, detector.focusX, detector.focusY)
                return true
            }

            override fun onScaleEnd(detector: ScaleGestureDetector) {
                if (saveScale < beginScale) {
                    onZoomActionListenerForTelemetry?.invoke(ShareFeatureUsageActionType.TwoFingerTapMinify)
                } else if (saveScale > beginScale) {
                    onZoomActionListenerForTelemetry?.invoke(ShareFeatureUsageActionType.TwoFingerTapMagnify)
                }
            }
        }

        /**
         * Multiplies the scale, clamps it, recomputes the bounds and scales the matrix around the
         * focus point. When shrinking, it pulls the translation back into [-right, 0] × [-bottom,
         * 0].
         */
        private fun scale(scaleFactor: Float, focusX: Float, focusY: Float) {
            var mScaleFactor = scaleFactor
            var origScale = saveScale
            saveScale *= mScaleFactor
            // Clamp the accumulated scale to [minScale, maxScale]
            if (saveScale > maxScale) {
                saveScale = maxScale
                // The factor is rescaled so the matrix stops exactly at the limit. Example: 4 ×
                // 1.5 = 6 exceeds 5, so the factor becomes 1.25.
                mScaleFactor = maxScale / origScale
            } else if (saveScale < minScale) {
                saveScale = minScale
                mScaleFactor = minScale / origScale
            }

            right = width * saveScale - width
            bottom = height * saveScale - height

            if (width > 0 && height > 0) {
                defineMatrix.postScale(mScaleFactor, mScaleFactor, focusX, focusY)
                defineMatrix.getValues(m)
                var x = m[Matrix.MTRANS_X]
                var y = m[Matrix.MTRANS_Y]
                if (mScaleFactor < 1f) {
                    if (x < -right) defineMatrix.postTranslate(-(x + right), 0f)
                    else if (x > 0) defineMatrix.postTranslate(-x, 0f)
                    if (y < -bottom) defineMatrix.postTranslate(0f, -(y + bottom))
                    else if (y > 0) defineMatrix.postTranslate(0f, -y)
                }
            } else {
                defineMatrix.postScale(mScaleFactor, mScaleFactor, focusX, focusY)
                if (mScaleFactor < 1f) {
                    defineMatrix.getValues(m)
                    val x = m[Matrix.MTRANS_X]
                    val y = m[Matrix.MTRANS_Y]
                    if (mScaleFactor < 1f) {
                        if (width > 0) {
                            if (y < -bottom) defineMatrix.postTranslate(0f, -(y + bottom)) else if (y > 0) defineMatrix.postTranslate(0f, -y)
                        } else {
                            if (x < -right) defineMatrix.postTranslate(-(x + right), 0f) else if (x > 0) defineMatrix.postTranslate(-x, 0f)
                        }
                    }
                }
            }
        }

    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Asked on every event before delivery. onTouch may release it afterwards.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Resends the matrix. right and bottom are not recomputed until the next scale() call.
        callInvalidateListener()
    }

    /**
     * Values for mode: ACTION_DOWN sets DRAG, a second pointer or onScaleBegin sets ZOOM, and
     * lifting a pointer sets NONE.
     */
    companion object {
        // We can be in one of these 3 states
        private val NONE = 0
        private val DRAG = 1
        private val ZOOM = 2
    }
}
