/*
 * On each lifecycle event, whatever its Int value, records the current model's path, name,
 * translation, rotation and scale in the view model.
 */
package com.daltadex.teams.share3d.renderer

import android.net.Uri
import com.google.android.filament.gltfio.FilamentAsset
import com.daltadex.teams.share3d.v3
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class LifecycleEventCollector(
    private val filamentAssetRef: Ref.ObjectRef<FilamentAsset?>,
    private val renderer: ModelRenderer,
    private val filePathRef: Ref.ObjectRef<Uri?>,
    private val fileNameRef: Ref.ObjectRef<String?>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Keep the placement of the current model so it can be restored
        val fileName = fileNameRef.element
        // Nothing is recorded before the first successful load. The path may still be null and is
        // saved as it is.
        if (filamentAssetRef.element != null && fileName != null) {
            renderer.viewModel.addFilamentAssetData(
                FilamentAssetData(
                    filePathRef.element,
                    fileName,
                    v3(
                        renderer.translation.floatArray[0],
                        renderer.translation.floatArray[1],
                        renderer.translation.floatArray[2]
                    ),
                    renderer.rotate,
                    renderer.scale
                )
            )
        }
    }
}
