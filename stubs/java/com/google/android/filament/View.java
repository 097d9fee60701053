/*
 * Stand-in: Filament (com.google.android.filament:filament-android, gltfio-android, filament-utils-android),
 * Google's native renderer, is not served by the registry. A plain stand-in: it keeps the scene description
 * that the app hands it (entities, transforms, lights, camera, viewport) in memory and draws nothing; there
 * is no GPU backend on this host.
 * A view: the camera and scene it shows and its viewport.
 */
package com.google.android.filament;

public class View {
    private Camera camera;
    private Scene scene;
    private Viewport viewport = new Viewport(0, 0, 0, 0);

    View() {
    }

    public Camera getCamera() {
        return camera;
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
    }

    public Scene getScene() {
        return scene;
    }

    public void setScene(Scene scene) {
        this.scene = scene;
    }

    public Viewport getViewport() {
        return viewport;
    }

    public void setViewport(Viewport viewport) {
        this.viewport = viewport;
    }
}
