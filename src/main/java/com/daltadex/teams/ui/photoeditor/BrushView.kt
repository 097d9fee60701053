/*
 * A view that records finger strokes as smoothed paths while brushMode is DRAW. Touch-down starts
 * currentPath, moves add curved segments to it, and up or cancel finishes the stroke. Finishing
 * draws the stroke onto an offscreen canvas and pushes a copy of its path and paint onto a stack.
 * onDraw paints every stacked stroke in push order, then the stroke in progress. undo pops the
 * newest stroke and clear empties the stack; colour and size changes reach only pathPaint, so
 * stacked strokes keep the paint they were drawn with.
 */
package com.daltadex.teams.ui.photoeditor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.Size
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.daltadex.teams.palette.R
import java.util.Stack
import kotlin.math.abs

class BrushView(context: Context, attrs: AttributeSet?) : View(
    context,
    attrs
) {

    /**
     * Backed by an ALPHA_8 bitmap the size of the view; it stays null until the view first gets a
     * nonzero size, and until then finished strokes are not drawn into it.
     */
    private var drawingCanvas: Canvas? = null
    lateinit var imageSize: Size

    enum class BRUSHMODE {
        NONE, DRAW
    }

    /**
     * Last accepted touch point; it is not updated by moves that stay within MIN_TOUCH_MOVE_DIFF
     * on both axes.
     */
    private var pathX = 0f
    private var pathY = 0f
    var brushMode: BRUSHMODE = BRUSHMODE.NONE
    /**
     * Setting this changes the width of the current and later strokes only, because each stacked
     * stroke holds its own Paint copy.
     */
    var brushSize: Float = DEAFULT_BRUSH_SIZE
        set(value) {
            field = value
            pathPaint.strokeWidth = value
        }
    var brushColor: Int

    private data class DrawPath(val path: Path, val paint: Paint)

    /**
     * Finished strokes, oldest first, so later strokes are painted over earlier ones.
     */
    private var pathStack: Stack<DrawPath> = Stack()

    private val pathPaint: Paint = Paint()
    private var currentPath: Path = Path()

    init {
        brushColor = ContextCompat.getColor(context, DEFAULT_BRUSH_COLOR)
        pathPaint.isAntiAlias = true
        pathPaint.color = brushColor
        pathPaint.isDither = true
        pathPaint.style = Paint.Style.STROKE
        pathPaint.strokeJoin = Paint.Join.ROUND
        pathPaint.strokeCap = Paint.Cap.ROUND
        pathPaint.strokeWidth = brushSize
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Bitmap.createBitmap throws for a zero width or height, which a view can have before
        // layout.
        if (w > 0 && h > 0) {
            drawingCanvas = Canvas(Bitmap.createBitmap(w, h, Bitmap.Config.ALPHA_8))
        }
    }

    fun undo() {
        if (pathStack.size > 0) {
            pathStack.pop()
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Each stacked stroke uses the Paint copied when it finished, so a later colour change
        // does not recolour it.
        pathStack.iterator().forEach { path ->
            canvas.drawPath(path.path, path.paint)
        }
        canvas.drawPath(currentPath, pathPaint)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning false lets the touch reach views below; returning true otherwise claims the
        // gesture so MOVE and UP keep arriving.
        if (brushMode == BRUSHMODE.NONE) return false
        event?.let { motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> handleTouchStart(motionEvent)
                MotionEvent.ACTION_MOVE -> handleTouchMoved(motionEvent)
                MotionEvent.ACTION_UP -> handleTouchEnd()
                MotionEvent.ACTION_CANCEL -> handleTouchEnd()
            }
            invalidate()
        }
        return true
    }

    private fun handleTouchStart(motionEvent: MotionEvent) {
        pathX = motionEvent.x
        pathY = motionEvent.y
        currentPath.reset()
        currentPath.moveTo(pathX, pathY)
    }

    private fun handleTouchMoved(motionEvent: MotionEvent) {
        val dx = abs(motionEvent.x - pathX)
        val dy = abs(motionEvent.y - pathY)
        // Example: last point (10,10) and new point (13,16) give dy = 6 > 4, so a segment is
        // added; (12,13) gives 2 and 3, so it is skipped and jitter builds up until it crosses the
        // threshold.
        if (dx > MIN_TOUCH_MOVE_DIFF || dy > MIN_TOUCH_MOVE_DIFF) {
            // Smooth the stroke by curving towards the midpoint of the last and current touch points
            currentPath.quadTo(
                pathX,
                pathY,
                (motionEvent.x + pathX) / 2,
                (motionEvent.y + pathY) / 2
            )
            pathX = motionEvent.x
            pathY = motionEvent.y
        }
    }

    private fun handleTouchEnd() {
        // Each quadTo ends at a midpoint, so this line closes the stroke out to the last accepted
        // touch point.
        currentPath.lineTo(pathX, pathY)
        drawingCanvas?.drawPath(currentPath, pathPaint)

        // Copies are stored so that resetting currentPath or changing pathPaint later leaves the
        // saved stroke unchanged.
        pathStack.push(DrawPath(Path(currentPath), Paint(pathPaint)))

        currentPath = Path()
    }

    /**
     * Only strokes started after this call use the new colour.
     */
    fun colorChange(@ColorInt brushColor: Int) {
        this.brushColor = brushColor
        pathPaint.color = brushColor
    }

    fun clear() {
        pathStack.clear()
        invalidate()
    }

    companion object {
        @ColorRes private val DEFAULT_BRUSH_COLOR = R.color.black
        private val DEAFULT_BRUSH_SIZE = 25f
        private val MIN_TOUCH_MOVE_DIFF = 4f
    }
}
