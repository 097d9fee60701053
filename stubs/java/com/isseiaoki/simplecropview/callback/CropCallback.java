/*
 * Stand-in: part of the SimpleCropView library (com.isseiaoki:simplecropview, served by JCenter only, which this
 * build cannot reach). Gets the cropped bitmap of CropImageView.crop(uri).execute(callback).
 */
package com.isseiaoki.simplecropview.callback;

import android.graphics.Bitmap;

public interface CropCallback extends Callback {
    void onSuccess(Bitmap cropped);
}
