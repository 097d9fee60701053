package com.daltadex.wseclient;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The hardware decoder as native code feeds it frames. */
@RunWith(RobolectricTestRunner.class)
public class AvcDecoderTest {
    @Test
    public void rotatedFrameWithoutViewIsRefusedNotCrashing() {
        AvcDecoder decoder = new AvcDecoder(0L);

        // 1001 & 3 = 1 asks for 90 degrees, while no view and so no render is assigned.
        assertEquals(1, decoder.decodeFrame(new byte[16], 16, 1001L, 0));
    }
}
