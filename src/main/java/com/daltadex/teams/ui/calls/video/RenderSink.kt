/*
 * Draws incoming video frames, given as ARGB pixel arrays, onto a TextureView and reports frame
 * events to a listener on the main thread. render runs under the object's lock and turns each
 * frame into a bitmap. renderBitmap then scales it to fit or fill the view, places it by gravity,
 * optionally mirrors it and posts it. Each frame also feeds a frame-state machine, whose checker
 * runnable runs on the main handler and re-posts itself while frames keep arriving.
 * Surface-texture callbacks and reset turn drawing on and off through isSurfaceTextureAvailable.
 */
package com.daltadex.teams.ui.calls.video

import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.TextureView
import com.daltadex.android.common.IVideoRender
import com.daltadex.teams.logging.TeamsLogger

open class RenderSink(private val textureView: TextureView, mediaStreamType: Int) : IVideoRender(mediaStreamType), TextureView.SurfaceTextureListener {

    companion object {
        /**
         * Milliseconds without a new frame after which frames count as dropped; also the longest
         * interval between frame-state checks.
         */
        private const val DROPPED_FRAMES_THRESHOLD = 5000L
        private const val FORCE_REFRESH = 5
    }

    private var isRendered = false
    /**
     * Uptime in milliseconds of the latest render call, written by handleFrameState and read by
     * checkFrameState on the main thread.
     */
    private var lastFrameTime = 0L
    private var isMirror = false

    /**
     * Set by the surface-texture callbacks and cleared by reset; render draws only while it is
     * true, and volatile makes those writes visible to the rendering thread.
     */
    @Volatile
    var isSurfaceTextureAvailable = false
    private var renderSinkListener: RenderSinkListener? = null

    /**
     * Last frame size seen by render; a mismatch counts as a size change, restarts refreshTime and
     * posts onFrameSizeChanged.
     */
    var previousRoiWidth = 0

    var previousRoiHeight = 0
    /**
     * Canvas clears since the last frame or view size change, compared with FORCE_REFRESH in
     * renderBitmap.
     */
    private var refreshTime = 0

    var isFullScreen = false
    /**
     * Only Gravity.TOP and Gravity.BOTTOM change vertical placement; any other value centres the
     * frame.
     */
    var gravity = Gravity.CENTER
    private var previousViewWidth = 0
    private var previousViewHeight = 0
    private var previousDirtyArea = Rect(0, 0, 0, 0)
    /**
     * Bound to the main looper, so the frame-state check and every listener callback run on the
     * main thread.
     */
    private var handler = Handler(Looper.getMainLooper())
    private var frameState = FrameState.BeforeFirst

    // Reports the first frame and frames being dropped or resumed, re-checking while frames keep arriving
    private val checkFrameState: Runnable = object : Runnable {
        override fun run() {
            val currentTime = SystemClock.uptimeMillis()
            // When handleFrameState has just posted this run, the elapsed time is close to zero.
            val elapsedTime = currentTime - lastFrameTime
            val droppedFrames = elapsedTime >= DROPPED_FRAMES_THRESHOLD
            // The first frame makes the view visible, after init set alpha to 0, and fires
            // onFirstFrame.
            if (frameState == FrameState.BeforeFirst) {
                frameState = FrameState.Receiving
                textureView.alpha = 1.0f
                val listener = renderSinkListener
                if (listener != null) {
                    listener.onFirstFrame()
                }
            } else if (frameState == FrameState.Dropping) {
                frameState = FrameState.Receiving
                val listener = renderSinkListener
                if (listener != null) {
                    listener.onFramesResumed()
                }
            } else {
                // Once 5000 ms pass with no frame, the state becomes Dropping and checking stops
                // until the next render posts it again.
                if (frameState == FrameState.Receiving && droppedFrames) {
                    frameState = FrameState.Dropping
                    val listener = renderSinkListener
                    if (listener != null) {
                        listener.onFramesDropped()
                    }
                }
            }
            // Schedules the next check for exactly DROPPED_FRAMES_THRESHOLD after the last frame:
            // a frame 1200 ms ago gives a 3800 ms delay. If newer frames arrive in the meantime,
            // that check sees a smaller elapsed time and reschedules again.
            if (frameState == FrameState.Receiving) {
                val renderSink = this@RenderSink
                synchronized(renderSink) {
                    renderSink.handler.postDelayed(this, DROPPED_FRAMES_THRESHOLD - elapsedTime)
                }
            }
        }
    }

    /**
     * Each method has a logging default, so implementers override only the events they need.
     */
    interface RenderSinkListener {
        fun onFirstFrame() {
            TeamsLogger.info("Video", "first frame")
        }

        fun onFrameSizeChanged(width: Int, height: Int) {
            TeamsLogger.info("Video", "frame size change to " + width + " x " + height)
        }

