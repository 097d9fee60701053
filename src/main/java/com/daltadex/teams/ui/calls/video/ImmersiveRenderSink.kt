/*
 * Draws the remote screen-share stream onto a zoomable TextureView and overlays the presenter's
 * video frames at the presenter's position inside the shared content. Share frames arrive through
 * renderBitmap, which clamps the view's zoom and pan so the share stays inside the view, then
 * draws the share and presenter bitmaps under one canvas transform. PresenterRenderSink turns each
 * presenter frame into a bitmap and redraws the last cached share frame. Gesture changes come in
 * through invalidateDraw and also replay the cached share frame. Most of the shared state is
 * guarded by this sink's monitor, and the sinks are registered and removed through the core
 * framework by call id.
 */
package com.daltadex.teams.ui.calls.video

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.graphics.Rect
import android.os.SystemClock
import android.util.Size
import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import com.daltadex.android.common.IVideoRender
import com.daltadex.android.common.RenderSink
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.ImmersiveSharePositionRect
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.getCoreFramework
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImmersiveRenderSink(private val textureView: ZoomableTextureView) :
    RenderSink(textureView, MediaStreamType.RemoteShare.ordinal),
    ZoomableTextureView.OnInvalidatedListener {

    /**
     * The last share frame. This sink owns it: the frame is recycled when a different frame
     * replaces it or on reset, and renderCanvas replays it.
     */
    private var sharedCachedBitmap: Bitmap? = null
    /**
     * Horizontal offset, in view pixels, of the last drawn share frame; ShareTextureView exposes
     * it.
     */
    var translateX = 0.0f
    var translateY = 0.0f
    private var innerMatrix = Matrix()
    // The view's own matrix. It is changed only on the main thread; innerMatrix is this sink's copy.
    private var viewMatrix: Matrix? = null
    /**
     * This starts as an unregistered sink for the Remote stream type; only setPresenterStreamType
     * registers one with the framework.
     */
    var presenter: PresenterRenderSink? = PresenterRenderSink(MediaStreamType.Remote.ordinal)

    /**
     * This is replaced as a whole from the view's setter and read once per draw, so it is volatile
     * rather than locked.
     */
    @Volatile
    var presenterRect: ImmersiveSharePositionRect = ImmersiveSharePositionRect(Rect(), Size(0, 0))

    /**
     * Uptime of the last share draw; presenter frames use it to limit redraws.
     */
    @Volatile
    private var lastTime: Long = 0L

    init {
        with(textureView) {
            setInvalidatedListener(this@ImmersiveRenderSink)
        }
        lastTime = SystemClock.uptimeMillis()
    }

    @Synchronized
    fun bindShareRenderSink(callId: String) {
        // Registration is skipped once viewHandle is non-zero, so repeated calls do not add this
        // sink a second time.
        if (viewHandle == 0L) {
            getCoreFramework().addVideoRender(callId, this)
        }
    }

    @Synchronized
    fun setPresenterStreamType(callId: String, hasVideo: Boolean, streamType: Int) {
        TeamsLogger.debug(
            "Sharing",
            "New presenter stream is $streamType, hasVideo = $hasVideo , old presenter stream type is ${presenter?.trackType}"
        )

        // The current presenter is dropped when its stream type changes or video stops. A
        // presenter with no handle yet is also dropped.
        if (presenter == null || presenter!!.trackType != streamType || !hasVideo) {
            clearPresenter(callId)
        }

        if (hasVideo && (presenter == null || (presenter != null && presenter!!.viewHandle == 0L))) {
            // With video on and an Unknown stream type, no new presenter is created, so presenter
            // can stay null.
            if (streamType != MediaStreamType.Unknown.ordinal) {
                presenter = PresenterRenderSink(streamType)
                getCoreFramework().addVideoRender(callId, presenter!!)
            }
        }
    }

    @Synchronized
    private fun clearPresenter(callId: String) {
        if (presenter != null && (presenter == null || presenter!!.viewHandle != 0L)) {
            // With an empty callId there is no framework call, but presenter is still cleared.
            if (callId.isNotEmpty()) {
                getCoreFramework().removeVideoRender(callId, presenter!!)
            }
        }
        presenter = null
    }

    @Synchronized
    private fun clearShare(callId: String) {
        if (viewHandle != 0L && callId.isNotEmpty()) {
            getCoreFramework().removeVideoRender(callId, this)
        }
    }

    @Synchronized
    fun clearAll(callId: String) {
        // The sinks are unregistered before reset recycles the cached share bitmap.
        clearShare(callId)
        clearPresenter(callId)
        reset()
    }

    @Synchronized
    override fun renderBitmap(data: Bitmap) {
        if (sharedCachedBitmap != data) {
            sharedCachedBitmap?.recycle()
            sharedCachedBitmap = data
        }
        lastTime = SystemClock.uptimeMillis()
        val bitmapWidth = data.width.toFloat()
        val bitmapHeight = data.height.toFloat()
        val viewWidth = textureView.width.toFloat()
        val viewHeight = textureView.height.toFloat()
        // This is the fit-inside scale. Example: a 1920x1080 bitmap in a 960x720 view gives
        // min(0.5, 0.667) = 0.5.
        val ratio = Math.min(viewWidth / bitmapWidth, viewHeight / bitmapHeight)
        val m = innerMatrix
        val mValues = FloatArray(9)
        m.getValues(mValues)
        // The unclamped values are kept so the posted update can tell whether a gesture changed
        // the view's matrix in the meantime.
        val readValues = mValues.copyOf()
        val curScaleX = mValues[Matrix.MSCALE_X]
        val curScaleY = mValues[Matrix.MSCALE_Y]
        val curTransX = mValues[Matrix.MTRANS_X]
        val curTransY = mValues[Matrix.MTRANS_Y]
        val newRatio = ratio * curScaleX
        val newRatioY = ratio * curScaleY
        val bitmapViewWidth = bitmapWidth * newRatio
        val newTransX = if (viewWidth > bitmapViewWidth) {
            // do not transition horizontally if it is smaller
            viewWidth / 2f - bitmapViewWidth / 2f
        } else {
            // baseTransX is the centring offset at the current zoom, and the gesture's pan is
            // added on top. The result is clamped so no empty gap shows at either edge. Example: a
            // zoom of 2 gives 1920 px content in a 960 px view; base 0 plus a pan of -1200 clamps
            // to -960, and -960 is written back as the pan.
            val baseTransX = (viewWidth / 2f - bitmapWidth * ratio / 2f) * curScaleX
            (baseTransX + curTransX)
                .coerceIn(viewWidth - bitmapViewWidth, 0f)
                .also {
                    mValues[Matrix.MTRANS_X] = it - baseTransX
                }
        }
        val bitmapViewHeight = bitmapHeight * newRatioY
        val newTransY = if (viewHeight > bitmapViewHeight) {
            // do not transition vertically if it is smaller
            when (gravity) {
                // Example: 540 px of content in a 720 px view gives y = 0 for TOP, 180 for BOTTOM
                // and 90 otherwise.
                Gravity.TOP -> 0f
                Gravity.BOTTOM -> viewHeight - bitmapViewHeight
                else -> viewHeight / 2f - bitmapViewHeight / 2f
            }
        } else {
            val baseTransY = (viewHeight / 2f - bitmapHeight * ratio / 2f) * curScaleY
            (baseTransY + curTransY)
                .coerceIn(viewHeight - bitmapViewHeight, 0f)
                .also {
                    mValues[Matrix.MTRANS_Y] = it - baseTransY
                }
        }
        // innerMatrix keeps the clamped pan, so the next replay starts from the corrected
        // position.
        m.setValues(mValues)
        // The view's matrix takes the clamped pan on the main thread, and only if no gesture has
        // changed it since this copy was taken.
        val shared = viewMatrix
        if (shared != null && !mValues.contentEquals(readValues)) {
            val clampedValues = mValues.copyOf()
            textureView.post {
                val current = FloatArray(9)
                shared.getValues(current)
                if (current.contentEquals(readValues)) {
                    shared.setValues(clampedValues)
                }
            }
        }
        translateX = newTransX
        translateY = newTransY
        // With no canvas, nothing is drawn, but translateX and translateY are already updated.
        val canvas = textureView.lockCanvas(null) ?: return
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        val checkPoint = canvas.save()
        canvas.translate(newTransX, newTransY)
        canvas.scale(newRatio, newRatioY)
        canvas.drawBitmap(data, 0f, 0f, null)
        // The presenter bitmap is drawn under the same translate and scale, so its rectangle is in
        // share-bitmap pixels.
        presenter?.cachedBitmap?.let {
            if (!it.isRecycled) {
                val presenterRectCopy = presenterRect.obtain()
                if (!presenterRectCopy.isEmpty()) {
                    canvas.drawBitmap(
                        it,
                        null,
                        adjustDisplayArea(
                            presenterRectCopy,
                            it.width,
                            it.height,
                            data.width,
                            data.height
                        ),
                        null
                    )
                } else {
                    TeamsLogger.warn(
                        "Sharing",
                        "presenter area is empty, presenter area is $presenterRectCopy"
                    )
                }
            }
        }
        // The canvas is restored before posting so the transform applies only to this frame.
        canvas.restoreToCount(checkPoint)
        textureView.unlockCanvasAndPost(canvas)
    }

    /**
     * Returns the presenter area's size in view pixels after the share is fitted to the view.
     * Example: a 1920x1080 share in a 960x720 view scales to 960x540, so a 384x216 presenter area
     * becomes 192x108. Any zero share or view dimension gives 0x0.
     */
    fun getPresenterDisplaySize(): Size {
        val shareSize = Size(previousRoiWidth, previousRoiHeight)
        val viewWidth = textureView.width
        val viewHeight = textureView.height
        val fixRect = getFixedRect(presenterRect, shareSize.width, shareSize.height)
        return if (shareSize.width <= 0 || shareSize.height <= 0 || viewWidth <= 0 || viewHeight <= 0) {
            Size(0, 0)
        } else {
            val scaledSize = if (shareSize.width.toFloat() / shareSize.height > viewWidth.toFloat() / viewHeight) {
                Size(viewWidth, shareSize.height * viewWidth / shareSize.width)
            } else {
                // use height as a normalize
                Size(shareSize.width * viewHeight / shareSize.height, viewHeight)
            }
            Size(
                fixRect.width() * scaledSize.width / shareSize.width,
                fixRect.height() * scaledSize.height / shareSize.height
            )
        }
    }

    /**
     * Rescales the presenter rectangle from the share size it was reported against to the current
     * share size, using the width ratio only. Example: (100,50,420,230) on 1280x720 moved to
     * 1920x1080 gives scale 1.5 and (150,75,630,345).
     */
    private fun getFixedRect(
        presenterRect: ImmersiveSharePositionRect,
        currentShareWidth: Int,
        currentShareHeight: Int
    ): Rect {
        return if (presenterRect.shareSize.width == currentShareWidth && presenterRect.shareSize.height == currentShareHeight) {
            Rect(presenterRect.rect)
        } else {
            val scale = currentShareWidth.toFloat() / presenterRect.shareSize.width
            val left = presenterRect.rect.left * scale
            val top = presenterRect.rect.top * scale
            val width = presenterRect.rect.width() * scale
            val height = presenterRect.rect.height() * scale
            Rect(left.toInt(), top.toInt(), width.toInt() + left.toInt(), height.toInt() + top.toInt())
        }
    }

    /**
     * Changes the width to match the presenter frame's aspect ratio, keeping the top-left corner
     * and height, then shifts the rectangle back inside the share bounds. Example: a 480x270 area
     * with a 640x480 frame becomes 360x270.
     */
    private fun adjustDisplayArea(
        presenterRect: ImmersiveSharePositionRect,
        presenterFrameWidth: Int,
        presenterFrameHeight: Int,
        currentShareWidth: Int,
        currentShareHeight: Int
    ): Rect {
        val originPresenterRect = getFixedRect(presenterRect, currentShareWidth, currentShareHeight)
        val retRect = if (originPresenterRect.width()
                .toFloat() / originPresenterRect.height() == presenterFrameWidth.toFloat() / presenterFrameHeight
        ) {
            Rect(originPresenterRect)
        } else {
            val adjustedWidth = originPresenterRect.height() * presenterFrameWidth / presenterFrameHeight
            Rect(
                originPresenterRect.left,
                originPresenterRect.top,
                originPresenterRect.left + adjustedWidth,
                originPresenterRect.top + originPresenterRect.height()
            )
        }
        // Each edge check shifts the rectangle without resizing it. A rectangle larger than the
        // share can still extend past the opposite edge.
        if (retRect.left < 0) {
            retRect.right += -retRect.left
            retRect.left = 0
        }
        if (retRect.top < 0) {
            retRect.bottom += -retRect.top
            retRect.top = 0
        }
        if (retRect.right > currentShareWidth) {
            retRect.left -= retRect.right - currentShareWidth
            retRect.right = currentShareWidth
        }
        if (retRect.bottom > currentShareHeight) {
            retRect.top -= retRect.bottom - currentShareHeight
            retRect.bottom = currentShareHeight
        }
        return retRect
    }

    /**
     * innerMatrix is a private copy used for drawing. viewMatrix keeps the view's own instance so
     * the clamped pan can be written back to it. The redraw runs off the main thread under this
     * sink's lock, and no redraw happens when the view has no enclosing fragment.
     */
    override fun invalidateDraw(matrix: Matrix?) {
        innerMatrix = matrix?.let { Matrix(it) } ?: Matrix()
        viewMatrix = matrix
        ViewUtils.findFragmentOrNull(textureView)?.lifecycleScope?.launch(Dispatchers.Default) {
            synchronized(this@ImmersiveRenderSink) {
                renderCanvas()
            }
        }
    }

    @Synchronized
    override fun reset() {
        // The base state is reset first, and then the cached share frame is recycled.
        super.reset()
        sharedCachedBitmap?.recycle()
        sharedCachedBitmap = null
    }

    @Synchronized
    fun renderCanvas() {
        // This draws only when the view is visible and both the view and the base sink report an
        // available surface. It replays the cached share frame, with the current presenter bitmap
        // on top.
        if (textureView.isShown && textureView.isAvailable && isSurfaceTextureAvailable) {
            sharedCachedBitmap?.let {
                renderBitmap(it)
            }
        }
    }

    inner class PresenterRenderSink constructor(streamType: Int) : IVideoRender(streamType) {

        var cachedBitmap: Bitmap? = null

        init {
            isPresenter = true
        }

        @Synchronized
        override fun render(width: Int, height: Int) {
            // The buffer is rewound so the copy starts at its first byte. runCatching drops any
            // failure in the copy or bitmap creation without drawing.
            val videoBuffer = getVideoFrameInfo()?.buffer
            if (width > 0 && height > 0 && videoBuffer != null) {
                runCatching {
                    videoBuffer.rewind()
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    bitmap.copyPixelsFromBuffer(videoBuffer)
                    // Taking the outer sink's lock keeps renderBitmap from reading cachedBitmap
                    // while it is swapped and recycled.
                    synchronized(this@ImmersiveRenderSink) {
                        if (bitmap != cachedBitmap) {
                            cachedBitmap?.recycle()
                            cachedBitmap = bitmap
                        }
                        // The new presenter frame is still cached; a skipped redraw shows up with
                        // the next share frame.
                        if (SystemClock.uptimeMillis() - lastTime < 20) {
                            // skip redraw if the share was drawn less than 20 ms ago
                            return@synchronized
                        }
                        renderCanvas()
                    }
                }
            } else {
                TeamsLogger.info("Video", "width or height <= 0 or videoBuffer is null")
            }
        }
    }
}
