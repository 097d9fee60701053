/*
 * Stand-in: Filament (com.google.android.filament:filament-android, gltfio-android, filament-utils-android),
 * Google's native renderer, is not served by the registry. A plain stand-in: it keeps the scene description
 * that the app hands it (entities, transforms, lights, camera, viewport) in memory and draws nothing; there
 * is no GPU backend on this host.
 * Keeps each entity's local transform (a 4x4 column-major matrix).
 */
package com.google.android.filament;

import java.util.HashMap;
import java.util.Map;

public class TransformManager {
    private final Map<Integer, float[]> transforms = new HashMap<>();

    TransformManager() {
    }

    /** The instance of an entity's transform component; here the entity id itself. */
    public int getInstance(int entity) {
        return entity;
    }

    public void setTransform(int instance, float[] localTransform) {
        transforms.put(instance, localTransform.clone());
    }
}
