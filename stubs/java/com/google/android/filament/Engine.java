/*
 * Stand-in: Filament (com.google.android.filament:filament-android, gltfio-android, filament-utils-android),
 * Google's native renderer, is not served by the registry. A plain stand-in: it keeps the scene description
 * that the app hands it (entities, transforms, lights, camera, viewport) in memory and draws nothing; there
 * is no GPU backend on this host.
 * The engine: it creates the other objects.
 */
package com.google.android.filament;

public class Engine {
    private final EntityManager entityManager = EntityManager.get();
    private final TransformManager transformManager = new TransformManager();
    private final LightManager lightManager = new LightManager();

    private Engine() {
    }

    public static Engine create(Object sharedContext) {
        return new Engine();
    }

    public Renderer createRenderer() {
        return new Renderer();
    }

    public Scene createScene() {
        return new Scene();
    }

    public Camera createCamera(int entity) {
        return new Camera(entity);
    }

    public View createView() {
        return new View();
    }

    public SwapChain createSwapChain(Object surface) {
        return new SwapChain(surface);
    }

    public void destroySwapChain(SwapChain swapChain) {
    }

    public EntityManager getEntityManager() {
        return entityManager;
    }

    public TransformManager getTransformManager() {
        return transformManager;
    }

    public LightManager getLightManager() {
        return lightManager;
    }

    /** Nothing is queued on a stand-in engine, so there is nothing to wait for. */
    public void flushAndWait() {
    }

    public void destroy() {
    }
}
