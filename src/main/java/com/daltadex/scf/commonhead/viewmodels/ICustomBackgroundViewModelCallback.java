/*
 * The hidden onCustomBackgroundImageChangedNative wraps the overridable
 * onCustomBackgroundImageChanged with argument logging and timing, so implementers override only
 * the latter.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.Image;

public interface ICustomBackgroundViewModelCallback {

    /** @hide */
    default void onCustomBackgroundImageChangedNative(String coverImageId,Image coverImage) {

        LogHelper.logFunctionCall("ICustomBackgroundViewModel", "onCustomBackgroundImageChanged",
                new String[] {"coverImageId", "coverImage"},
                new Object[] {coverImageId, coverImage});
        long entryTime = System.currentTimeMillis();
        // The finally block writes the return log even when an implementation's handler throws.
        // The timer starts after the argument log, so it measures only the handler.
        try {
            onCustomBackgroundImageChanged(coverImageId,coverImage);
        }
        finally {
            LogHelper.logFunctionReturn("ICustomBackgroundViewModel", "onCustomBackgroundImageChanged",
                    System.currentTimeMillis() - entryTime,
                    null);
        }
    }

    /**
     * Returns when the cover image is changed.
     * @param coverImageId ImageId
     * @param coverImage the image information
     */
    default void onCustomBackgroundImageChanged(String coverImageId , Image coverImage) { }

}
