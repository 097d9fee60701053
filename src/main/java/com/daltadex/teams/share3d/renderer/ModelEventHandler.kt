/*
 * Applies gesture events to the renderer's rotation, scale and translation, and on Reset clears
 * the scene and all stored assets. Update and Rotate both keep the rotation wrapped into [0, 2π).
 * Scale is always multiplicative, and Move adds to the current translation. The loop runs for as
 * long as the event flow keeps emitting.
 */
package com.daltadex.teams.share3d.renderer

import android.net.Uri
import com.google.android.filament.gltfio.FilamentAsset
import kotlin.jvm.internal.Ref
import kotlin.math.PI
import kotlin.math.ceil
import kotlin.math.floor
import kotlinx.coroutines.flow.collect

internal class ModelEventHandler(private val renderer: ModelRenderer, private val filamentAsset: Ref.ObjectRef<FilamentAsset>, private val filePath: Ref.ObjectRef<Uri>, private val fileName: Ref.ObjectRef<String>) {

    suspend fun run() {
        renderer.modelEvents.collect { action ->
            when (action) {
                // Placement from a tap is ModelEventCollector's.
                is ModelRenderer.ModelEvent.Initial -> {}
                is ModelRenderer.ModelEvent.Update -> {
                    // Update adds its rotation delta and multiplies the scale, both within one
                    // event.
                    var rotate = renderer.rotate + action.rotate
                    // Wrap the rotation into [0, 2π)
                    if (rotate < 0) {
                        // For example, rotate = -1 gives x ≈ 0.159, and ceil gives 1, so rotate
                        // becomes about 5.283. This adds the fewest whole turns that make the
                        // value non-negative.
                        val x = -(rotate / (PI * 2).toFloat())
                        rotate += ceil(x) * (PI * 2).toFloat()
                    } else if (rotate >= (PI * 2).toFloat()) {
                        // For example, rotate = 7 gives x ≈ 1.114, and floor gives 1, so rotate
                        // becomes about 0.717.
                        val x = rotate / (PI * 2).toFloat()
                        rotate -= floor(x) * (PI * 2).toFloat()
                    }
                    val scale = renderer.scale * action.scale
                    renderer.rotate = rotate
                    renderer.scale = scale
                }
                is ModelRenderer.ModelEvent.Rotate -> {
                    // The Rotate delta is scaled by 0.03 and subtracted, so a delta of 10 lowers
                    // the rotation by 0.3 radians before wrapping.
                    var rotate = renderer.rotate - action.rotate * 0.03f
                    // Wrap the rotation into [0, 2π)
                    if (rotate < 0) {
                        val x = -(rotate / (PI * 2).toFloat())
                        rotate += ceil(x) * (PI * 2).toFloat()
                    } else if (rotate >= (PI * 2).toFloat()) {
                        val x = rotate / (PI * 2).toFloat()
                        rotate -= floor(x) * (PI * 2).toFloat()
                    }
                    renderer.rotate = rotate
                }
                is ModelRenderer.ModelEvent.Scale -> {
                    // A factor of 0.5 halves the scale and 2 doubles it. A factor of 0 keeps the
                    // scale at zero through every later event.
                    renderer.scale *= action.scale
                }
                is ModelRenderer.ModelEvent.Move -> {
                    // Components 0 and 2 change in place, and component 1 is left alone. For
                    // example, an x of 100 adds 0.1.
                    renderer.translation.floatArray[0] += action.x * 0.001f
                    renderer.translation.floatArray[2] += action.y * 0.001f
                }
                is ModelRenderer.ModelEvent.Reset -> {
                    // The held asset's entities are removed from the scene before those of every
                    // asset in the array.
                    val asset = filamentAsset.element
                    if (asset != null) {
                        with(renderer.filament) { scene.removeEntities(asset.entities) }
                    }
                    filamentAsset.element = null
                    filePath.element = null
                    fileName.element = null
                    renderer.filamentAssetArray.forEach { asset ->
                        with(renderer.filament) { scene.removeEntities(asset.entities) }
                    }
                    renderer.filamentAssetArray.clear()
                    // Cached resource data is evicted only after all entities are out of the
                    // scene.
                    with(renderer.filament) { resourceLoader.evictResourceData() }
                    renderer.viewModel.currentFilamentAsset = null
                    renderer.viewModel.clear()
                    // Listeners are told the count is 0, which matches the emptied array.
                    renderer.rendererCallback.on3DItemsChange(0)
                }
            }
        }
    }
}
