/*
 * Stand-in: Filament (com.google.android.filament:filament-android, gltfio-android, filament-utils-android),
 * Google's native renderer, is not served by the registry. A plain stand-in: it keeps the scene description
 * that the app hands it (entities, transforms, lights, camera, viewport) in memory and draws nothing; there
 * is no GPU backend on this host.
 * The render target made for a native window.
 */
package com.google.android.filament;

public class SwapChain {
    private final Object surface;

    SwapChain(Object surface) {
        this.surface = surface;
    }
}
