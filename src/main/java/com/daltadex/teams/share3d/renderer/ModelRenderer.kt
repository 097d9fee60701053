/*
 * Places glTF and GLB models, loaded from a URI or a zip, into an ARCore scene drawn with
 * Filament, and applies touch gestures and per-frame animation to them. The public do* methods
 * only push values into four shared flows. Collectors started in init on the main dispatcher
 * consume those values and share the current frame, the anchor and the selected asset as local
 * state. Loading goes through loadAssets, which picks a zip or GLB loader; each loader reads bytes
 * off the main thread, builds the asset, loads its resources and fits it with transformToUnitCube.
 * A LIFECYCLE_ONSTART value, sent on the first frame, enables animation, any other lifecycle value
 * disables it and drops the anchor, and destroy stops every collector.
 */
package com.daltadex.teams.share3d.renderer

import android.content.Context
import android.net.Uri
import androidx.core.net.toFile
import com.google.android.filament.gltfio.FilamentAsset
import com.google.android.filament.utils.Float3
import com.google.android.filament.utils.transpose
import com.google.ar.core.Anchor
import com.google.ar.core.Frame
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.share3d.ArCoreManager
import com.daltadex.teams.share3d.Filament
import com.daltadex.teams.share3d.Share3DFileViewModel
import com.daltadex.teams.share3d.V3
import com.daltadex.teams.share3d.m4Identity
import com.daltadex.teams.share3d.rotate
import com.daltadex.teams.share3d.scale
import com.daltadex.teams.share3d.translate
import com.daltadex.teams.share3d.v3Origin
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStream
import java.io.RandomAccessFile
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit
import java.util.zip.ZipInputStream
import kotlin.jvm.internal.Ref
import kotlin.math.PI
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ModelRenderer(
    private val context: Context,
    internal val viewModel: Share3DFileViewModel,
    internal val arCore: ArCoreManager,
    internal val filament: Filament,
    internal val rendererCallback: ModelRendererCallback
) {
    companion object {
        /**
         * Only this action type is handled by the edit collector; any other actionType is ignored.
         */
        const val ACTION_SELECT = 0

        /**
         * Both codes travel on lifecycleEvents, so they don't clash with ACTION_SELECT's value of
         * 0; only ONSTART enables drawing, and every other number disables it.
         */
        const val LIFECYCLE_ONSTART = 0
        const val LIFECYCLE_ONPAUSE = 1
    }

    /**
     * Treated as radians: it is multiplied by 180/PI before it reaches rotate(), and is reset to 0
     * by Reset events and by anchored loads.
     */
    var rotate = 0.0f
    /**
     * Holds every asset added to the scene, whether by edit selection or by reloadAssets; each one
     * is animated per frame, and the list size is reported through on3DItemsChange.
     */
    internal val filamentAssetArray: MutableList<FilamentAsset> = mutableListOf()
    /**
     * With no replay, one extra slot and DROP_OLDEST, tryEmit never fails or suspends, a slow
     * collector sees only the newest pending value, and values sent before the collector
     * subscribes are lost; the three flows below use the same settings.
     */
    internal val modelEvents = MutableSharedFlow<ModelEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    internal val doFrameEvents = MutableSharedFlow<Frame>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    internal val editEvents = MutableSharedFlow<EditAction>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    internal val lifecycleEvents = MutableSharedFlow<Int>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Fallback position for the selected asset while no anchor exists.
     */
    internal var translation: V3 = v3Origin

    /**
     * Uniform scale for the selected asset; an anchored load sets it to that load's scaleFactor.
     */
    var scale = 1.0f

    private var isTheFirstFrame = true
    /**
     * Unit while drawing is allowed, null otherwise; as a StateFlow it only re-emits when the
     * value actually changes.
     */
    internal val canDrawBehavior: MutableStateFlow<Unit?> = MutableStateFlow(null)

    /**
     * Every collector runs on the main thread, so the locals shared below are never touched
     * concurrently; the loaders switch to Dispatchers.IO only inside withContext.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    init {
        coroutineScope.launch {
            // State shared by the event collectors below
            var currentFrame: Frame? = null
            var anchor: Anchor? = null
            var selectedAsset: FilamentAsset? = null

            launch {
                lifecycleEvents.collect { life ->
                    canDrawBehavior.value = if (life == LIFECYCLE_ONSTART) Unit else null
                }
            }
            launch {
                modelEvents.collect { event ->
                    when (event) {
                        is ModelEvent.Initial -> {
                            // Hit-tests the latest frame at the touch point, and the first hit
                            // replaces the anchor, with the old anchor detached; with no frame or
                            // no hit the anchor stays as it is.
                            currentFrame?.hitTest(event.x, event.y)?.firstOrNull()?.let { hit ->
                                anchor?.detach()
                                anchor = hit.createAnchor()
                            }
                        }
                        is ModelEvent.Move -> {
                            currentFrame?.hitTest(event.x, event.y)?.firstOrNull()?.let { hit ->
                                anchor?.detach()
                                anchor = hit.createAnchor()
                            }
                        }
                        is ModelEvent.Reset -> {
                            // Scale takes the event's value and rotation returns to zero.
                            scale = event.reset
                            rotate = 0.0f
                        }
                        is ModelEvent.Rotate -> rotate = event.rotate
                        is ModelEvent.Scale -> scale = event.scale
                        is ModelEvent.Update -> {
                            rotate = event.rotate
                            scale = event.scale
                        }
                    }
                    // After every event, rebuilds the selected asset's whole transform, replacing
                    // the one set by transformToUnitCube: translate to the anchor pose (or to
                    // translation), rotate by the angle converted to degrees with axis (0, 1, 0),
                    // then scale uniformly.
                    selectedAsset?.let { asset ->
                        val tm = filament.engine.transformManager
                        val t = anchor?.pose?.translation ?: translation.floatArray
                        var m = translate(m4Identity(), t[0], t[1], t[2])
                        m = rotate(m, rotate * (180f / PI.toFloat()), 0f, 1f, 0f)
                        m = scale(m, scale, scale, scale)
                        tm.setTransform(tm.getInstance(asset.root), m.floatArray)
                    }
                }
            }
            launch {
                doFrameEvents.collect { frame ->
                    currentFrame = frame
                    // Each frame still updates currentFrame for hit-testing, but animation runs
                    // only while drawing is allowed.
                    if (canDrawBehavior.value != null) {
                        filamentAssetArray.forEach { doAnimate(it, frame) }
                    }
                }
            }
            launch {
                editEvents.collect { action ->
                    if (action.actionType == ACTION_SELECT) {
                        // This is an anchored load, so transformToUnitCube also resets scale and
                        // rotate for this asset.
                        val asset = loadAssets(action.filePath, action.fileName, isAnchor = true)
                        if (asset == null) {
                            rendererCallback.onLoadFailed()
                        } else {
                            filament.scene.addEntities(asset.entities)
                            filamentAssetArray.add(asset)
                            // The newest loaded asset becomes the one that gestures move; earlier
                            // assets keep their last transform.
                            selectedAsset = asset
                            rendererCallback.onLoadSuccess(
                                action.filePath,
                                action.isFromLocal,
                                action.isFromThirdParty,
                                action.fileName
                            )
                            rendererCallback.on3DItemsChange(filamentAssetArray.size)
                        }
                    }
                }
            }
            launch {
                // When the value becomes null, the anchor is detached and forgotten, so the next
                // gesture rebuild falls back to translation.
                canDrawBehavior.collect { canDraw ->
                    if (canDraw == null) {
                        anchor?.detach()
                        anchor = null
                    }
                }
            }
        }
    }

    /**
     * Restores a saved asset at its stored translation, rotation and scale. Unlike edit selection,
     * it doesn't select the asset, fires no callback and leaves the scale and rotate fields alone,
     * because isAnchor is false. It returns null when filePath is null or loading fails.
     */
    internal suspend fun reloadAssets(data: FilamentAssetData, fileName: String): FilamentAsset? {
        data.filePath?.let { filePath ->
            loadAssets(filePath, fileName)?.let { fileAsset ->
                filament.scene.addEntities(fileAsset.entities)
                val tm = filament.engine.transformManager
                val transformMatrix = tm.getInstance(fileAsset.root)
                var m = translate(m4Identity(), data.translation.floatArray[0], data.translation.floatArray[1], data.translation.floatArray[2])
                m = rotate(m, data.rotate * (180f / PI.toFloat()), 0f, 1f, 0f)
                m = scale(m, data.scale, data.scale, data.scale)
                // Overwrites the transform that transformToUnitCube set during loading.
                tm.setTransform(transformMatrix, m.floatArray)
                filamentAssetArray.add(fileAsset)
                return fileAsset
            }
        }
        return null
    }

    internal fun doAnimate(filaAsset: FilamentAsset, frame: Frame) {
        val animator = filaAsset.animator
        if (animator.animationCount > 0) {
            // Loops animation 0 over frame time: a timestamp of 7,500,000,000 ns is 7.5 s, and
            // with a 2 s animation, 7.5 % 2 gives 1.5 s.
            animator.applyAnimation(0, ((frame.timestamp.toDouble() / TimeUnit.SECONDS.toNanos(1))).toFloat() % animator.getAnimationDuration(0))
            animator.updateBoneMatrices()
        }
    }

    /**
     * Reads the whole GLB into a heap buffer off the main thread, then loads its resources and
     * fits it on the caller's dispatcher. Any exception, including a null result from
     * createAssetFromBinary hitting !!, is logged and yields null; a stream that can't be opened
     * also yields null.
     */
    private suspend fun loadGLBAssets(filePath: Uri, isAnchor: Boolean): FilamentAsset? {
        try {
            // Load the glb asset
            val filaAsset = withContext(Dispatchers.IO) {
                getInputStream(filePath)?.use { input ->
                    val bytes = input.readBytes()
                    val buffer = ByteBuffer.wrap(bytes)
                    filament.assetLoader.createAssetFromBinary(buffer)!!
                }
            }

            // Load the glb files into memory
            filaAsset?.let { assets ->
                filament.resourceLoader.loadResources(assets)
                transformToUnitCube(assets, isAnchor = isAnchor)
            }
            return filaAsset
        } catch (exception: Exception) {
            TeamsLogger.error("Share3DObj", exception, "fail to load glb file.")
        }
        return null
    }

    /**
     * Builds an asset from a .gltf file URI and resolves each external resource by appending its
     * URI string to the .gltf file's directory path. toFile accepts only file-scheme URIs, and
     * this loader catches nothing, so errors reach the caller.
     */
    private suspend fun loadGLtfAssets(filePath: Uri, isAnchor: Boolean): FilamentAsset? {
        val gltfPath = filePath.toFile().absolutePath
        val assetRoot = gltfPath.substring(0, gltfPath.lastIndexOf('/'))

        // Load the gltf asset
        val filaAsset = withContext(Dispatchers.IO) {
            getInputStream(filePath)?.use { input ->
                val bytes = ByteArray(input.available())
                input.read(bytes)
                val buffer = ByteBuffer.wrap(bytes)
                filament.assetLoader.createAssetFromJson(buffer)!!
            }
        }

        filaAsset?.let { asset ->
            // Load the gltf ref files into resource loader
            for (resourceFileName in asset.resourceUris) {
                val uri: Uri = Uri.parse("$assetRoot$resourceFileName")
                readAsset(uri)?.let { filament.resourceLoader.addResourceData(resourceFileName, it) }
            }

            // Load gltf asset into scene
            filament.resourceLoader.loadResources(asset)

            // Transform gltf asset into unit cube
            transformToUnitCube(asset, isAnchor = isAnchor)
        }
        return filaAsset
    }

    /**
     * Opens android-scheme URIs from the app assets and all others through the content resolver.
     * For the path /assets/models/chair.glb, substring(8) drops the eight-character /assets/
     * prefix and opens models/chair.glb; other android paths give null, and any exception is
     * logged and gives null.
     */
    private fun getInputStream(uri: Uri): InputStream? {
        return try {
            if (uri.scheme.equals("android")) {
                if (uri.path!!.startsWith("/assets/")) {
                    context.assets.open(uri.path!!.substring(8))
                } else {
                    null
                }
            } else {
                context.contentResolver.openInputStream(uri)
            }
        } catch (fileNotFound: FileNotFoundException) {
            TeamsLogger.error("Share3DObj", fileNotFound, "Can't load this file.")
            null
        } catch (exception: Exception) {
            TeamsLogger.error("Share3DObj", exception, "fail to load file.")
            null
        }
    }

    /**
     * Reads the whole stream into memory and closes it; returns null when the stream can't be
     * opened.
     */
    private fun readAsset(assetName: Uri): ByteBuffer? {
        TeamsLogger.debug("Renderer", "assetName: $assetName")
        val input = getInputStream(assetName)
        return if (input != null) {
            val bytes = input.use { it.readBytes() }
            ByteBuffer.wrap(bytes)
        } else {
            null
        }
    }

    /**
     * Unpacks a zip that holds a .gltf or .glb plus its resources: the zip bytes are copied into a
     * temp file in the cache dir, then streamed back entry by entry into an in-memory map keyed by
     * entry path.
     */
    private suspend fun loadZip(filePath: Uri, isAnchor: Boolean): FilamentAsset? {
        val zipBuffer = readAsset(filePath) ?: return null
        val zipInputFileAndStream = withContext(Dispatchers.IO) {
            val tempZipFile = File.createTempFile("incoming", "zip", context.cacheDir)
            RandomAccessFile(tempZipFile, "rw").use { it.channel.write(zipBuffer) }
            FileInputStream(tempZipFile) to tempZipFile
        }

        val zipInputStream = zipInputFileAndStream.first
        val tempZipFile = zipInputFileAndStream.second
        // Mutable holders written inside the IO block and read after it; element stays null until
        // an entry sets it.
        val oomBufferName = Ref.ObjectRef<String>()
        val gltfPathBeforeCallGLtfAssetLoader = Ref.ObjectRef<String>()
        val pathToBufferMapping = withContext(Dispatchers.IO) {
            // Deflate every entry of the zip into memory, keyed by its path
            val mapping = HashMap<String, Buffer>()
            ZipInputStream(zipInputStream).use { zip ->
                var entry = zip.nextEntry
                while (entry != null) {
                    if (!entry.isDirectory) {
                        val entryPath = entry.name
                        if (entryPath.endsWith(".gltf") || entryPath.endsWith(".glb")) {
                            // If several model entries exist, the last one in the zip wins.
                            gltfPathBeforeCallGLtfAssetLoader.element = entryPath
                        }
                        try {
                            mapping[entryPath] = ByteBuffer.wrap(zip.readBytes())
                        } catch (error: OutOfMemoryError) {
                            // Reading stops at the first entry that doesn't fit in memory, and the
                            // load then returns null.
                            oomBufferName.element = entryPath
                            break
                        }
                    }
                    entry = zip.nextEntry
                }
            }
            mapping
        }

        tempZipFile.delete()

        // This check comes before the memory check, so if memory ran out before any model entry
        // was reached, the missing-model message is the one logged.
        if (gltfPathBeforeCallGLtfAssetLoader.element == null) {
            TeamsLogger.info("Share3DObj", "Could not find .gltf or .glb in the zip.")
            return null
        }

        if (oomBufferName.element != null) {
            TeamsLogger.info("Share3DObj", "Out of memory while deflating ${oomBufferName.element}")
            return null
        }

        val filaBuffer = pathToBufferMapping[gltfPathBeforeCallGLtfAssetLoader.element]!!
        try {
            // Asset creation and resource loading run on the main thread.
            val filaAsset = withContext(Dispatchers.Main) {
                (if (gltfPathBeforeCallGLtfAssetLoader.element.endsWith(".gltf")) filament.assetLoader.createAssetFromJson(filaBuffer) else filament.assetLoader.createAssetFromBinary(filaBuffer))?.also { fileAsset ->
                    pathToBufferMapping.remove(gltfPathBeforeCallGLtfAssetLoader.element)
                    for (name in fileAsset.resourceUris) {
                        // Resources are looked up relative to the model's folder: for the model
                        // entry scenes/car.gltf and the resource tex/a.png the key is
                        // scenes/tex/a.png, and for a top-level model it is tex/a.png. A missing
                        // entry throws at !!, which the catch below logs before returning null.
                        val entryDir = gltfPathBeforeCallGLtfAssetLoader.element.substringBeforeLast('/', "")
                        val entryKey = if (entryDir.isEmpty()) name else "$entryDir/$name"
                        filament.resourceLoader.addResourceData(name, pathToBufferMapping[entryKey]!!)
                    }
                    filament.resourceLoader.loadResources(fileAsset)
                    transformToUnitCube(fileAsset, isAnchor = isAnchor)
                }
            }
            return filaAsset
        } catch (exception: Exception) {
            TeamsLogger.error("Share3DObj", exception, "Can't load this zip file.")
        }
        return null
    }

    /**
     * Fits the asset to a fixed size and distance. With half extents (0.5, 1, 0.25), the largest
     * is 1, so maxExtent is 6 and scaleFactor is 1/6; center.z grows by 24, so after translating
     * by -center and scaling, the box center lands at z = -4 and its largest half extent becomes
     * 1/6. An empty box gives maxExtent 0 and an infinite scaleFactor.
     */
    internal fun transformToUnitCube(
        assets: FilamentAsset,
        isAnchor: Boolean
    ) {
        val tm = filament.engine.transformManager
        var center = Float3(assets.boundingBox.center[0], assets.boundingBox.center[1], assets.boundingBox.center[2])
        var halfExtent = Float3(assets.boundingBox.halfExtent[0], assets.boundingBox.halfExtent[1], assets.boundingBox.halfExtent[2])
        val maxExtent = max(halfExtent.x, max(halfExtent.y, halfExtent.z)) * 6.0f
        val scaleFactor = 1.0f / maxExtent
        center.z += 4.0f / scaleFactor
        var m = com.google.android.filament.utils.scale(Float3(scaleFactor, scaleFactor, scaleFactor)) *
            com.google.android.filament.utils.translation(-center)
        // The matrix is transposed and flattened before it is handed to setTransform.
        tm.setTransform(tm.getInstance(assets.root), transpose(m).toFloatArray())

        // Reset scale and rotate.
        if (isAnchor) {
            scale = scaleFactor
            rotate = 0.0f
        }
    }

    /**
     * Chooses the loader by case-sensitive file-name suffix, .zip or .glb; any other name, .gltf
     * included, gives null.
     */
    internal suspend fun loadAssets(
        uri: Uri,
        fileName: String,
        isAnchor: Boolean = false
    ): FilamentAsset? {
        return if (fileName.endsWith(".zip")) loadZip(uri, isAnchor) else if (fileName.endsWith(".glb")) loadGLBAssets(uri, isAnchor) else null
    }

    /**
     * Stops every collector; values from later do* calls go to flows with no subscribers and are
     * dropped.
     */
    fun destroy() {
        coroutineScope.cancel()
    }

    // The first frame reports the start lifecycle
    fun doFrame(frame: Frame) {
        if (isTheFirstFrame) {
            isTheFirstFrame = false
            doLifecycle(LIFECYCLE_ONSTART)
        }

        doFrameEvents.tryEmit(frame)
    }

    fun doEdit(action: EditAction) {
        TeamsLogger.debug("Share3DObj", "action:$action")
        editEvents.tryEmit(
            action
        )
    }

    fun doGesture(modelEvent: ModelEvent) {
        // Initial gestures are dropped while arCore reports isFrameNotInitialized; all other
        // events pass through.
        if (modelEvent is ModelEvent.Initial && arCore.isFrameNotInitialized()) {
            return
        }

        modelEvents.tryEmit(modelEvent)
    }

    fun doLifecycle(life: Int) {
        TeamsLogger.debug("Share3DObj", "life:$life")
        lifecycleEvents.tryEmit(life)
    }

    /**
     * Called from the edit collector on the main thread.
     */
    interface ModelRendererCallback {
        fun on3DItemsChange(count: Int)
        fun onLoadSuccess(
            uri: Uri,
            isFromLocal: Boolean,
            isFromThirdParty: Boolean,
            externalFileName: String
        )

        fun onLoadFailed()
    }

    data class EditAction(
        val actionType: Int,
        val filePath: Uri,
        val defaultScale: Float = 1f,
        val isFromLocal: Boolean = false,
        val isFromThirdParty: Boolean = false,
        val fileName: String
    )

    /**
     * Initial and Move carry screen coordinates for hit-testing, while Rotate, Scale, Update and
     * Reset set absolute values rather than deltas.
     */
    sealed class ModelEvent {
        data class Initial(val x: Float, val y: Float) : ModelEvent()
        data class Move(val x: Float, val y: Float) : ModelEvent()
        data class Reset(val reset: Float) : ModelEvent()
        data class Rotate(val rotate: Float) : ModelEvent()
        data class Scale(val scale: Float) : ModelEvent()
        data class Update(val rotate: Float, val scale: Float) : ModelEvent()
    }
}
