/*
 * On each ARCore frame, advances the animation of every asset in filamentAssetArray. It then
 * rebuilds the root transform of only the asset held in the ref, using the renderer's translation,
 * rotation and scale.
 */
package com.daltadex.teams.share3d.renderer

import com.google.android.filament.TransformManager
import com.google.android.filament.gltfio.FilamentAsset
import com.google.ar.core.Frame
import com.daltadex.teams.share3d.m4Identity
import com.daltadex.teams.share3d.rotate
import com.daltadex.teams.share3d.scale
import com.daltadex.teams.share3d.translate
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class DoFrameCollector(
    private val renderer: ModelRenderer,
    private val filamentAssetRef: Ref.ObjectRef<FilamentAsset?>
) : FlowCollector<Frame> {
    override suspend fun emit(frame: Frame) {
        // Animate models
        renderer.filamentAssetArray.forEach { asset ->
            renderer.doAnimate(asset, frame)
        }
        // Other loaded assets keep whatever root transform they already have.
        filamentAssetRef.element?.let { root ->
            val tm: TransformManager = renderer.filament.engine.transformManager
            val rootTransformInstance = tm.getInstance(root.root)
            // The matrix starts from identity each frame, so nothing accumulates between frames.
            // For example, a rotate value of 1.5708 radians becomes about 90 degrees in the rotate
            // call below.
            var modelMatrix = translate(
                m4Identity(),
                renderer.translation.floatArray[0],
                renderer.translation.floatArray[1],
                renderer.translation.floatArray[2]
            )
            // Rotation is kept in radians; rotate() takes degrees around the Y axis
            modelMatrix = rotate(
                modelMatrix,
                renderer.rotate * 57.295776f,
                0.0f,
                1.0f,
                0.0f
            )
            modelMatrix = scale(
                modelMatrix,
                renderer.scale,
                renderer.scale,
                renderer.scale
            )
            // Without this call the computed matrix never reaches the engine, and the model stays
            // where it was.
            tm.setTransform(rootTransformInstance, modelMatrix.floatArray)
        }
    }
}
