/*
 * Builds a Filament asset from a glTF buffer taken from a zip. A .glb file is loaded directly. A
 * .gltf JSON file first has each external resource looked up in the path-to-buffer map and
 * registered. Only the JSON branch calls transformToUnitCube.
 */
package com.daltadex.teams.share3d.renderer

import com.google.android.filament.gltfio.FilamentAsset
import com.daltadex.teams.logging.TeamsLogger
import java.io.File
import java.nio.Buffer
import java.util.HashMap
import kotlin.jvm.internal.Ref

internal fun ModelRenderer.loadZipAsset(
    gltfPathRef: Ref.ObjectRef<String?>,
    gltfBuffer: Buffer,
    pathToBufferMapping: HashMap<String, Buffer>,
    isAnchor: Boolean
) : FilamentAsset {
    lateinit var asset: FilamentAsset
    // The !! operators throw if the path is null or the loader returns null.
    if (gltfPathRef.element!!.endsWith(".glb")) {
        asset = filament.assetLoader.createAssetFromBinary(gltfBuffer)!!
        filament.resourceLoader.loadResources(asset)
    } else {
        val prefix = File(gltfPathRef.element!!).toURI().resolve(".")
        asset = filament.assetLoader.createAssetFromJson(gltfBuffer)!!
        for (uri in asset.resourceUris) {
            // For example, the path /a/m/scene.gltf gives the prefix file:/a/m/, so the uri
            // tex/c.png becomes the key a/m/tex/c.png.
            val resourcePath = prefix.resolve(uri).toString().replace("file:/", "")
            // A resource missing from the map is only logged, and loading goes on without it.
            if (!pathToBufferMapping.containsKey(resourcePath)) {
                TeamsLogger.debug(
                    "Share3DObj",
                    "Could not find '$uri' in zip using prefix '$prefix' and base path '" +
                        gltfPathRef.element!! + "'"
                )
            } else {
                // The resource is registered under the uri as it appears in the glTF, not under
                // the map key.
                filament.resourceLoader.addResourceData(uri, pathToBufferMapping[resourcePath]!!)
            }
        }
        filament.resourceLoader.loadResources(asset)
        transformToUnitCube(asset, isAnchor)
    }
    return asset
}
