package com.daltadex.wseclient.gles;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * A unit square centred on the origin, drawn as a four-vertex triangle strip, with the texture
 * coordinates that map a whole texture onto it (image top at the square's top). Sprite2d places,
 * scales and turns it.
 */
public class Vertex2d {
    private static final int SIZEOF_FLOAT = 4;
    private static final int COORDS_PER_VERTEX = 2;

    private static final float[] RECTANGLE_COORDS = {
            -0.5f, -0.5f,   // 0 bottom left
             0.5f, -0.5f,   // 1 bottom right
            -0.5f,  0.5f,   // 2 top left
             0.5f,  0.5f,   // 3 top right
    };
    private static final float[] RECTANGLE_TEX_COORDS = {
            0.0f, 1.0f,     // 0 bottom left
            1.0f, 1.0f,     // 1 bottom right
            0.0f, 0.0f,     // 2 top left
            1.0f, 0.0f      // 3 top right
    };

    private final FloatBuffer mVertexArray = createFloatBuffer(RECTANGLE_COORDS);
    private final FloatBuffer mTexCoordArray = createFloatBuffer(RECTANGLE_TEX_COORDS);

    public Vertex2d() {
    }

    public FloatBuffer getVertexArray() {
        return mVertexArray;
    }

    public FloatBuffer getTexCoordsArray() {
        return mTexCoordArray;
    }

    public int getVertexCount() {
        return RECTANGLE_COORDS.length / COORDS_PER_VERTEX;
    }

    public int getCoordsPerVertex() {
        return COORDS_PER_VERTEX;
    }

    public int getVertexStride() {
        return COORDS_PER_VERTEX * SIZEOF_FLOAT;
    }

    public int getTexCoordsStride() {
        return 2 * SIZEOF_FLOAT;
    }

    private static FloatBuffer createFloatBuffer(float[] coords) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(coords.length * SIZEOF_FLOAT)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(coords);
        buffer.position(0);
        return buffer;
    }
}
