/*
 * Draws video frames as bitmaps onto a zoomable TextureView, applying the zoom and pan matrix the
 * view supplies. The view calls invalidateDraw with its matrix; the sink keeps a copy and redraws
 * the cached last frame off the main thread. renderBitmap fits each frame to the view, applies
 * zoom and pan, clamps the pan so the zoomed picture keeps covering the view, and posts the
 * clamped offset back to the view's matrix. renderBitmap, renderCanvas and reset share this
 * object's lock, so drawing and recycling the cached bitmap do not overlap.
 */
package com.daltadex.teams.ui.calls.video

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.view.Gravity
import android.view.TextureView
import androidx.lifecycle.lifecycleScope
import com.daltadex.android.common.RenderSink
import com.daltadex.teams.util.ViewUtils
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ZoomableRenderSink(private val textureView: TextureView, type: Int) : RenderSink(textureView, type), ZoomableTextureView.OnInvalidatedListener {

    /**
     * Last frame drawn, kept so a zoom or pan can redraw it without a new frame.
     */
    private var cachedBitmap: Bitmap? = null
    private var innerMatrix = Matrix()
    // The view's own matrix. It is changed only on the main thread; innerMatrix is this sink's copy.
    private var viewMatrix: Matrix? = null
    /**
     * Offsets of the last draw in view pixels, rewritten by each renderBitmap.
     */
    var translateX = 0f
    var translateY = 0f
    /**
     * The cast means any TextureView that is not a ZoomableTextureView throws ClassCastException
     * here.
     */
    init {
        (textureView as ZoomableTextureView).run {
            setInvalidatedListener(this@ZoomableRenderSink)
        }
    }

    @Synchronized
    override fun renderBitmap(data: Bitmap) {
        // A different bitmap replaces the cached one and the old one is recycled, so it cannot be
        // drawn again.
        if (data != cachedBitmap) {
            cachedBitmap?.recycle()
            cachedBitmap = data
        }

        val bitmapWidth = data.width.toFloat()
        val bitmapHeight = data.height.toFloat()
        val surfaceWidth = textureView.width.toFloat()
        val surfaceHeight = textureView.height.toFloat()
        // Fit scale at zoom 1: a 1280x720 frame on a 1080x1920 view gives min(0.84375, 2.67) =
        // 0.84375, a 1080x607.5 picture.
        val scale = min(surfaceWidth / bitmapWidth, surfaceHeight / bitmapHeight)

        // Without a canvas the frame is still cached, so renderCanvas can draw it later.
        val canvas = textureView.lockCanvas(null) ?: return
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        val saveCount = canvas.save()

        val values = FloatArray(9)
        innerMatrix.run {
            getValues(values)
        }
        // Snapshot before clamping, used to tell whether clamping changed anything and whether the
        // view's matrix has moved since.
        val readValues = values.copyOf()
        val scaleFactorX = values[Matrix.MSCALE_X]
        val scaleFactorY = values[Matrix.MSCALE_Y]
        val transX = values[Matrix.MTRANS_X]
        val transY = values[Matrix.MTRANS_Y]

        val scaleX = scale * scaleFactorX
        val scaleY = scale * scaleFactorY
        val renderWidth = bitmapWidth * scaleX
        val renderHeight = bitmapHeight * scaleY
        // A picture narrower than the view is centered horizontally whatever the gravity.
        if (surfaceWidth > renderWidth) {
            translateX = surfaceWidth / 2f - renderWidth / 2f
        } else {
            // Here renderWidth is at least surfaceWidth, so the clamp range is valid; in the
            // example at zoom 2, tempX is 0 and a pan of -1500 is clamped to -1080.
            val tempX = (surfaceWidth / 2f - bitmapWidth * scale / 2f) * scaleFactorX

            translateX = tempX + transX
            translateX = translateX.coerceIn(surfaceWidth - renderWidth, 0f)

            // Stores the clamped pan so the next draw starts from it.
            values[Matrix.MTRANS_X] = translateX - tempX
        }
        if (surfaceHeight > renderHeight) {
            // A shorter picture follows gravity vertically; in the example at zoom 1, center gives
            // (1920 - 607.5) / 2 = 656.25.
            translateY = when (gravity) {
                Gravity.TOP -> 0f
                Gravity.BOTTOM -> surfaceHeight - renderHeight
                else -> surfaceHeight / 2f - renderHeight / 2f
            }
        } else {
            val tempY = (surfaceHeight / 2f - bitmapHeight * scale / 2f) * scaleFactorY

            translateY = tempY + transY
            translateY = translateY.coerceIn(surfaceHeight - renderHeight, 0f)

            values[Matrix.MTRANS_Y] = translateY - tempY
        }

        innerMatrix.run {
            setValues(values)
        }
        // The view's matrix takes the clamped offset on the main thread, and only if no gesture
        // has changed it since this copy was taken.
        val shared = viewMatrix
        if (shared != null && !values.contentEquals(readValues)) {
            val clampedValues = values.copyOf()
            textureView.post {
                val current = FloatArray(9)
                shared.getValues(current)
                // A gesture made after the snapshot wins over the clamp.
                if (current.contentEquals(readValues)) {
                    shared.setValues(clampedValues)
                }
            }
        }

        canvas.translate(translateX, translateY)
        canvas.scale(scaleX, scaleY)
        canvas.drawBitmap(data, 0f, 0f, null)
        canvas.restoreToCount(saveCount)

        textureView.unlockCanvasAndPost(canvas)
    }

    @Synchronized
    override fun reset() {
        super.reset()
        cachedBitmap?.run {
            if (!isRecycled) cachedBitmap?.recycle()
        }
        cachedBitmap = null
    }

    @Synchronized
    fun renderCanvas() {
        if (!textureView.run {
                isShown && isAvailable
            } || !isSurfaceTextureAvailable) {
            return
        }

        val bitmap = cachedBitmap ?: return

        if (!bitmap.isRecycled()) {
            renderBitmap(bitmap)
        }
    }

    /**
     * A null matrix becomes identity; the original is kept for the write-back, and the redraw runs
     * on a background dispatcher in the fragment's view lifecycle scope, or not at all without a
     * hosting fragment.
     */
    override fun invalidateDraw(matrix: Matrix?) {
        innerMatrix = matrix?.let { Matrix(it) } ?: Matrix()
        viewMatrix = matrix
        ViewUtils.findFragmentOrNull(textureView)?.run {
            viewLifecycleOwner?.lifecycleScope?.launch(Dispatchers.Default) {
                synchronized(this@ZoomableRenderSink) {
                    this@ZoomableRenderSink.renderCanvas()
                }
            }
        }
    }
}
