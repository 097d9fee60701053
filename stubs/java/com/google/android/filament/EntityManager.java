/*
 * Stand-in: Filament (com.google.android.filament:filament-android, gltfio-android, filament-utils-android),
 * Google's native renderer, is not served by the registry. A plain stand-in: it keeps the scene description
 * that the app hands it (entities, transforms, lights, camera, viewport) in memory and draws nothing; there
 * is no GPU backend on this host.
 * Hands out entity ids.
 */
package com.google.android.filament;

import java.util.concurrent.atomic.AtomicInteger;

public class EntityManager {
    private static final EntityManager INSTANCE = new EntityManager();
    private final AtomicInteger next = new AtomicInteger(1);

    private EntityManager() {
    }

    public static EntityManager get() {
        return INSTANCE;
    }

    public int create() {
        return next.getAndIncrement();
    }
}
