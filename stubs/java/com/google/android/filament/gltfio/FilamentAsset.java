/*
 * Stand-in: Filament (com.google.android.filament:filament-android, gltfio-android, filament-utils-android),
 * Google's native renderer, is not served by the registry. A plain stand-in: it keeps the scene description
 * that the app hands it in memory and draws nothing; there is no GPU backend on this host.
 * A loaded glTF asset: its root entity, entities, resource URIs, bounds and animator. The
 * stand-in's AssetLoader makes none.
 */
package com.google.android.filament.gltfio;

import com.google.android.filament.Box;

public class FilamentAsset {
    private final int root;
    private final int[] entities;
    private final String[] resourceUris;
    private final Box boundingBox = new Box();
    private final Animator animator = new Animator();

    FilamentAsset(int root, int[] entities, String[] resourceUris) {
        this.root = root;
        this.entities = entities;
        this.resourceUris = resourceUris;
    }

    public int getRoot() {
        return root;
    }

    public int[] getEntities() {
        return entities;
    }

    public String[] getResourceUris() {
        return resourceUris;
    }

    public Box getBoundingBox() {
        return boundingBox;
    }

    public Animator getAnimator() {
        return animator;
    }
}
