/*
 * Passes alert-banner changes to UI code: onBannerChangedNative logs the call, times it and hands
 * the banner to onBannerChanged, whose empty default makes overriding optional.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.AlertBanner;

/**
 * Callback interface for receiving alert banners
 */
public interface IBannerViewModelCallback  {

    default void onBannerChangedNative(AlertBanner banner) {
        LogHelper.logFunctionCall("IBannerViewModel","onBannerChanged",new String[]{"banner"},new Object[]{banner});
        long m_startTime = System.currentTimeMillis();
        try
        {
            onBannerChanged(banner);
        }
        finally
        {
            // In finally, so the return is logged even if the handler throws.
            LogHelper.logFunctionReturn("IBannerViewModel","onBannerChanged",System.currentTimeMillis() - m_startTime,null);
        }
    }

    /**
     * Receive the alert banner when it changes
     */
    default void onBannerChanged(AlertBanner banner){}
}
