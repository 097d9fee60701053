/*
 * Stand-in: Filament (com.google.android.filament:filament-android, gltfio-android, filament-utils-android),
 * Google's native renderer, is not served by the registry. A plain stand-in: it keeps the scene description
 * that the app hands it (entities, transforms, lights, camera, viewport) in memory and draws nothing; there
 * is no GPU backend on this host.
 * The renderer: with no GPU backend every frame is skipped (beginFrame answers false, as
 * Filament does for a frame it can't draw).
 */
package com.google.android.filament;

public class Renderer {
    Renderer() {
    }

    public boolean beginFrame(SwapChain swapChain, long frameTimeNanos) {
        return false;
    }

    public void render(View view) {
    }

    public void endFrame() {
    }
}
