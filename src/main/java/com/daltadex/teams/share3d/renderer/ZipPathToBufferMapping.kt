/*
 * Reads every file entry of a zip stream fully into memory and maps each entry name to a
 * ByteBuffer wrapping its bytes, skipping directories and entries whose names start with
 * "__MACOSX" or ".DS_Store". Two reference holders report back to the caller: the last entry path
 * ending in .gltf or .glb, and the path whose read ran out of memory.
 */
package com.daltadex.teams.share3d.renderer

import java.io.FileInputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.HashMap
import java.util.zip.ZipInputStream

import kotlin.io.readBytes
import kotlin.jvm.internal.Ref
import kotlin.text.endsWith
import kotlin.text.startsWith

suspend fun zipPathToBufferMapping(zipStream: FileInputStream, outOfMemoryPath: Ref.ObjectRef<String?>, gltfPath: Ref.ObjectRef<String?>): HashMap<String, Buffer> {
    val zipInputStream = ZipInputStream(zipStream)
    val pathBufferMapping = HashMap<String, Buffer>()
    while (true) {
        // A null entry marks the end of the archive, so the map is returned complete here.
        val zipEntry = zipInputStream.nextEntry ?: return pathBufferMapping
        if (!zipEntry.isDirectory && !zipEntry.name.startsWith("__MACOSX") && !zipEntry.name.startsWith(
                ".DS_Store"
            )
        ) {
            val path = zipEntry.name
            val bytes = try {
                zipInputStream.readBytes()
            } catch (error: OutOfMemoryError) {
                // On OutOfMemoryError the failing entry and all later ones are left out, and the
                // partial map is returned.
                outOfMemoryPath.element = path
                return pathBufferMapping
            }
            pathBufferMapping[path] = ByteBuffer.wrap(bytes)
            // If the archive holds several model files, the last one read overwrites gltfPath.
            if (path.endsWith(".gltf") or path.endsWith(".glb")) {
                gltfPath.element = path
            }
        }
    }
}
