/*
 * Stand-in: Filament (com.google.android.filament:filament-android, gltfio-android, filament-utils-android),
 * Google's native renderer, is not served by the registry. A plain stand-in: it keeps the scene description
 * that the app hands it (entities, transforms, lights, camera, viewport) in memory and draws nothing; there
 * is no GPU backend on this host.
 * Keeps the lights: their type, direction and colour.
 */
package com.google.android.filament;

import java.util.HashMap;
import java.util.Map;

public class LightManager {
    public enum Type {
        SUN,
        DIRECTIONAL,
        POINT,
        FOCUSED_SPOT,
        SPOT
    }

    private static final class Light {
        final Type type;
        final boolean castShadows;
        final float[] direction = {0f, -1f, 0f};
        final float[] color = {1f, 1f, 1f};

        Light(Type type, boolean castShadows) {
            this.type = type;
            this.castShadows = castShadows;
        }
    }

    private final Map<Integer, Light> lights = new HashMap<>();

    LightManager() {
    }

    /** The instance of an entity's light; 0 when the entity has none. */
    public int getInstance(int entity) {
        return lights.containsKey(entity) ? entity : 0;
    }

    public void setDirection(int instance, float x, float y, float z) {
        Light light = lights.get(instance);
        if (light != null) {
            light.direction[0] = x;
            light.direction[1] = y;
            light.direction[2] = z;
        }
    }

    public void setColor(int instance, float r, float g, float b) {
        Light light = lights.get(instance);
        if (light != null) {
            light.color[0] = r;
            light.color[1] = g;
            light.color[2] = b;
        }
    }

    public static class Builder {
        private final Type type;
        private boolean castShadows;

        public Builder(Type type) {
            this.type = type;
        }

        public Builder castShadows(boolean enable) {
            this.castShadows = enable;
            return this;
        }

        public void build(Engine engine, int entity) {
            engine.getLightManager().lights.put(entity, new Light(type, castShadows));
        }
    }
}
