/*
 * Stand-in: the adaptive-card library (io.adaptivecards), whose served build needs Android-only native code. Part of its small
 * working replacement, written from the app's calls (the library's one class in the tree,
 * objectmodel/ActionParserRegistration, stays in src/main/java).
 */
package io.adaptivecards.renderer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.adaptivecards.renderer.http.HttpRequestResult;
import io.adaptivecards.renderer.registration.CardRendererRegistration;

/**
 * Loads a card image off the main thread and sets it on its ImageView. A scheme with a registered
 * IResourceResolver is resolved by it; http and https images are downloaded.
 */
public class GenericImageLoaderAsync {
    private static final ExecutorService executor = Executors.newFixedThreadPool(2);

    private final ImageView target;
    private final int maxWidth;

    public GenericImageLoaderAsync(ImageView target, int maxWidth) {
        this.target = target;
        this.maxWidth = maxWidth;
    }

    public void execute(final String url) {
        executor.execute(() -> {
            final HttpRequestResult<Bitmap> result = load(url);
            if (result.isSuccessful() && result.getResult() != null) {
                new Handler(Looper.getMainLooper()).post(() -> target.setImageBitmap(result.getResult()));
            }
        });
    }

    HttpRequestResult<Bitmap> load(String url) {
        if (url == null || url.isEmpty()) {
            return new HttpRequestResult<>(new IllegalArgumentException("No image url"));
        }
        IResourceResolver resolver = CardRendererRegistration.getInstance().getResourceResolver(Uri.parse(url).getScheme());
        if (resolver != null) {
            return maxWidth > 0 ? resolver.resolveImageResource(url, this, maxWidth)
                    : resolver.resolveImageResource(url, this);
        }
        return loadOnlineImage(url);
    }

    /** Downloads and decodes an http or https image. */
    public HttpRequestResult<Bitmap> loadOnlineImage(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                return bitmap != null ? new HttpRequestResult<>(bitmap)
                        : new HttpRequestResult<>(new IllegalStateException("Not an image: " + url));
            }
        } catch (Exception e) {
            return new HttpRequestResult<>(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
