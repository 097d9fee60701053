/*
 * Stand-in: Filament (com.google.android.filament:filament-android, gltfio-android, filament-utils-android),
 * Google's native renderer, is not served by the registry. A plain stand-in: it keeps the scene description
 * that the app hands it in memory and draws nothing; there is no GPU backend on this host.
 * gltfio's resource loader: keeps the external resources (buffers, textures) of assets by URI.
 */
package com.google.android.filament.gltfio;

import com.google.android.filament.Engine;
import java.nio.Buffer;
import java.util.HashMap;
import java.util.Map;

public class ResourceLoader {
    private final Map<String, Buffer> resources = new HashMap<>();

    public ResourceLoader(Engine engine) {
    }

    public ResourceLoader addResourceData(String uri, Buffer buffer) {
        resources.put(uri, buffer);
        return this;
    }

    public ResourceLoader loadResources(FilamentAsset asset) {
        return this;
    }

    public ResourceLoader evictResourceData() {
        resources.clear();
        return this;
    }

    public void destroy() {
        resources.clear();
    }
}
