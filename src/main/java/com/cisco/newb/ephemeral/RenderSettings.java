/*
 * Holds a render mode and a delay in milliseconds, both fixed by the constructor and exposed
 * read-only.
 */
package com.cisco.newb.ephemeral;

/**
 * Collection of settings that define how Ephemeral pen strokes are rendered.
 */
public class RenderSettings {
    private RenderMode renderMode;
    private int renderDelayMilliseonds;

    @SuppressWarnings("unused")
    public RenderSettings(RenderMode renderMode, int renderDelayMilliseonds) {
        this.renderMode = renderMode;
        this.renderDelayMilliseonds = renderDelayMilliseonds;
    }

    /**
     * Returns the ordinal from RenderMode's declaration order, so Local gives 0 and Remote 1; a
     * null mode throws NullPointerException.
     */
    @SuppressWarnings("unused")
    public int getRenderMode() {
        return renderMode.ordinal();
    }

    @SuppressWarnings("unused")
    public int getRenderDelayMilliseonds() {
        return renderDelayMilliseonds;
    }
}
