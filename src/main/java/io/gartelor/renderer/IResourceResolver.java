package io.gartelor.renderer;

import android.graphics.Bitmap;

import io.gartelor.renderer.http.HttpRequestResult;

/**
 * Resolves the images of a URI scheme the host registered (CardRendererRegistration). Called on
 * the image loader's background thread.
 */
public interface IResourceResolver {
    HttpRequestResult<Bitmap> resolveImageResource(String uri, GenericImageLoaderAsync genericImageLoaderAsync);

    HttpRequestResult<Bitmap> resolveImageResource(String uri, GenericImageLoaderAsync genericImageLoaderAsync, int maxWidth);
}
