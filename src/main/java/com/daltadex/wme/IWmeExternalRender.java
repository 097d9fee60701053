/*
 * Renderer handed to DeviceManager.openDevice; it receives media data buffers and registers
 * request answerers.
 */
package com.daltadex.wme;

public interface IWmeExternalRender {
    void RenderMediaData(int ssrc, int mediaType, Object mediaFormat, byte[] data, int size);

    long RegisterRequestAnswerer(IWmeExternalRenderAnswerer answerer);

    long UnregisterRequestAnswerer();
}
