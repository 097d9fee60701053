/*
 * Responds to integer values from a flow. For 1 it saves the held asset, its path, its name and
 * the renderer transform into the view model. For 0 it reloads every stored asset and restores the
 * held asset from that saved state. The three Ref holders are written in place, so any code
 * holding the same Ref sees the changes.
 */
package com.daltadex.teams.share3d.renderer

import android.net.Uri
import com.google.android.filament.gltfio.FilamentAsset
import com.daltadex.teams.logging.TeamsLogger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class AssetReloadCollector(private val filamentAsset: Ref.ObjectRef<FilamentAsset>, private val renderer: ModelRenderer, private val filePath: Ref.ObjectRef<Uri>, private val fileName: Ref.ObjectRef<String>) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        when (value) {
            0 -> {
                // Each listed asset is reloaded first, and the current asset is reloaded
                // separately after them.
                renderer.viewModel.getFilamentAssetDataList().forEach { item ->
                    renderer.reloadAssets(item, item.fileName)
                }
                val filamentAssetData = renderer.viewModel.currentFilamentAsset
                if (filamentAssetData != null) {
                    val fAsset = renderer.reloadAssets(filamentAssetData, filamentAssetData.fileName)
                    if (fAsset != null) {
                        // The reloaded asset is adopted only when no asset is held, so a held
                        // asset and its transform are never overwritten here.
                        if (filamentAsset.element == null) {
                            filamentAsset.element = fAsset
                            filePath.element = filamentAssetData.filePath
                            fileName.element = filamentAssetData.fileName
                            renderer.translation = filamentAssetData.translation
                            renderer.scale = filamentAssetData.scale
                            renderer.rotate = filamentAssetData.rotate
                        }
                    }
                }
                // Drawing is signalled only when at least one asset is loaded, but the item count
                // is reported even when it is zero.
                if (renderer.filamentAssetArray.size > 0) renderer.canDrawBehavior.tryEmit(Unit)
                renderer.rendererCallback.on3DItemsChange(renderer.filamentAssetArray.size)
                TeamsLogger.info("Share3DObj", "reload size: ${renderer.filamentAssetArray.size}")
            }
            1 -> {
                if (filamentAsset.element != null) {
                    // Nothing is saved when no asset is held, so any earlier saved state stays in
                    // place.
                    renderer.viewModel.currentFilamentAsset = FilamentAssetData(filePath.element, fileName.element!!, renderer.translation, renderer.rotate, renderer.scale)
                }
            }
        }
    }
}
