/*
 * Declares a single no-op listener hook for a downloaded image and its identifier.
 * onImageDownloadedNative logs both arguments, times the override, and logs its return in a
 * finally block, so an override that throws is still logged.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.Image;

public interface IImageProviderViewModelCallback {
    default void onImageDownloaded(Image image, String identifier) {}

    default void onImageDownloadedNative(Image image, String identifier) {
        LogHelper.logFunctionCall("IImageProviderViewModel", "onImageDownloaded", new String[] {"image", "imageIdentifier"}, new Object[] { image, identifier });        
        long nStartTime = System.currentTimeMillis();
        try {
            onImageDownloaded(image, identifier);
        }
        finally {
            LogHelper.logFunctionReturn("IImageProviderViewModel", "onImageDownloaded", System.currentTimeMillis() - nStartTime, null);
        }
    }

}
