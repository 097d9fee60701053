/*
 * Stand-in: Filament (com.google.android.filament:filament-android, gltfio-android, filament-utils-android),
 * Google's native renderer, is not served by the registry. A plain stand-in: it keeps the scene description
 * that the app hands it (entities, transforms, lights, camera, viewport) in memory and draws nothing; there
 * is no GPU backend on this host.
 * The entities to draw and the indirect light.
 */
package com.google.android.filament;

import java.util.LinkedHashSet;
import java.util.Set;

public class Scene {
    private final Set<Integer> entities = new LinkedHashSet<>();
    private IndirectLight indirectLight;

    Scene() {
    }

    public void addEntity(int entity) {
        entities.add(entity);
    }

    public void addEntities(int[] toAdd) {
        for (int entity : toAdd) {
            entities.add(entity);
        }
    }

    public void removeEntities(int[] toRemove) {
        for (int entity : toRemove) {
            entities.remove(entity);
        }
    }

    public IndirectLight getIndirectLight() {
        return indirectLight;
    }

    public void setIndirectLight(IndirectLight indirectLight) {
        this.indirectLight = indirectLight;
    }
}
