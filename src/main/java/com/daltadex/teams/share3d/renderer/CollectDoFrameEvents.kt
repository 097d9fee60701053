/*
 * Waits until canDrawBehavior emits a non-null value, then hands every frame to a DoFrameCollector
 * that animates and places the models.
 */
package com.daltadex.teams.share3d.renderer

import com.google.android.filament.gltfio.FilamentAsset
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlin.jvm.internal.Ref

internal suspend fun ModelRenderer.collectDoFrameEvents(
    filamentAssetRef: Ref.ObjectRef<FilamentAsset?>
) {
    canDrawBehavior.filterNotNull().first()
    doFrameEvents.collect(DoFrameCollector(this, filamentAssetRef))
}
