/*
 * Builds a Filament engine, renderer, scene, camera and view, and ties them to a SurfaceView
 * through UiHelper, whose callback manages the swap chain and viewport. A resize updates the
 * viewport and sets a flag that getNewViewport reads and clears. The asset and resource loaders
 * share the same engine. destroy tears down in reverse dependency order.
 */
package com.daltadex.teams.share3d

import android.content.Context
import android.view.Surface
import android.view.SurfaceView
import com.google.android.filament.Camera
import com.google.android.filament.Engine
import com.google.android.filament.EntityManager
import com.google.android.filament.Renderer
import com.google.android.filament.Scene
import com.google.android.filament.SwapChain
import com.google.android.filament.View
import com.google.android.filament.Viewport
import com.google.android.filament.android.DisplayHelper
import com.google.android.filament.android.UiHelper
import com.google.android.filament.gltfio.AssetLoader
import com.google.android.filament.gltfio.ResourceLoader
import com.google.android.filament.gltfio.UbershaderLoader

/**
 * Utility class that setup Filament to draw into a [SurfaceView]
 */
class Filament(context: Context, val surfaceView: SurfaceView) {

    // EGL context the engine is created with; released in destroy()
    private val eglContext = createEglContext()
    val engine = Engine.create(eglContext)
    val renderer = engine.createRenderer()
    val scene = engine.createScene()

    val camera: Camera = engine.createCamera(engine.entityManager.create()).apply {
        // Aperture f/16, shutter 1/125 s and ISO 100.
        setExposure(16.0f, 1 / 125.0f, 100.0f)
    }

    val view: View = engine.createView().apply {
        camera = this@Filament.camera
        scene = this@Filament.scene
    }

    /**
     * Null until UiHelper reports a native window, and null again after detach.
     */
    var swapChain: SwapChain? = null
    val assetLoader = AssetLoader(engine, UbershaderLoader(engine), EntityManager.get())
    val resourceLoader = ResourceLoader(engine)
    val displayHelper = DisplayHelper(context)
    val uiHelper = UiHelper(UiHelper.ContextErrorPolicy.DONT_CHECK).also {
        it.renderCallback = object : UiHelper.RendererCallback {
            override fun onResized(width: Int, height: Int) {
                view.viewport = Viewport(0, 0, width, height)
                onViewportChanged = true
            }

            override fun onNativeWindowChanged(surface: Surface) {
                // Drop the old swap chain before making one for the new surface, so at most one is
                // held.
                swapChain?.let { engine.destroySwapChain(it) }
                swapChain = engine.createSwapChain(surface)
                displayHelper.attach(renderer, surfaceView.display)
            }

            override fun onDetachedFromSurface() {
                displayHelper.detach()
                swapChain?.let {
                    engine.destroySwapChain(it)
                    // Waits for pending GPU work to finish before the surface goes away.
                    engine.flushAndWait()
                    swapChain = null
                }
            }

        }
        it.attachTo(surfaceView)
    }

    private var onViewportChanged = false
    var timestamp  = 0L
    /**
     * One-shot read: after a resize to 1080x1920, the first call returns Viewport(0, 0, 1080,
     * 1920) and later calls return null until the next resize.
     */
    fun getNewViewport(): Viewport? {
        return if (onViewportChanged) {
            onViewportChanged = false
            view.viewport
        } else null
    }

    /**
     * Clean up and free Filament resources.
     */
    fun destroy() {
        // Detach first so no callback touches the engine while it is being freed.
        uiHelper.detach()
        resourceLoader.destroy()
        assetLoader.destroy()
        // Loaders are freed before the engine that created them.
        engine.destroy()
        destroyEglContext(eglContext)
    }
}
