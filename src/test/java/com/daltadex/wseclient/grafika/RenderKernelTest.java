package com.daltadex.wseclient.grafika;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The render kernel's hand-over of a renderer: RenderThread posts setRenderer to the render thread
 * and then waits in waitUntilRendererSet on the caller's thread.
 */
@RunWith(RobolectricTestRunner.class)
public class RenderKernelTest {

    @Test
    public void waitReturnsWhenTheRendererWasSetBeforeTheWaitBegan() throws Exception {
        RenderKernel kernel = new RenderKernel();
        kernel.setRenderer(null, null);

        CountDownLatch returned = new CountDownLatch(1);
        Thread caller = new Thread(() -> {
            kernel.waitUntilRendererSet();
            returned.countDown();
        });
        caller.setDaemon(true);
        caller.start();

        assertTrue("waitUntilRendererSet still waits", returned.await(5, TimeUnit.SECONDS));
        kernel.release();
    }
}
