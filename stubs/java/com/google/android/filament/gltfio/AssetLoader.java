/*
 * Stand-in: Filament (com.google.android.filament:filament-android, gltfio-android, filament-utils-android),
 * Google's native renderer, is not served by the registry. A plain stand-in: it keeps the scene description
 * that the app hands it in memory and draws nothing; there is no GPU backend on this host.
 * gltfio's asset loader. Parsing glTF and building renderables needs the native library, so no
 * asset can be made: both calls answer null, as gltfio does for data it can't load.
 */
package com.google.android.filament.gltfio;

import com.google.android.filament.Engine;
import com.google.android.filament.EntityManager;
import java.nio.Buffer;

public class AssetLoader {
    public AssetLoader(Engine engine, UbershaderLoader provider, EntityManager entities) {
    }

    public FilamentAsset createAssetFromBinary(Buffer buffer) {
        return null;
    }

    public FilamentAsset createAssetFromJson(Buffer buffer) {
        return null;
    }

    public void destroy() {
    }
}
