/*
 * Callback interface for URL requests, with a success pair carrying the URL type and URL and a
 * failure pair carrying only the type. Each ...Native wrapper logs its arguments, times the no-op
 * override that implementers replace, and logs the return in a finally block.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.UrlType;

public interface ISettingsViewModelCallback {
    default void onUrlRequestedSuccess(UrlType type, String url) {}
    /**
     * Both arguments are logged, so the full URL text appears in the call log.
     */
    default void onUrlRequestedSuccessNative(UrlType type, String url) {
        LogHelper.logFunctionCall("ISettingsViewModel", "onUrlRequestedSuccess",
                new String[]{"type", "url"},
                new Object[]{type, url});
        long peeCopy = System.currentTimeMillis();
        try {
            onUrlRequestedSuccess(type, url);
        } finally {

            LogHelper.logFunctionReturn("ISettingsViewModel", "onUrlRequestedSuccess",
                System.currentTimeMillis() - peeCopy, null);
        }
    }

    default void onUrlRequestedFailed(UrlType type) {}
    /**
     * The failure wrapper logs only the type, since no URL is passed to it.
     */
    default void onUrlRequestedFailedNative(UrlType type) {
        LogHelper.logFunctionCall("ISettingsViewModel", "onUrlRequestedFailed",
                new String[]{"type"},
                new Object[]{type});
        long peeCopy = System.currentTimeMillis();
        try {
            onUrlRequestedFailed(type);
        } finally {

            LogHelper.logFunctionReturn("ISettingsViewModel", "onUrlRequestedFailed",
                System.currentTimeMillis() - peeCopy, null);
        }
    }

}
