/*
 * Stand-in: Filament (com.google.android.filament:filament-android, gltfio-android, filament-utils-android),
 * Google's native renderer, is not served by the registry. A plain stand-in: it keeps the scene description
 * that the app hands it (entities, transforms, lights, camera, viewport) in memory and draws nothing; there
 * is no GPU backend on this host.
 * A texture's description (size, levels, sampler, format); it holds no pixels.
 */
package com.google.android.filament;

public class Texture {
    public enum Sampler {
        SAMPLER_2D,
        SAMPLER_2D_ARRAY,
        SAMPLER_CUBEMAP,
        SAMPLER_EXTERNAL,
        SAMPLER_3D
    }

    public enum InternalFormat {
        RGBA8,
        RGB8,
        R11F_G11F_B10F,
        RGBA16F
    }

    private final int width;
    private final int height;
    private final int levels;
    private final Sampler sampler;
    private final InternalFormat format;

    private Texture(int width, int height, int levels, Sampler sampler, InternalFormat format) {
        this.width = width;
        this.height = height;
        this.levels = levels;
        this.sampler = sampler;
        this.format = format;
    }

    public static class Builder {
        private int width = 1;
        private int height = 1;
        private int levels = 1;
        private Sampler sampler = Sampler.SAMPLER_2D;
        private InternalFormat format = InternalFormat.RGBA8;

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder levels(int levels) {
            this.levels = levels;
            return this;
        }

        public Builder sampler(Sampler target) {
            this.sampler = target;
            return this;
        }

        public Builder format(InternalFormat format) {
            this.format = format;
            return this;
        }

        public Texture build(Engine engine) {
            return new Texture(width, height, levels, sampler, format);
        }
    }
}
