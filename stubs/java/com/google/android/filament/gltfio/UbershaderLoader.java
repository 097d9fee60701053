/*
 * Stand-in: Filament (com.google.android.filament:filament-android, gltfio-android, filament-utils-android),
 * Google's native renderer, is not served by the registry. A plain stand-in: it keeps the scene description
 * that the app hands it in memory and draws nothing; there is no GPU backend on this host.
 * gltfio's material provider (precompiled ubershaders).
 */
package com.google.android.filament.gltfio;

import com.google.android.filament.Engine;

public class UbershaderLoader {
    public UbershaderLoader(Engine engine) {
    }
}
