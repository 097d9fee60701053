/*
 * GLSurfaceView that hosts a whiteboard client. Construction asks for an OpenGL ES 2 context that
 * is kept across pauses. setClient, which may be called only once, wires the renderer, on-demand
 * redraws, the first sizing and touch input to that client. Frames are drawn only when the client
 * asks for one through the render-request callback.
 */
package com.cisco.newb;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

public class WhiteboardClientView extends GLSurfaceView {
    private WhiteboardClient whiteboardClient = null;

    public WhiteboardClientView(Context context) {
        super(context);
        init();
    }

    public WhiteboardClientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setEGLContextClientVersion(2);
        setPreserveEGLContextOnPause(true);
    }

    public void setClient(WhiteboardClient client) {
        if (whiteboardClient != null) {
            // A second call throws, since GLSurfaceView accepts only one renderer.
            throw new RuntimeException("Client can only be set once.");
        }
        whiteboardClient = client;
        setRenderer(new RenderHelper(whiteboardClient));
        // Must come after setRenderer, which starts the GL thread; from here on, frames are drawn
        // only on requestRender.
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        whiteboardClient.setRenderRequestCallback(this::requestRender);

        ViewTreeObserver observer = getViewTreeObserver();
        if (observer.isAlive()) {
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed on its first call, so the client is resized once with the first
                    // laid-out width and height; later size changes reach only RenderHelper.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    client.resize(getWidth(), getHeight());
                }
            });
        }

        setOnTouchListener((View v, MotionEvent event) -> {
            client.handleMotionEvent(event);
            // Returning true consumes every touch event.
            return true;
        });
    }


}