        fun onFramesDropped() {
            TeamsLogger.info("Video", "frame dropped")
        }

        fun onFramesResumed() {
            TeamsLogger.info("Video", "frame resumed")
        }
    }

    /**
     * Removing every pending message also cancels the self-rescheduling check and any queued size
     * report. The check is restarted here only while frames are flowing; in BeforeFirst or
     * Dropping, the next render restarts it.
     */
    fun setRenderSinkListener(renderSinkListener: RenderSinkListener?) {
        handler.removeCallbacksAndMessages(null)
        this.renderSinkListener = renderSinkListener
        if (frameState == FrameState.Receiving) {
            handler.post(checkFrameState)
        }
    }

    private enum class FrameState {
        BeforeFirst,
        Receiving,
        Dropping
    }

    /**
     * The starting availability is read from the view in case its texture already exists.
     */
    init {
        textureView.surfaceTextureListener = this
        textureView.isOpaque = false
        textureView.alpha = 0.0f
        isSurfaceTextureAvailable = textureView.isAvailable
        TeamsLogger.info("Video", "Surface Texture Canvas is available: " + isSurfaceTextureAvailable + ", render:" + this)
    }

    /**
     * The frame is stored and passed to frame-state tracking before the drawing checks, so
     * first-frame, drop and size events still fire when nothing can be drawn. createBitmap needs
     * data to hold roiWidth*roiHeight ARGB pixels.
     */
    @Synchronized
    override fun render(roiWidth: Int, roiHeight: Int, data: IntArray) {
        val isSizeChanged = !(roiWidth == previousRoiWidth && roiHeight == previousRoiHeight)
        if (isSizeChanged) {
            previousRoiWidth = roiWidth
            previousRoiHeight = roiHeight
            refreshTime = 0
        }
        frameBuffer = data
        handleFrameState(isSizeChanged, roiWidth, roiHeight)
        if (!textureView.isShown || !textureView.isAvailable || !isSurfaceTextureAvailable) {
            TeamsLogger.info("Video", "Surface is not available, isShown:" + textureView.isShown + ", isAvailable:" + textureView.isAvailable + ", render:" + this)
        } else if (roiWidth <= 0 || roiHeight <= 0) {
            TeamsLogger.info("Video", "width or height <= 0")
        } else {
            // A new bitmap is created for every frame, and renderBitmap recycles it after drawing.
            val bitmap = Bitmap.createBitmap(data, roiWidth, roiHeight, Bitmap.Config.ARGB_8888)
            renderBitmap(bitmap)
            if (!isRendered) {
                isRendered = true
                TeamsLogger.info("Video", "renderData for RGB width = " + roiWidth + ", height= " + roiHeight)
            }
        }
    }

