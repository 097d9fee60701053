/*
 * Two cameras are registered with Robolectric's shadow CameraManager and Camera2 capture is
 * enabled for the context. The proxy created afterwards must then report a count of two.
 */
package com.daltadex.wseclient;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/** The camera list that native code reads through the proxy. */
@RunWith(RobolectricTestRunner.class)
public class WseCameraInfoCollectorProxyTest {
    @Test
    public void countsTheBuiltInCameras() {
        Context context = RuntimeEnvironment.getApplication();
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        // The characteristics are empty; only the number of registered ids matters for this count.
        shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        shadowOf(manager).addCamera("1", ShadowCameraCharacteristics.newCameraCharacteristics());
        // Enabling comes after the cameras are registered and before the proxy is created, the
        // order this test keeps.
        WseCamera2Capture.EnableCamera2(context);

        assertEquals(2, new WseCameraInfoCollectorProxy().getNumOfCameras());
    }
}
