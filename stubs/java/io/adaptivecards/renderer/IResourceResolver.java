/*
 * Stand-in: the adaptive-card library (io.adaptivecards), whose served build needs Android-only native code. Part of its small
 * working replacement, written from the app's calls (the library's one class in the tree,
 * objectmodel/ActionParserRegistration, stays in src/main/java).
 */
package io.adaptivecards.renderer;

import android.graphics.Bitmap;

import io.adaptivecards.renderer.http.HttpRequestResult;

/**
 * Resolves the images of a URI scheme the host registered (CardRendererRegistration). Called on
 * the image loader's background thread.
 */
public interface IResourceResolver {
    HttpRequestResult<Bitmap> resolveImageResource(String uri, GenericImageLoaderAsync genericImageLoaderAsync);

    HttpRequestResult<Bitmap> resolveImageResource(String uri, GenericImageLoaderAsync genericImageLoaderAsync, int maxWidth);
}
