package com.daltadex.teams.ui.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of preview pages that pinch zooms: the pages are drawn scaled about the pinch's focus, between 1x and
 * 3x, and the listener hears whenever the list goes from unzoomed to zoomed or back (the preview pager stops
 * paging while zoomed).
 */
class ZoomableRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var scaleFactor = MIN_SCALE
    private var focusX = 0f
    private var focusY = 0f
    private var scaleChangedListener: ((Boolean) -> Unit)? = null

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val wasZoomed = scaleFactor > MIN_SCALE
            scaleFactor = (scaleFactor * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)
            focusX = detector.focusX
            focusY = detector.focusY
            val zoomed = scaleFactor > MIN_SCALE
            if (zoomed != wasZoomed) scaleChangedListener?.invoke(zoomed)
            invalidate()
            return true
        }
    })

    fun setScaleChangedListener(listener: (Boolean) -> Unit) {
        scaleChangedListener = listener
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(e)
        return super.onTouchEvent(e) || scaleDetector.isInProgress
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        canvas.scale(scaleFactor, scaleFactor, focusX, focusY)
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    companion object {
        private const val MIN_SCALE = 1f
        private const val MAX_SCALE = 3f
    }
}
