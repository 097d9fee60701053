/*
 * Stand-in: Filament (com.google.android.filament:filament-android, gltfio-android, filament-utils-android),
 * Google's native renderer, is not served by the registry. A plain stand-in: it keeps the scene description
 * that the app hands it (entities, transforms, lights, camera, viewport) in memory and draws nothing; there
 * is no GPU backend on this host.
 * A camera: its exposure, projection and placement.
 */
package com.google.android.filament;

public class Camera {
    private final int entity;
    private final float[] exposure = new float[3];
    private final double[] projection = new double[16];
    private final float[] modelMatrix = new float[16];

    Camera(int entity) {
        this.entity = entity;
    }

    public void setExposure(float aperture, float shutterSpeed, float sensitivity) {
        exposure[0] = aperture;
        exposure[1] = shutterSpeed;
        exposure[2] = sensitivity;
    }

    public void setCustomProjection(double[] inProjection, double near, double far) {
        System.arraycopy(inProjection, 0, projection, 0, 16);
    }

    public void setModelMatrix(float[] viewMatrix) {
        System.arraycopy(viewMatrix, 0, modelMatrix, 0, 16);
    }
}
