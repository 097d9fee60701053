package com.cisco.newb;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.cisco.newb.ephemeral.ArrowPointerProperties;
import com.cisco.newb.ephemeral.ArrowPointerProperties.ArrowOrientation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Annotation arrows: the label box and arrow head are drawn at the right end of the arrow's area,
 * and mirrored for a left-pointing arrow. The whiteboard core's display metrics are stood in for by
 * a shadow: arrows 100 to 300 units wide and 32 high.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = "com.cisco.newb", shadows = ArrowPointerPainterTest.ShadowMetrics.class)
public class ArrowPointerPainterTest {

    @Test
    public void arrowIsDrawnAtTheRightAndMirroredForLeft() {
        Bitmap right = paint(ArrowOrientation.Right);
        assertEquals(300, right.getWidth());
        assertEquals(32, right.getHeight());
        // Short text keeps the minimum box: x 200..270, then the head from 277.
        assertEquals(Color.RED, right.getPixel(262, 15));
        assertEquals(Color.RED, right.getPixel(289, 15));
        assertEquals(Color.TRANSPARENT, right.getPixel(100, 15));

        Bitmap left = paint(ArrowOrientation.Left);
        assertEquals(Color.RED, left.getPixel(92, 15));
        assertEquals(Color.RED, left.getPixel(11, 15));
        assertEquals(Color.TRANSPARENT, left.getPixel(200, 15));
    }

    private static Bitmap paint(ArrowOrientation orientation) {
        ArrowPointerProperties arrow = new ArrowPointerProperties("Hi", Color.WHITE, Color.RED, Color.BLUE,
                0, 0f, 0f, orientation);
        return ContentImageGenerator.makeArrowPointerBitmap(arrow, "sans-serif", new SizeF(300, 32), 1f);
    }

    @Implements(className = "com.cisco.newb.ContentDisplayMetrics")
    public static class ShadowMetrics {
        @Implementation
        protected static SizeF native_getMinArrowDimensionsOnStandardScreen() {
            return new SizeF(100, 32);
        }

        @Implementation
        protected static SizeF native_getMaxArrowDimensionsOnStandardScreen() {
            return new SizeF(300, 32);
        }

        @Implementation
        protected static SizeF native_getStickyNoteDimensionOnStandardScreen() {
            return new SizeF(200, 200);
        }

        @Implementation
        protected static SizeF native_getStickyNoteDimensionInWbCoords() {
            return new SizeF(0.2, 0.2);
        }
    }
}
