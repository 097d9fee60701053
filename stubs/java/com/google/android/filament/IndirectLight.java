/*
 * Stand-in: Filament (com.google.android.filament:filament-android, gltfio-android, filament-utils-android),
 * Google's native renderer, is not served by the registry. A plain stand-in: it keeps the scene description
 * that the app hands it (entities, transforms, lights, camera, viewport) in memory and draws nothing; there
 * is no GPU backend on this host.
 * Image-based lighting: reflections and spherical-harmonics irradiance.
 */
package com.google.android.filament;

public class IndirectLight {
    private final Texture reflections;
    private final float[] irradiance;

    private IndirectLight(Texture reflections, float[] irradiance) {
        this.reflections = reflections;
        this.irradiance = irradiance;
    }

    public static class Builder {
        private Texture reflections;
        private float[] irradiance;

        public Builder reflections(Texture cubemap) {
            this.reflections = cubemap;
            return this;
        }

        public Builder irradiance(int bands, float[] sh) {
            this.irradiance = java.util.Arrays.copyOf(sh, bands * bands * 3);
            return this;
        }

        public IndirectLight build(Engine engine) {
            return new IndirectLight(reflections, irradiance);
        }
    }
}
