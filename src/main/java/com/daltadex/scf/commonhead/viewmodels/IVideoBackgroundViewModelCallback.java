/*
 * Defines a single callback for changes to the video background info. The Native method logs the
 * argument and times the empty-by-default handler, and it logs the return in finally even if the
 * handler throws. Its log label is "IVideoBackgroundViewModel".
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.VideoBackgroundInfo;

public interface IVideoBackgroundViewModelCallback {

    /**
     * Writes the return entry in the finally block, so the duration is logged even when the
     * handler throws.
     */
    default void onVideoBackgroundInfoChangedNative(VideoBackgroundInfo videoBackgroundInfo) {
        String selfClassName = "IVideoBackgroundViewModel";
        String selfMethodName = "onVideoBackgroundInfoChanged";
        LogHelper.logFunctionCall(selfClassName, selfMethodName, new String[] {
            "videoBackgroundInfo"
        }, new Object[] {
            videoBackgroundInfo
        });
        long start = System.currentTimeMillis();
        try {
            onVideoBackgroundInfoChanged(videoBackgroundInfo);
        } finally {
            LogHelper.logFunctionReturn(selfClassName, selfMethodName, System.currentTimeMillis() - start, null);
        }
    }

    /**
     * Empty default; implementers override it to receive the new info object.
     */
    default void onVideoBackgroundInfoChanged(VideoBackgroundInfo videoBackgroundInfo) { }

}
