/*
 * Turns tap events into a placement. Each Initial event is hit-tested against the current AR
 * frame. A hit signals that drawing may start and then sets the renderer's translation. mapNotNull
 * drops other events and taps that hit nothing.
 */
package com.daltadex.teams.share3d.renderer

import com.google.ar.core.Point
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.share3d.V3
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.mapNotNull

internal class ModelEventCollector(private val renderer: ModelRenderer) {

    suspend fun collect() {
        renderer.modelEvents
                .mapNotNull(::hitTranslation)
                .collect {
                    TeamsLogger.debug("Share3DObj", "initial")
                    renderer.canDrawBehavior.tryEmit(Unit)
                    renderer.translation = it
                }
    }

    private fun hitTranslation(event: ModelRenderer.ModelEvent): V3? {
        if (event !is ModelRenderer.ModelEvent.Initial) return null
        val frame = renderer.arCore.frame
        val hitResultList = frame.hitTest(event.x, event.y)
        // Prefer hits on feature points, otherwise take the first hit
        val bestHit = hitResultList.maxByOrNull { it.trackable is Point } ?: return null
        // Only the position of the hit pose is kept, and its orientation is discarded.
        return V3(bestHit.hitPose.translation)
    }
}
