/*
 * Handles only edit actions of type 0; other types are ignored. A successful load saves the
 * previous model's placement to the view model, then makes the new asset current in the refs, the
 * scene and the asset list. A failed load only triggers the failure callback and changes no state.
 */
package com.daltadex.teams.share3d.renderer

import android.net.Uri
import com.google.android.filament.gltfio.FilamentAsset
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.share3d.v3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class EditActionCollector(
    private val renderer: ModelRenderer,
    private val scope: CoroutineScope,
    private val filamentAssetRef: Ref.ObjectRef<FilamentAsset?>,
    private val fileNameRef: Ref.ObjectRef<String?>,
    private val filePathRef: Ref.ObjectRef<Uri?>
) : FlowCollector<ModelRenderer.EditAction> {
    override suspend fun emit(action: ModelRenderer.EditAction) {
        if (action.actionType == 0) {
            TeamsLogger.info("Share3DObj", "Select a new object ${action.fileName}")
            // The old placement is captured before loading, so the record saved below belongs to
            // the model being replaced.
            val preTranslation = v3(
                renderer.translation.floatArray[0],
                renderer.translation.floatArray[1],
                renderer.translation.floatArray[2]
            )
            val preRotate = renderer.rotate
            val preScale = renderer.scale

            val selectedAsset =
                renderer.loadAssets(action.filePath, action.fileName, true)
            if (selectedAsset != null) {
                // Nothing is saved on the first load, because no asset or name is current yet.
                if (filamentAssetRef.element != null && fileNameRef.element != null) {
                    renderer.viewModel.addFilamentAssetData(
                        FilamentAssetData(
                            filePathRef.element,
                            fileNameRef.element!!,
                            preTranslation,
                            preRotate,
                            preScale
                        )
                    )
                }
                // Scale is multiplied, not reset. For example, a current scale of 2 with a
                // defaultScale of 0.5 gives 1. Translation and rotation carry over unchanged.
                renderer.scale *= action.defaultScale
                filamentAssetRef.element = selectedAsset
                filePathRef.element = action.filePath
                fileNameRef.element = action.fileName
                renderer.filament.apply { scene.addEntities(selectedAsset.entities) }
                renderer.rendererCallback.onLoadSuccess(action.filePath, action.isFromLocal, action.isFromThirdParty, action.fileName)
                // Replaced assets stay in this list and in the scene, so the reported count grows
                // by one with each successful load.
                renderer.filamentAssetArray.add(selectedAsset)
                renderer.rendererCallback.on3DItemsChange(renderer.filamentAssetArray.size)
            } else {
                with(scope) {
                    renderer.rendererCallback.onLoadFailed()
                }
            }
        }
    }
}
