package com.daltadex.teams.share3d.renderer

import android.view.Choreographer
import com.google.ar.core.Frame
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.share3d.ArCoreManager

/**
 * Drives the AR screen once per display frame between start() and stop(): takes ARCore's newest
 * frame, hands it to onFrame, then draws the Filament view.
 */
class FrameCallback(
    private val arCore: ArCoreManager,
    private val onFrame: (Frame) -> Unit
) : Choreographer.FrameCallback {
    private var running = false

    fun start() {
        running = true
        Choreographer.getInstance().postFrameCallback(this)
    }

    fun stop() {
        running = false
        Choreographer.getInstance().removeFrameCallback(this)
    }

    override fun doFrame(frameTimeNanos: Long) {
        if (!running) return
        Choreographer.getInstance().postFrameCallback(this)

        val frame = try {
            arCore.update()
        } catch (e: Exception) {
            // A frame ARCore can't give (e.g. the camera is not available yet) is skipped.
            TeamsLogger.error("Share3DObj", e, "ARCore frame update failed")
            return
        }
        onFrame(frame)

        val filament = arCore.filament
        val swapChain = filament.swapChain ?: return
        if (filament.renderer.beginFrame(swapChain, frameTimeNanos)) {
            filament.renderer.render(filament.view)
            filament.renderer.endFrame()
        }
    }
}
