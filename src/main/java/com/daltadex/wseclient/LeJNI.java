package com.daltadex.wseclient;

import com.daltadex.wseclient.grafika.GLRenderEntity;

/**
 * The media engine's entry points for the Java video glue: decoder and renderer notifications,
 * texture updates for the render thread, and the window life cycle of native-drawn surfaces.
 * Implemented by the engine's native library.
 */
public class LeJNI {

    private LeJNI() {}

    /** A hardware-decoded frame of the given size and presentation time (ms) is ready. */
    public static native void onHWDecoded(long decoderHandle, int width, int height, long timestampMs);

    /** Asks the sender for a new key frame. */
    public static native void requestIDR(long decoderHandle);

    /** Tells the native render which Java render entity draws its frames; null detaches it. */
    public static native void setJavaRenderEntity(long nativeRender, GLRenderEntity render);

    /** Uploads the pending frame into the given textures; the texture format, below zero when none. */
    public static native int UpdateTexture(long handle, int[] textures);

    /** The engine's clock, the time base of frame timestamps. */
    public static native long nativeTime();

    /** Whether the source of this render is still sending. */
    public static native boolean GetSendingData(long handle);

    /** A snapshot of the last frame drawn by the native render, as a Bitmap; null when none. */
    public static native Object saveFrame(long nativeRender);

    public static native void RenderSetDisplayRect(Object view, int left, int top, int width, int height);

    public static native void RenderWindowCreate(long client);

    public static native void RenderWindowSizeUpdate(long client, int width, int height);

    public static native void RenderDraw(long client);

    public static native void RenderWindowDestroy(long client);

    public static native void DetachedFromWindow(long client);
}
