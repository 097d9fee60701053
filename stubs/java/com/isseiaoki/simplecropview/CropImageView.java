/*
 * Stand-in: the CropImageView widget of the SimpleCropView library (com.isseiaoki:simplecropview, served by
 * JCenter only, which this build cannot reach). Only what the app uses: an ImageView (also a Glide target),
 * setCompressFormat, setCompressQuality, crop(uri).execute(CropCallback) and save(bitmap).execute(uri,
 * SaveCallback). The stand-in draws no crop frame: the frame is the whole picture, so crop gives the source
 * image as it is; save writes the bitmap to the uri in the set format and quality.
 */
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;
import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.SaveCallback;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageView extends ImageView {

    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
    private int compressQuality = 100;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCompressFormat(Bitmap.CompressFormat format) {
        compressFormat = format;
    }

    public void setCompressQuality(int quality) {
        compressQuality = quality;
    }

    public CropRequest crop(Uri sourceUri) {
        return new CropRequest(sourceUri);
    }

    public SaveRequest save(Bitmap image) {
        return new SaveRequest(image);
    }

    public class CropRequest {
        private final Uri sourceUri;

        CropRequest(Uri sourceUri) {
            this.sourceUri = sourceUri;
        }

        public void execute(CropCallback callback) {
            Bitmap cropped = null;
            try (InputStream in = getContext().getContentResolver().openInputStream(sourceUri)) {
                cropped = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                callback.onError(e);
                return;
            }
            if (cropped == null) {
                callback.onError(new IllegalStateException("Cannot decode " + sourceUri));
            } else {
                callback.onSuccess(cropped);
            }
        }
    }

    public class SaveRequest {
        private final Bitmap image;

        SaveRequest(Bitmap image) {
            this.image = image;
        }

        public void execute(Uri saveUri, SaveCallback callback) {
            try (OutputStream out = getContext().getContentResolver().openOutputStream(saveUri)) {
                image.compress(compressFormat, compressQuality, out);
            } catch (Exception e) {
                callback.onError(e);
                return;
            }
            callback.onSuccess(saveUri);
        }
    }
}
