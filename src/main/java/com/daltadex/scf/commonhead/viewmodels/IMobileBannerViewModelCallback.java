package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MobileBannerStatus;

/**
 * The handler has an empty default, so an implementation overrides it only when it needs status
 * changes.
 */
public interface IMobileBannerViewModelCallback
{

    /**
     * @param [in] mobileBannerStatus
     *            an input param of type MobileBannerStatus
     * @brief A callback that will be invoked when the status of a mobile banner has changed.
     *
     * @param mobileBannerStatus is the changed status
     */
    public default void onMobileBannerStatusChanged (MobileBannerStatus mobileBannerStatus) {}

    /**
     * This logs under the "IMobileBannerViewModel" tag with the parameter named "newStatus". The
     * finally block writes the return log even if the handler throws.
     */
    public default void onMobileBannerStatusChangedNative (MobileBannerStatus mobileBannerStatus) {
        String __func__ = "onMobileBannerStatusChanged";
        String [] __paramList__ = { "newStatus" };
        Object [] __valueList__ = { mobileBannerStatus };
        LogHelper.logFunctionCall("IMobileBannerViewModel", __func__, __paramList__, __valueList__);
        long stime = System.currentTimeMillis();
        try {
            onMobileBannerStatusChanged(mobileBannerStatus);
        } finally {
            LogHelper.logFunctionReturn("IMobileBannerViewModel", __func__, System.currentTimeMillis() - stime, null);
        }
    }

}
