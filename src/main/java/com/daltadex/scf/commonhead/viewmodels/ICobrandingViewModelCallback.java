/*
 * Defines the cobranding change callback as a no-op hook plus a wrapper that logs the call under
 * ICobrandingViewModel, times it, and logs the return in a finally block even when the override
 * throws.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CobrandingInfo;

public interface ICobrandingViewModelCallback {

    default void onChanged(CobrandingInfo cobrandingInfo) {
        /* Default implementation */
    }

    default void onChangedNative(CobrandingInfo cobrandingInfo) {
        LogHelper.logFunctionCall("ICobrandingViewModel", "onChanged", new String[] { "cobrandingInfo" },
                new Object[] { cobrandingInfo });
        long startTime = System.currentTimeMillis();
        try {
            onChanged(cobrandingInfo);
        } finally {
            LogHelper.logFunctionReturn("ICobrandingViewModel", "onChanged",
                    System.currentTimeMillis() - startTime, null);
        }
    }
}
