/*
 * Stand-in: Filament (com.google.android.filament:filament-android, gltfio-android, filament-utils-android),
 * Google's native renderer, is not served by the registry. A plain stand-in: it keeps the scene description
 * that the app hands it (entities, transforms, lights, camera, viewport) in memory and draws nothing; there
 * is no GPU backend on this host.
 * An axis-aligned box: its centre and half extent.
 */
package com.google.android.filament;

public class Box {
    private final float[] center = new float[3];
    private final float[] halfExtent = new float[3];

    public Box() {
    }

    public float[] getCenter() {
        return center;
    }

    public float[] getHalfExtent() {
        return halfExtent;
    }
}
