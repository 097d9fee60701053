/*
 * Stand-in: Filament (com.google.android.filament:filament-android, gltfio-android, filament-utils-android),
 * Google's native renderer, is not served by the registry. A plain stand-in: it keeps the scene description
 * that the app hands it in memory and draws nothing; there is no GPU backend on this host.
 * UiHelper: follows a SurfaceView's surface and tells the renderer callback when the native window
 * comes, changes size and goes.
 */
package com.google.android.filament.android;

import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class UiHelper {
    public enum ContextErrorPolicy {
        CHECK,
        DONT_CHECK
    }

    public interface RendererCallback {
        void onNativeWindowChanged(Surface surface);

        void onDetachedFromSurface();

        void onResized(int width, int height);
    }

    private RendererCallback renderCallback;
    private SurfaceView surfaceView;
    private boolean hasSurface;

    private final SurfaceHolder.Callback holderCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            hasSurface = true;
            if (renderCallback != null) {
                renderCallback.onNativeWindowChanged(holder.getSurface());
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            if (renderCallback != null) {
                renderCallback.onResized(width, height);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            detachSurface();
        }
    };

    public UiHelper(ContextErrorPolicy policy) {
    }

    public RendererCallback getRenderCallback() {
        return renderCallback;
    }

    public void setRenderCallback(RendererCallback renderCallback) {
        this.renderCallback = renderCallback;
    }

    public void attachTo(SurfaceView view) {
        surfaceView = view;
        SurfaceHolder holder = view.getHolder();
        holder.addCallback(holderCallback);
        Surface surface = holder.getSurface();
        if (surface != null && surface.isValid()) {
            holderCallback.surfaceCreated(holder);
            android.graphics.Rect frame = holder.getSurfaceFrame();
            holderCallback.surfaceChanged(holder, 0, frame.width(), frame.height());
        }
    }

    public void detach() {
        detachSurface();
        if (surfaceView != null) {
            surfaceView.getHolder().removeCallback(holderCallback);
            surfaceView = null;
        }
    }

    private void detachSurface() {
        if (hasSurface) {
            hasSurface = false;
            if (renderCallback != null) {
                renderCallback.onDetachedFromSurface();
            }
        }
    }
}
