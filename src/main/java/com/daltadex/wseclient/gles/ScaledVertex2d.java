/*
 * A Vertex2d whose texture coordinates are scaled about the texture centre 0.5, so drawing samples
 * only the middle part of the texture. getTexCoordsArray returns the scaled copy, while the base
 * coordinates stay untouched.
 */
package com.daltadex.wseclient.gles;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class ScaledVertex2d extends Vertex2d {

    private static final String TAG = "ScaledVertex2d";

    private float mScaleFactor = 1.0f;
    private FloatBuffer mScaledTexCoordArray = null;

    public ScaledVertex2d() {
        super();
        setScaledFactor(1.0f);
    }

    public void setScaledFactor(float factor) {
        if (factor < 0.0f || factor > 1.0f) {
            throw new RuntimeException("Invalid scale factor");
        }

        // Reads the base coordinates through super, because this class's override returns the
        // scaled copy and reading that would compound the scaling on every call.
        FloatBuffer texCoordsArray = super.getTexCoordsArray();
        int bufLength = texCoordsArray.capacity();
        
        // allocate the scaled texture coordinates buffer
        if (mScaledTexCoordArray == null) {
            // Allocated only on the first call, sized from the base buffer's capacity; later calls
            // overwrite it in place with absolute puts, so its position stays 0.
            ByteBuffer bb = ByteBuffer.allocateDirect(bufLength * 4);
            bb.order(ByteOrder.nativeOrder());   
            mScaledTexCoordArray = bb.asFloatBuffer();
        }
        
        mScaleFactor = factor;
        // scale each texture coordinate around the center (0.5)
        float origCoord;
        float newCoord;            
        for (int i=0; i< bufLength; i++) {
            origCoord = texCoordsArray.get(i);
            // Factor 0.5 maps 0 to 0.25 and 1 to 0.75; factor 1 leaves every value as it is, and
            // factor 0 gives 0.5 everywhere.
            newCoord = (origCoord - 0.5f)*mScaleFactor + 0.5f;
            mScaledTexCoordArray.put(i, newCoord);
        }
    }

    private FloatBuffer getScaledTexCoordArray() {
        return mScaledTexCoordArray;
    }

    @Override
    public FloatBuffer getTexCoordsArray() {
        return getScaledTexCoordArray();
    }
}
