package com.daltadex.teams.ui.calls.video

import android.graphics.Bitmap
import com.daltadex.android.common.IVideoRender
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.getCoreFramework

/**
 * A render sink with no view: it keeps the latest frame of one stream (e.g. the local share that
 * annotation draws over) as a bitmap for whoever asks with getData, and says once, when the first
 * frame has come, that data is ready.
 */
class SimpleVideoRender(streamType: Int) : IVideoRender(streamType) {

    private var cachedBitmap: Bitmap? = null
    private var dataReadyListener: (() -> Unit)? = null
    private var dataReadyNotified = false

    fun setDataReadyListener(listener: (() -> Unit)?) {
        dataReadyListener = listener
    }

    /** Registers with the core for the call's stream; a sink already registered is left as it is. */
    @Synchronized
    fun bindRenderSink(callId: String) {
        if (viewHandle == 0L) {
            getCoreFramework().addVideoRender(callId, this)
        }
    }

    @Synchronized
    fun cleanRenderSink(callId: String) {
        if (viewHandle != 0L && callId.isNotEmpty()) {
            getCoreFramework().removeVideoRender(callId, this)
        }
    }

    @Synchronized
    override fun render(frameWidth: Int, frameHeight: Int, data: IntArray) {
        if (frameWidth <= 0 || frameHeight <= 0 || data.size < frameWidth * frameHeight) {
            TeamsLogger.info("Video", "SimpleVideoRender: empty or short frame ${frameWidth}x$frameHeight")
            return
        }
        val bitmap = Bitmap.createBitmap(data, frameWidth, frameHeight, Bitmap.Config.ARGB_8888)
        cachedBitmap?.recycle()
        cachedBitmap = bitmap
        if (!dataReadyNotified) {
            dataReadyNotified = true
            dataReadyListener?.invoke()
        }
    }

    /** A copy of the latest frame, or null before the first one. */
    @Synchronized
    fun getData(): Bitmap? = cachedBitmap?.let { it.copy(it.config ?: Bitmap.Config.ARGB_8888, false) }

    @Synchronized
    fun reset() {
        cachedBitmap?.recycle()
        cachedBitmap = null
        dataReadyNotified = false
        dataReadyListener = null
    }
}
