/*
 * Passes each gesture event to the fragment's model renderer; events are ignored while the
 * renderer is null.
 */
package com.daltadex.teams.share3d

import com.daltadex.teams.share3d.renderer.ModelRenderer
import kotlinx.coroutines.flow.FlowCollector

class GestureEventCollector(private val owner: Share3DFileFragment) : FlowCollector<ModelRenderer.ModelEvent> {
    override suspend fun emit(value: ModelRenderer.ModelEvent) {
        owner.modelRenderer?.doGesture(value)
    }
}
