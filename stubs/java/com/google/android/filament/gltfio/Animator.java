/*
 * Stand-in: Filament (com.google.android.filament:filament-android, gltfio-android, filament-utils-android),
 * Google's native renderer, is not served by the registry. A plain stand-in: it keeps the scene description
 * that the app hands it in memory and draws nothing; there is no GPU backend on this host.
 * An asset's animations; the stand-in's assets have none.
 */
package com.google.android.filament.gltfio;

public class Animator {
    Animator() {
    }

    public int getAnimationCount() {
        return 0;
    }

    public float getAnimationDuration(int animationIndex) {
        return 0f;
    }

    public void applyAnimation(int animationIndex, float time) {
    }

    public void updateBoneMatrices() {
    }
}
