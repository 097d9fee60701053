/*
 * Callback surface for banner changes: a no-op plain method plus a wrapper ending in Native that
 * logs the call, times the plain method, and logs the return.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.PinnedMessageBanner;

public interface IPinnedMessageBannerViewModelCallback {

    default void onPinnedMessageBannerChanged(PinnedMessageBanner pinnedMessageBanner) {}

    /**
     * The return log sits in finally, so it is written even when the override throws; the argument
     * is logged under the label "banner".
     */
    default void onPinnedMessageBannerChangedNative(PinnedMessageBanner pinnedMessageBanner) {
        LogHelper.logFunctionCall("IPinnedMessageBannerViewModel", "onPinnedMessageBannerChanged", new String[] { "banner" }, new Object[]{ pinnedMessageBanner });
        long startTime = System.currentTimeMillis();
        try {
            onPinnedMessageBannerChanged(pinnedMessageBanner);
        } finally {
            LogHelper.logFunctionReturn("IPinnedMessageBannerViewModel", "onPinnedMessageBannerChanged", System.currentTimeMillis() - startTime, null);
        }
    }
}
