/*
 * Holds at most one SimpleVideoRender for the local share stream. addVideoRender creates and binds
 * it once per instance and returns early if one exists. removeVideoRender unbinds it and drops it.
 * getRenderBitmap reads its latest data, or gives null when none is bound.
 */
package com.daltadex.teams.ui.calls.incall.startshare

import android.graphics.Bitmap
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.video.SimpleVideoRender

class LocalShareRenderHandler {
    var readyCallback: (() -> Unit)? = null

    private var renderSink: SimpleVideoRender? = null

    fun addVideoRender(callId: String) {
        if (renderSink != null) return
        TeamsLogger.debug("Annotation", "")

        renderSink = SimpleVideoRender(MediaStreamType.LocalShare.ordinal).apply {
            // The callback is handed over only at creation, so readyCallback must be set before
            // addVideoRender; later assignments do not reach an existing sink.
            setDataReadyListener(readyCallback)
            bindRenderSink(callId)
        }
    }

    fun removeVideoRender(callId: String) {
        TeamsLogger.debug("Annotation", "")

        renderSink?.cleanRenderSink(callId)
        renderSink?.reset()
        renderSink = null
    }

    fun getRenderBitmap(): Bitmap? = renderSink?.getData()
}
