/*
 * Hosts the screen-share rendering on a zoomable texture view, with at most one
 * ImmersiveRenderSink at a time. updateRender creates and registers a sink, or clears and drops
 * it, for a call id. Gravity, presenter rectangle and listener are kept on the view and forwarded
 * to the sink, so values set before a share starts are applied when the sink is created.
 */
package com.daltadex.teams.ui.calls.video

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Size
import android.view.Gravity
import com.daltadex.android.common.RenderSink
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.ImmersiveSharePositionRect

class ShareTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ZoomableTextureView(context, attrs, defStyle) {
    /**
     * Non-null only between startShareRender and stopShareRender.
     */
    private var renderSink: ImmersiveRenderSink? = null

    var renderSinkListener: RenderSink.RenderSinkListener? = null
        set(value) {
            field = value
            renderSink?.setRenderSinkListener(value)
        }

    private var callId: String = ""

    var gravity: Int = Gravity.CENTER
        set(value) {
            field = value
            renderSink?.gravity = value
        }

    var presenterRect: ImmersiveSharePositionRect = ImmersiveSharePositionRect(Rect(), Size(0, 0))
        set(value) {
            field = value
            renderSink?.presenterRect = value
        }

    /**
     * Reads 0 when no share is rendering.
     */
    val translateX get() = renderSink?.translateX ?: 0.0f

    val presenterViewSize: Size
        get() = renderSink?.getPresenterDisplaySize() ?: Size(0, 0)

    private fun startShareRender(callId: String) {
        // A sink that already has a handle is kept, so repeated start requests do not create a
        // second sink.
        if ((renderSink?.viewHandle ?: 0L) != 0L) {
            return
        }
        this.callId = callId
        renderSink = ImmersiveRenderSink(this).apply {
            this.gravity = this@ShareTextureView.gravity
            this.presenterRect = this@ShareTextureView.presenterRect
            setRenderSinkListener(this@ShareTextureView.renderSinkListener)
            bindShareRenderSink(callId)
        }
    }

    fun updatePresenterStream(callId: String, hasVideo: Boolean, streamType: Int) {
        renderSink?.setPresenterStreamType(callId, hasVideo, streamType)
    }

    /**
     * The sink is cleared with the callId passed in, and the stored callId is not used here.
     */
    private fun stopShareRender(callId: String) {
        renderSink?.clearAll(callId)
        renderSink = null
    }

    fun updateRender(callId: String, addShareRender: Boolean) {
        TeamsLogger.debug("Sharing", "need add render:$addShareRender, callId:$callId")
        if (addShareRender) {
            startShareRender(callId)
        } else {
            stopShareRender(callId)
        }
    }
}
