package com.daltadex.android.common

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.TextureView
import java.util.concurrent.Executors
import kotlin.math.max
import kotlin.math.min

/**
 * `RenderSink` renders video frames into a `TextureView`,
 * extending from the `IVideoRender` class.
 *
 * @param textureView The `TextureView` object used to render video frames.
 * @param mediaStreamType Type of the media stream to receive.
 */
open class RenderSink(
    private val textureView: TextureView,
    mediaStreamType: Int
) : IVideoRender(mediaStreamType), TextureView.SurfaceTextureListener {

    private var renderSinkListener: RenderSinkListener? = null
    private var textureViewListener: TextureViewListener? = null

    /**
     * Single thread, so frame-state updates and buffer-queue renders run in submission order.
     * reset shuts it down and it is never restarted.
     */
    private val executor = Executors.newSingleThreadExecutor()

    /**
     * Checks if the `SurfaceTexture` for the `TextureView` is available.
     *
     * @return true if the `SurfaceTexture` is available, false otherwise.
     */
    @Volatile
    var isSurfaceTextureAvailable: Boolean

    /**
     * Size of the latest frame. It is 0 x 0 until a frame arrives and again after reset, and the
     * main thread reads it when reporting frame info.
     */
    @Volatile
    var previousRoiWidth: Int = 0

    @Volatile
    var previousRoiHeight: Int = 0

    private var previousViewWidth: Int = 0

    private var previousViewHeight: Int = 0

    var gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL

    private var isMirror: Boolean = false

    var isFullScreen: Boolean = false

    /**
     * Number of full canvas clears since the last frame or view size change; compared against
     * FORCE_REFRESH.
     */
    private var refreshTime: Int = 0

    /**
     * Area drawn for the previous frame. A new frame may skip the clear only if its own area
     * contains this one.
     */
    private var previousDirtyArea: Rect = Rect(0, 0, 0, 0)

    private var isRendered = false

    companion object {
        /**
         * Number of full canvas clears done after a view or frame size change before clearing
         * is skipped for frames whose area covers the previous one.
         */
        private const val FORCE_REFRESH = 5

        /**
         * The duration in milliseconds after which the listener is notified that video is not coming.
         * When no frames arrive for a period of
         * `DROPPED_FRAMES_THRESHOLD` milliseconds, we notify the listener
         * that video has stopped coming.
         */
        private const val DROPPED_FRAMES_THRESHOLD = 5000L
    }

    /**
     * BeforeFirst moves to Receiving on the first frame; Receiving and Dropping alternate as
     * frames stop and resume.
     */
    private enum class FrameState {
        BeforeFirst,
        Receiving,
        Dropping,
    }

    private var handler = Handler(Looper.getMainLooper())
    private var frameState = FrameState.BeforeFirst
    private var lastFrameTime = 0L

    /**
     * Runs on the main thread. It reschedules itself only while Receiving; in Dropping it waits
     * for the next frame to repost it.
     */
    private val checkFrameState = object : Runnable {
        override fun run() {
            val timeSinceLastFrame = SystemClock.uptimeMillis() - lastFrameTime
            var framesHaveDropped = timeSinceLastFrame >= DROPPED_FRAMES_THRESHOLD
            if (frameState == FrameState.BeforeFirst) {
                frameState = FrameState.Receiving
                textureView.alpha = 1F
                renderSinkListener?.onFirstFrame()
            } else if (frameState == FrameState.Dropping) {
                frameState = FrameState.Receiving
                renderSinkListener?.onFramesResumed()
            } else if (frameState == FrameState.Receiving && framesHaveDropped) {
                frameState = FrameState.Dropping
                renderSinkListener?.onFramesDropped()
            }

            // Example: if the last frame arrived 1200 ms ago, the next check runs in 3800 ms,
            // exactly when the 5000 ms threshold would be reached.
            if (frameState == FrameState.Receiving) {
                synchronized(this@RenderSink) {
                    // Schedule the next check.
                    handler.postDelayed(this, DROPPED_FRAMES_THRESHOLD - timeSinceLastFrame)
                }
            }
        }
    }

    init {
        textureView.surfaceTextureListener = this
        // Non-opaque so the transparent margins around a fitted frame show what lies behind the
        // view.
        textureView.isOpaque = false
        // Hidden until the first frame arrives.
        textureView.alpha = 0F
        // Taken from the view, since the surface may already exist before this listener is
        // attached.
        isSurfaceTextureAvailable = textureView.isAvailable
        Log.i(
            "WBX_TEAMS [Video]",
            "isAvailable:$isSurfaceTextureAvailable, render:$this, trackType:$trackType"
        )
    }

    /**
     * Sets the listener for the `RenderSinkListener` events.
     * This method also removes all messages on the main thread handler associated with this `RenderSink`.
     *
     * @param renderSinkListener The `RenderSinkListener` to set.
     */
    fun setRenderSinkListener(renderSinkListener: RenderSinkListener?) {
        // Make sure no removed listener gets called after this method exits.
        handler.removeCallbacksAndMessages(null)
        this.renderSinkListener = renderSinkListener
        // In Receiving the drop check only reschedules itself, so restart it here.
        if (frameState == FrameState.Receiving) {
            handler.post(checkFrameState)
        }
    }

    /**
     * Callbacks for the lifecycle of the surface texture of the `TextureView`.
     */
    interface TextureViewListener {
        fun onSurfaceTextureAvailable()
        fun onSurfaceTextureSizeChanged(width: Int, height: Int)
        fun onSurfaceTextureDestroyed(surface: SurfaceTexture)
    }

    /**
     * Sets the listener for the `TextureViewListener` events.
     *
     * @param textureViewListener The `TextureViewListener` to set.
     */
    fun setTextureViewListener(textureViewListener: TextureViewListener?) {
        this.textureViewListener = textureViewListener
        val surfaceTexture = textureView.surfaceTexture
        // A listener set after the surface came up is told at once rather than waiting for a
        // callback that has already happened.
        if (isSurfaceTextureAvailable && surfaceTexture != null) {
            this.textureViewListener?.onSurfaceTextureAvailable()
        }
    }

    override fun updateFrameRoiInfos(roiInfos: Array<VideoFrameRoiInfo>) {
        // Posted to the main thread, where frameInfo and the listener are used.
        handler.post(PostOnFrameInfoChanged(roiInfos.toList()))
    }

    @Synchronized
    override fun updateRenderState(frameWidth: Int, frameHeight: Int) {
        // submit after shutdown throws RejectedExecutionException. This method and reset both hold
        // the lock, so the check cannot race reset.
        if (executor.isShutdown) return

        executor.submit {
            val sizeChanged = (frameWidth != previousRoiWidth ||
                frameHeight != previousRoiHeight)
            if (sizeChanged) {
                previousRoiWidth = frameWidth
                previousRoiHeight = frameHeight
                refreshTime = 0
            }
            handleFrameState(sizeChanged)
        }
    }


    @Synchronized
    override fun render(frameWidth: Int, frameHeight: Int) {
        // With the buffer queue the frame is drawn on the executor thread, in order with
        // updateRenderState; otherwise it is drawn on the caller's thread.
        if (isBufferQueueEnabled) {
            if (executor.isShutdown) return
            executor.submit {
                renderImpl()
            }
        } else {
            renderImpl()
        }

    }

    @Synchronized
    fun renderImpl() {
        // Track frame size changes and frame arrival.
        val frameInfo = getVideoFrameInfo()
        val width = frameInfo?.width ?: 0
        val height = frameInfo?.height ?: 0
        val videoBuffer = frameInfo?.buffer

        val sizeChanged = (width != previousRoiWidth ||
            height != previousRoiHeight)
        if (sizeChanged) {
            previousRoiWidth = width
            previousRoiHeight = height
            refreshTime = 0
        }
        // Runs before the visibility checks so first-frame and drop detection still work while the
        // view is hidden or has no surface.
        handleFrameState(sizeChanged)

        // A hidden view returns silently, while a shown view without a surface is logged on every
        // frame.
        if (!textureView.isShown || !textureView.isAvailable || !isSurfaceTextureAvailable) {
            if (!textureView.isShown) {
                return
            }
            Log.i(
                "WBX_TEAMS [Video]",
                "Surface not ready, isAvailable:${textureView.isAvailable}, render:$this"
                    + ", trackType:$trackType, isAttachedToWindow:${textureView.isAttachedToWindow}"
            )
            return
        }

        if (width <= 0 || height <= 0 || videoBuffer == null) {
            Log.i("WBX_TEAMS [Video]", "width or height <= 0 or videoBuffer is null")
            return
        }

        runCatching {
            // copyPixelsFromBuffer reads from the buffer's current position, so start from 0. It
            // throws if the buffer holds fewer than width * height * 4 bytes; such frames are
            // logged and skipped.
            videoBuffer.rewind()
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.copyPixelsFromBuffer(videoBuffer)
            renderBitmap(bitmap)
        }.onFailure {
            Log.w("WBX_TEAMS [Video]", "Error rendering bitmap: ${it.message}")
            return
        }

        // Logs only the first frame that was drawn.
        if (!isRendered) {
            isRendered = true
            Log.i(
                "WBX_TEAMS [Video]",
                "renderData for RGB width = " + width + ", height= " + height + ", trackType:" + this.trackType
            )
        }

    }

    @Synchronized
    open fun renderBitmap(data: Bitmap) {
        val hScale = data.width.toFloat()
        val vScale = data.height.toFloat()
        val targetWidth = textureView.width
        val targetHeight = textureView.height
        // Full screen fills the view and crops the overflow; otherwise the whole frame fits with
        // margins. Example: a 640x360 frame in a 1080x1920 view gives min(1.6875, 5.33) = 1.6875,
        // so 1080x607.5; max gives 5.33, so about 3413x1920 and the sides fall off the view.
        val scale = if (isFullScreen) {
            max(targetWidth / hScale, targetHeight / vScale)
        } else {
            min(targetWidth / hScale, targetHeight / vScale)
        }
        val scaledWidth = hScale * scale
        val scaledHeight = vScale * scale
        val dirtyArea = Rect()
        // Adding 0.5 before toInt rounds non-negative values to nearest. Example: 1080x607.5
        // centred in 1080x1920 gives left 0, right 1080, top 656, bottom 1264.
        dirtyArea.left = ((targetWidth / 2).toFloat() - scaledWidth / 2 + 0.5f).toInt()
        dirtyArea.right = (targetWidth / 2.0f + scaledWidth / 2 + 0.5f).toInt()
        // Only an exact TOP or BOTTOM value matches here. The default CENTER_HORIZONTAL or
        // CENTER_VERTICAL and any combined value are centred.
        if (gravity == Gravity.TOP) {
            dirtyArea.top = 0
            dirtyArea.bottom = (scaledHeight + 0.5f).toInt()
        } else if (gravity == Gravity.BOTTOM) {
            dirtyArea.top = (targetHeight - scaledHeight + 0.5f).toInt()
            dirtyArea.bottom = targetHeight
        } else {
            dirtyArea.top = ((targetHeight / 2).toFloat() - scaledHeight / 2 + 0.5f).toInt()
            dirtyArea.bottom = (targetHeight / 2.0f + scaledHeight / 2 + 0.5f).toInt()
        }

        // A view resize can leave old pixels outside the new area, so full clears start again.
        if (targetWidth != previousViewWidth || targetHeight != previousViewHeight) {
            previousViewWidth = targetWidth
            previousViewHeight = targetHeight
            refreshTime = 0
        }

        // Skip clearing the canvas when the new frame covers the previous area
        // and enough full clears have been done
        val optimalDirtyArea =
            if (dirtyArea.contains(previousDirtyArea) && refreshTime > FORCE_REFRESH) dirtyArea else null
        // Updated before lockCanvas, so a frame skipped for lack of a canvas still moves the
        // reference area.
        if (previousDirtyArea != dirtyArea) {
            previousDirtyArea = dirtyArea
        }

        val canvas = textureView.lockCanvas() ?: return
        // Each clear increments refreshTime, and clearing is skipped only once refreshTime reaches
        // 6 (> FORCE_REFRESH). A frame that does not contain the previous area always clears,
        // since stale pixels could remain outside it.
        if (optimalDirtyArea == null) {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            refreshTime++
        }

        // Align the scaled bitmap according to gravity, mirrored horizontally if needed.
        val canvasCount = canvas.save()
        // The mirror pivots on the view centre and is applied before the translation, so the
        // placed frame flips as a whole.
        canvas.scale(if (isMirror) -1f else 1f, 1f, targetWidth / 2f, targetHeight / 2f)
        when (gravity) {
            Gravity.TOP -> {
                canvas.translate(
                    targetWidth / 2f - scaledWidth / 2,
                    0f
                )
            }

            Gravity.BOTTOM -> {
                canvas.translate(
                    targetWidth / 2f - scaledWidth / 2,
                    targetHeight.toFloat() - scaledHeight
                )
            }

            else -> {
                canvas.translate(
                    targetWidth / 2f - scaledWidth / 2,
                    targetHeight / 2f - scaledHeight / 2
                )
            }
        }
        // Scaling last means the bitmap is drawn in its own pixel units from the translated
        // origin.
        canvas.scale(scale, scale)
        canvas.drawBitmap(data, 0f, 0f, null)
        canvas.restoreToCount(canvasCount)
        textureView.unlockCanvasAndPost(canvas)
        // The bitmap is recycled here, so callers must not use it after renderBitmap returns.
        data.recycle()

        handleFrameRendered()
    }

    private fun handleFrameState(sizeChanged: Boolean) {
        lastFrameTime = SystemClock.uptimeMillis()

        // In Receiving the check already reschedules itself, so only the first frame or a resumed
        // one needs to restart it.
        if (frameState == FrameState.BeforeFirst || frameState == FrameState.Dropping) {
            // handleFrameState runs on the render thread and is not synchronized
            // with checkFrameState on the UI thread, so make sure we don't have multiple
            // checkFrameState callbacks pending
            handler.removeCallbacks(checkFrameState)
            handler.post(checkFrameState)
        }

        if (sizeChanged) {
            // When this runs on the main thread, the size is read from previousRoiWidth and
            // previousRoiHeight.
            handler.post(PostOnFrameInfoChanged())
        }
    }

    private fun handleFrameRendered() {
        frameRenderedCallback?.invoke()
    }

    /**
     * Resets the `RenderSink`: clears the data, shuts down the executor, removes all messages
     * and sets SurfaceTextureAvailable to false.
     */
    @Synchronized
    open fun reset() {
        isSurfaceTextureAvailable = false
        clearData()
        // This is permanent: later updateRenderState calls and buffer-queue renders are ignored
        // for this instance.
        executor.shutdown()
        previousRoiWidth = 0
        previousRoiHeight = 0
        renderSinkListener = null
        // Drops pending frame checks and frame info posts so that nothing is reported after reset.
        handler.removeCallbacksAndMessages(null)
    }

    @Synchronized
    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

    @Synchronized
    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        Log.i("WBX_TEAMS [Video]","trackType:"+trackType+", ("+width+", "+height+")")
        textureViewListener?.onSurfaceTextureSizeChanged(width, height)
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        synchronized(this@RenderSink) {
            // Only the view's current surface marks this sink unavailable; a surface that is no
            // longer current is ignored.
            if (textureView.surfaceTexture == surface) {
                isSurfaceTextureAvailable = false
                textureViewListener?.onSurfaceTextureDestroyed(surface)
                Log.i("WBX_TEAMS [Video]", "trackType:$trackType, render:$this")
            }
            // Returning true lets the TextureView release the SurfaceTexture; no drawing may
            // follow until a new one is available.
            return true
        }
    }

    @Synchronized
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        Log.i("WBX_TEAMS [Video]", "trackType:$trackType, render:$this, ")
        isSurfaceTextureAvailable = true
        textureViewListener?.onSurfaceTextureAvailable()
    }

    /**
     * Interface for handling render events.
     */
    interface RenderSinkListener {
        /**
         * Callback for the first frame rendering.
         */
        fun onFirstFrame() {
            Log.i("WBX_TEAMS [Video]", "first frame")
        }

        /**
         * Callback for frame drops.
         */
        fun onFramesDropped() {
            Log.i("WBX_TEAMS [Video]", "frame dropped")
        }

        /**
         * Callback for frame resumes.
         */
        fun onFramesResumed() {
            Log.i("WBX_TEAMS [Video]", "frame resumed")
        }

        /**
         * Callback for when frame size changes.
         *
         * @param width The new width of the frame.
         * @param height The new height of the frame.
         */
        fun onFrameSizeChanged(width: Int, height: Int) {
            Log.i("WBX_TEAMS [Video]", "frame size change to $width x $height")
        }

        /**
         * Callback for when frame information changes.
         *
         * @param frameInfo The new frame information.
         */
        fun onFrameInfoChanged(frameInfo: VideoFrameProperty) {
            Log.i("WBX_TEAMS [Video]", "frame info:$frameInfo")
        }
    }


    /**
     * Sets the mirror mode to the provided boolean value.
     * If true, the mirror mode is enabled; if false, it is disabled.
     *
     * @param isMirror The mirror mode to set. True enables mirror mode, false disables it.
     */
    fun setMirror(isMirror: Boolean) {
        Log.i("WBX_TEAMS [Video]", "isMirror: $isMirror")
        this.isMirror = isMirror
    }

    /**
     * The last frame size and regions of interest reported to the listener.
     */
    private var frameInfo: VideoFrameProperty? = null

    /**
     * A function that is called when a frame is rendered, set by the user.
     */
    var frameRenderedCallback: (() -> Unit)? = null


    /**
     * An inner class that implements the Runnable interface.
     * This class is used to handle updates to the regions of interest and frame metadata.
     *
     * @property roiInfos A list of regions of interest in the frame.
     */
    inner class PostOnFrameInfoChanged(private val roiInfos: List<VideoFrameRoiInfo>? = null) :
        Runnable {
        /**
         * Runs on the main thread handler.
         * It updates the frame information if necessary.
         */
        override fun run() {
            updateFrameInfoIfNeed(roiInfos)
        }
    }


    /**
     * Updates the frame information if necessary. This function compares the current frame status with the current frameInfo.
     * If there is a difference, it triggers the more detailed listener for notification.
     *
     * @param roiInfos A list of regions of interest in the frame.
     */
    private fun updateFrameInfoIfNeed(roiInfos: List<VideoFrameRoiInfo>? = null) {
        val width = previousRoiWidth
        val height = previousRoiHeight
        // A null roiInfos, as posted on size changes, keeps the last reported regions.
        val rois = roiInfos ?: frameInfo?.roiInfos ?: emptyList()
        val derivedFrameInfo = VideoFrameProperty(width, height, rois)
        // Identical sizes and regions compare equal, so repeats send nothing. On the first call
        // frameInfo is null, so onFrameSizeChanged fires even for 0 x 0.
        if (frameInfo != derivedFrameInfo) {
            // Notify more detailed listener on frame status change
            if (frameInfo?.frameWidth != derivedFrameInfo.frameWidth || frameInfo?.frameHeight != derivedFrameInfo.frameHeight) {
                renderSinkListener?.onFrameSizeChanged(derivedFrameInfo.frameWidth, derivedFrameInfo.frameHeight)
            }
            frameInfo = derivedFrameInfo
            renderSinkListener?.onFrameInfoChanged(derivedFrameInfo)
        }
    }
}
