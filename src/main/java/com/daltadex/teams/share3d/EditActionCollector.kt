/*
 * Forwards each emitted edit action to the fragment's model renderer; actions that arrive while no
 * renderer exists are dropped.
 */
package com.daltadex.teams.share3d

import com.daltadex.teams.share3d.renderer.ModelRenderer
import kotlinx.coroutines.flow.FlowCollector

class EditActionCollector(private val owner: Share3DFileFragment) : FlowCollector<ModelRenderer.EditAction> {
    override suspend fun emit(value: ModelRenderer.EditAction) {
        owner.modelRenderer?.doEdit(value)
    }
}
