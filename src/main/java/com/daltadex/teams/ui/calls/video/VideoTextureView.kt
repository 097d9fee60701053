/*
 * Binds a TextureView to one RenderSink at a time so the core framework can draw call video into
 * it. startRender or startPreviewRender creates the sink and registers it with the core framework.
 * The property setters, size callbacks and surface texture callbacks then forward mirror,
 * full-screen, gravity, ROI and size changes to that sink, and stopRender or stopPreviewRender
 * unregisters it and drops it. The renderSink field is the shared state: each forwarding helper
 * does nothing while it is null, so setters may run before rendering starts and their values are
 * copied into the next sink.
 */
package com.daltadex.teams.ui.calls.video

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.Gravity
import android.view.Surface
import android.view.TextureView
import com.daltadex.android.common.RenderSink
import com.daltadex.scf.MediaDeviceManagerCallback
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.teams.ui.calls.incall.videolayout.VideoLayoutHelper
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.getCoreFramework
import com.daltadex.teams.util.getMobileSettingsViewModel

class VideoTextureView : TextureView,
    RenderSink.TextureViewListener {

    /**
     * Changing this pushes the ROI flag to the core framework through updateRenderProperties;
     * setting the same value again does nothing.
     */
    var needRoiInfo = false
        set(value) {
            if (field != value) {
                field = value
                updateRenderProperties()
            }
        }

    /**
     * Like the other display setters, this acts only on a real change: it updates the live sink
     * and, on the GLES path, resends the GL options.
     */
    var isMirror = false
        set(value) {
            if (field != value) {
                field = value
                renderSink?.setMirror(value)
                syncGLRenderOptions()
            }
        }

    var isFullScreen = false
        set(value) {
            if (field != value) {
                field = value
                renderSink?.isFullScreen = value
                syncGLRenderOptions()
            }
        }

    var gravity = Gravity.CENTER
        set(value) {
            if (field != value) {
                field = value
                renderSink?.gravity = value
                syncGLRenderOptions()
            }
        }

    /**
     * Read only by renderWindowSizeChanged, where true reports the window in raw pixels with scale
     * 1; it has no setter hook, so a change takes effect at the next size report.
     */
    var useOriginSize = false

    /**
     * Kept even with no sink so that startRender can attach it to the next one.
     */
    var renderSinkListener: RenderSink.RenderSinkListener? = null
        set(value) {
            field = value
            renderSink?.setRenderSinkListener(field)
        }

    /**
     * True only for a sink with a nonzero view handle; a sink that exists with handle 0 counts as
     * no video.
     */
    val hasVideo: Boolean
        get() {
            return renderSink != null && renderSink?.viewHandle != 0L
        }

    /**
     * With GLES rendering enabled, a live handle is enough even when the sink holds no video
     * buffer.
     */
    val hasRenderData: Boolean
        get() {
            return renderSink?.videoBuffer != null ||
                (hasVideo && getMobileSettingsViewModel().isAndroidVideoRenderWithGLESEnabled)
        }

    private var callId: String = ""
    private var renderSink: RenderSink? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Returns early for a live sink of the same stream type, so repeated calls keep the current
     * sink; a live sink of another type is stopped under the call id it was started with, not the
     * new one.
     */
    fun startRender(callId: String, mediaStreamType: Int) {
        if (renderSink != null && renderSink?.viewHandle != 0L) {
            when (renderSink?.trackType) {
                mediaStreamType -> {
                    return
                }
                else -> {
                    stopRender(this.callId)
                }
            }
        }

        this.callId = callId

        // Display settings are copied onto the sink before addVideoRender, so it already carries
        // them when registered.
        val renderSink = RenderSink(this, mediaStreamType).apply {
            setMirror(this@VideoTextureView.isMirror)
            isFullScreen = this@VideoTextureView.isFullScreen
            gravity = this@VideoTextureView.gravity
            isBufferQueueEnabled = getMobileSettingsViewModel().isAndroidVideoRenderWithBufferQueueEnabled
            isFrameCounterNeeded = true

            getCoreFramework().addVideoRender(callId, this)

            setRenderSinkListener(this@VideoTextureView.renderSinkListener)
        }
        this.renderSink = renderSink

        // This view receives the surface texture callbacks below only on the GLES path.
        if (getMobileSettingsViewModel().isAndroidVideoRenderWithGLESEnabled) {
            this.renderSink?.setTextureViewListener(this)
        }

        // tell the core framework whenever a frame has been rendered by the current sink
        this.renderSink?.frameRenderedCallback = {
            this.renderSink?.run {
                // Reads the field when a frame arrives rather than capturing this sink, so once
                // stopRender clears it the callback does nothing.
                getCoreFramework().frameRenderCompleted(this)
            }
        }

        // Size, ROI and GL options are pushed here because the setters skipped them while no sink
        // existed.
        renderWindowSizeChanged()

        updateRenderProperties()

        syncGLRenderOptions()
    }

    fun startRender(callId: String, type: MediaStreamType) {
        startRender(callId, type.ordinal)
    }

    /**
     * Removes and re-adds the surface so the core framework gets a new Surface for the current
     * texture; if the texture is not available the sink stays without one until
     * onSurfaceTextureAvailable.
     */
    fun refreshSurfaceTexture() {
        if (getMobileSettingsViewModel().isAndroidVideoRenderWithGLESEnabled) {
            renderSink?.let { sink ->
                getCoreFramework().removeSurfaceView(sink)
                if (isAvailable) {
                    getCoreFramework().setSurfaceView(sink, Surface(surfaceTexture), width, height)
                }
            }
        }
    }

    /**
     * Wraps the current texture in a new Surface each time, sized to the view.
     */
    override fun onSurfaceTextureAvailable() {
        renderSink?.run {
            getCoreFramework().setSurfaceView(
                this,
                Surface(this@VideoTextureView.surfaceTexture),
                this@VideoTextureView.width,
                this@VideoTextureView.height
            )
        }
    }

    override fun onSurfaceTextureSizeChanged(width: Int, height: Int) {
        renderSink?.run {
            getCoreFramework().updateSurfaceViewSize(this, width, height)
        }
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) {
        renderSink?.run {
            getCoreFramework().removeSurfaceView(this)
        }
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        renderWindowSizeChanged()
    }

    /**
     * Reports a size only for tracks from Remote up to but excluding RemoteAuxEnd and only once
     * both view sides are above 0; other tracks and unlaid-out views are skipped. Without
     * useOriginSize the size goes through VideoLayoutHelper with the device pixel scale.
     */
    private fun renderWindowSizeChanged() {
        renderSink?.run {
            val viewWidth = this@VideoTextureView.width
            val viewHeight = this@VideoTextureView.height
            if (viewWidth > 0 && viewHeight > 0 && trackType >= MediaStreamType.Remote.ordinal && trackType < MediaStreamType.RemoteAuxEnd.ordinal) {
                if (useOriginSize) {
                    getCoreFramework().renderWindowSizeChanged(this, 1.0f, viewWidth, viewHeight)
                } else {
                    val scale = VideoLayoutHelper.getDevicePixelScaleFactor()
                    val size = VideoLayoutHelper.convertVideoViewSize(viewWidth, viewHeight)
                    getCoreFramework().renderWindowSizeChanged(this, scale.toFloat(), size.width, size.height)
                }
            }
        }
    }

    /**
     * With no sink this only leaves renderSink null; otherwise the sink is unregistered under the
     * given call id and reset.
     */
    fun stopRender(callId: String) {
        renderSink?.run {
            getCoreFramework().removeVideoRender(callId, this)
            reset()
        }
        renderSink = null
    }

    /**
     * Because startRender returns early for an unchanged stream type, repeated true values keep
     * the current sink.
     */
    fun updateRender(callId: String, hasVideo: Boolean, streamType: Int) {
        if (hasVideo) {
            startRender(callId, streamType)
        } else {
            stopRender(callId)
        }
    }

    /**
     * Creates a type 0 sink without the mirror, gravity or listener settings startRender copies.
     * If no device session is active, the sink is added once the camera reports ready and the
     * hosting fragment is still added, and a session is started.
     */
    fun startPreviewRender() {
        renderSink = RenderSink(this, 0).apply {
            isFullScreen = true
            if (getCoreFramework().isMediaDeviceSessionActive()) {
                //if video is already running, then immediatly add local renderer
                getCoreFramework().addPreviewRender(this)
            } else {
                getCoreFramework().registerMediaDeviceCallback(object : MediaDeviceManagerCallback {
                    override fun onCameraVideoReady() {
                        //only add the preview renderer while the hosting fragment is still added
                        if (ViewUtils.findFragmentOrNull(this@VideoTextureView)?.isAdded == true) {
                            getCoreFramework().addPreviewRender(this@apply)
                        }
                    }
                })
                //Start preview session
                getCoreFramework().startMediaDeviceSession()
            }
        }
    }

    /**
     * Only a sink with a nonzero handle is removed from preview, but the device callback is
     * unregistered whenever a sink exists.
     */
    fun stopPreviewRender() {
        renderSink?.run {
            if (viewHandle != 0L) {
                getCoreFramework().removePreviewRender(this)
            }
            getCoreFramework().unregisterMediaDeviceCallback()
        }
        renderSink = null
    }

    /**
     * All three options go together, so changing one setter resends the current values of the
     * other two.
     */
    private fun syncGLRenderOptions() {
        if (getMobileSettingsViewModel().isAndroidVideoRenderWithGLESEnabled) {
            renderSink?.run {
                getCoreFramework().setVideoGLRenderOptions(
                    this,
                    this@VideoTextureView.isFullScreen,
                    convertGravityType(),
                    this@VideoTextureView.isMirror
                )
            }
        }
    }

    private fun updateRenderProperties() {
        renderSink?.run {
            getCoreFramework().updateRenderProperties(this, needRoiInfo)
        }
    }

    /**
     * Stops the core framework's media device session; this view's sink is left as it is.
     */
    fun clearMediaDevice() {
        getCoreFramework().stopMediaDeviceSession()
    }

    /**
     * The ordinals are the numbers sent to the core framework: TOP 0, BOTTOM 1, CENTER 2.
     */
    internal enum class ContentGravityType {
        GRAVITY_TOP,
        GRAVITY_BOTTOM,
        GRAVITY_CENTER
    }

    /**
     * Matches exact values only, so combined flags fall back to center: Gravity.TOP or
     * Gravity.START is not equal to Gravity.TOP and yields 2.
     */
    private fun convertGravityType(): Int {
        return when (gravity) {
            Gravity.CENTER -> {
                ContentGravityType.GRAVITY_CENTER.ordinal
            }
            Gravity.TOP -> {
                ContentGravityType.GRAVITY_TOP.ordinal
            }
            Gravity.BOTTOM -> {
                ContentGravityType.GRAVITY_BOTTOM.ordinal
            }
            else -> {
                ContentGravityType.GRAVITY_CENTER.ordinal
            }
        }
    }
}
