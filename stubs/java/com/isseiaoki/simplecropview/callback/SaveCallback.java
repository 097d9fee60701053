/*
 * Stand-in: part of the SimpleCropView library (com.isseiaoki:simplecropview, served by JCenter only, which this
 * build cannot reach). Gets the uri written by CropImageView.save(bitmap).execute(uri, callback).
 */
package com.isseiaoki.simplecropview.callback;

import android.net.Uri;

public interface SaveCallback extends Callback {
    void onSuccess(Uri uri);
}