    /**
     * Example with a 1080x1920 view and a 640x360 frame: the fit scale is min(1.6875, 5.333) =
     * 1.6875, giving a 1080x607.5 image. Full screen uses 5.333, giving 3413x1920, cropped at the
     * sides. The bitmap is recycled at the end, so callers must not use it afterwards.
     */
    @Synchronized
    open fun renderBitmap(data: Bitmap) {
        val dataWidth = data.width.toFloat()
        val dataHeight = data.height.toFloat()
        val viewWidth = textureView.width
        val viewHeight = textureView.height
        var floatScale = Math.min(viewWidth.toFloat() / dataWidth, viewHeight.toFloat() / dataHeight)
        if (isFullScreen) {
            floatScale = Math.max(viewWidth.toFloat() / dataWidth, viewHeight.toFloat() / dataHeight)
        }
        val dirtyArea = Rect()
        // Centred horizontally with +0.5 rounding; in the example, left = 540 - 540 + 0.5 gives 0
        // and right gives 1080.
        dirtyArea.left = ((viewWidth / 2).toFloat() - floatScale * dataWidth / 2.0f + 0.5f).toInt()
        dirtyArea.right = (viewWidth.toFloat() / 2.0f + floatScale * dataWidth / 2.0f + 0.5f).toInt()
        val currentGravity = gravity
        if (currentGravity == Gravity.TOP) {
            // Gravity.TOP
            dirtyArea.top = 0
            dirtyArea.bottom = (floatScale * dataHeight + 0.5f).toInt()
        } else if (currentGravity != Gravity.BOTTOM) {
            // In the example, top = 960 - 303.75 + 0.5 gives 656 and bottom = 960 + 303.75 + 0.5
            // gives 1264.
            dirtyArea.top = ((viewHeight / 2).toFloat() - floatScale * dataHeight / 2.0f + 0.5f).toInt()
            dirtyArea.bottom = (viewHeight.toFloat() / 2.0f + floatScale * dataHeight / 2.0f + 0.5f).toInt()
        } else {
            // Gravity.BOTTOM
            dirtyArea.top = (viewHeight.toFloat() - floatScale * dataHeight + 0.5f).toInt()
            dirtyArea.bottom = viewHeight
        }
        // A view resize counts like a frame size change and restarts the clear count.
        if (!(viewWidth == previousViewWidth && viewHeight == previousViewHeight)) {
            previousViewWidth = viewWidth
            previousViewHeight = viewHeight
            refreshTime = 0
        }
        // The canvas is cleared until the same area has been drawn more than FORCE_REFRESH times
        val calcDirtyArea = if (dirtyArea.contains(previousDirtyArea) && refreshTime > FORCE_REFRESH) dirtyArea else null
        if (previousDirtyArea != dirtyArea) {
            previousDirtyArea = dirtyArea
        }
        // Without a canvas nothing is drawn, although previousDirtyArea has already been updated.
        val canvas = textureView.lockCanvas() ?: return
        if (calcDirtyArea == null) {
            canvas.drawColor(0, PorterDuff.Mode.CLEAR)
            refreshTime++
        }
        val saveCount = canvas.save()
        var flipX = 1.0f
        if (isMirror) {
            flipX = -1.0f
        }
        // The mirror flip is applied first, about the view centre; the frame is horizontally
        // centred for every gravity, so flipping keeps it in place.
        canvas.scale(flipX, 1.0f, viewWidth.toFloat() / 2.0f, viewHeight.toFloat() / 2.0f)
        // This translation matches the dirty-area placement, so the scaled bitmap lands on that
        // rectangle.
        val translateGravity = gravity
        if (translateGravity == Gravity.TOP) {
            canvas.translate(viewWidth.toFloat() / 2.0f - floatScale * dataWidth / 2.0f, 0.0f)
        } else if (translateGravity != Gravity.BOTTOM) {
            canvas.translate(viewWidth.toFloat() / 2.0f - floatScale * dataWidth / 2.0f, viewHeight.toFloat() / 2.0f - floatScale * dataHeight / 2.0f)
        } else {
            canvas.translate(viewWidth.toFloat() / 2.0f - floatScale * dataWidth / 2.0f, viewHeight.toFloat() - floatScale * dataHeight)
        }
        canvas.scale(floatScale, floatScale)
        canvas.drawBitmap(data, 0.0f, 0.0f, null)
        canvas.restoreToCount(saveCount)
        textureView.unlockCanvasAndPost(canvas)
        // The per-frame bitmap is freed only after the canvas has been posted.
        data.recycle()
    }

    /**
     * Called under the render lock; it only timestamps the frame and posts work, so listener
     * callbacks run later on the main thread. The checker is posted only from BeforeFirst or
     * Dropping, because in Receiving it already reschedules itself, and removeCallbacks first
     * keeps only one check queued.
     */
    private fun handleFrameState(isSizeChanged: Boolean, roiWidth: Int, roiHeight: Int) {
        lastFrameTime = SystemClock.uptimeMillis()
        if (frameState == FrameState.BeforeFirst || frameState == FrameState.Dropping) {
            handler.removeCallbacks(checkFrameState)
            handler.post(checkFrameState)
        }
        if (isSizeChanged) {
            handler.post(PostOnFrameSizeChanged(roiWidth, roiHeight))
        }
    }

    /**
     * Captures the size at the moment of change, so each queued report carries its own dimensions.
     */
    inner class PostOnFrameSizeChanged(var width: Int, var height: Int) : Runnable {

        override fun run() {
            val listener = this@RenderSink.renderSinkListener
            if (listener != null) {
                listener.onFrameSizeChanged(width, height)
            }
        }
    }

    /**
     * Drawing stays off until onSurfaceTextureAvailable fires again. The last frame size is
     * zeroed, so the next frame counts as a size change, while frameState is left unchanged.
     */
    @Synchronized
    open fun reset() {
        isSurfaceTextureAvailable = false
        frameBuffer = null
        previousRoiWidth = 0
        previousRoiHeight = 0
        renderSinkListener = null
        handler.removeCallbacksAndMessages(null)
    }

    @Synchronized
    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }

    @Synchronized
    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

    /**
     * Only the view's current texture clears availability, so destroying an older texture does not
     * stop drawing. Returning true lets the TextureView release the texture.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        synchronized(this) {
            if (textureView.surfaceTexture == surface) {
                isSurfaceTextureAvailable = false
                TeamsLogger.info("Video", "Surface Texture Canvas is destroyed: " + isSurfaceTextureAvailable + ", render:" + this)
            }
        }
        return true
    }

    @Synchronized
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        isSurfaceTextureAvailable = true
        TeamsLogger.info("Video", "Surface Texture Canvas is available: " + isSurfaceTextureAvailable + ", render:" + this)
    }

    /**
     * Not synchronized; the new value takes effect on the next renderBitmap.
     */
    fun setMirror(isMirror: Boolean) {
        TeamsLogger.info("Video", "isMirror: " + isMirror)
        this.isMirror = isMirror
    }
}
