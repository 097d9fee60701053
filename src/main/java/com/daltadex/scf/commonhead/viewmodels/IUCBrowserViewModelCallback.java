/*
 * Callback contract for the browser view model. onUCBrowserModelChangedNative logs the incoming
 * browser model, times the handler, and writes the return entry in finally even if
 * onUCBrowserModelChanged throws. That handler is an empty default for implementers to override.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.UCBrowserModel;

public interface IUCBrowserViewModelCallback {
    default void onUCBrowserModelChangedNative(UCBrowserModel browser) {
        LogHelper.logFunctionCall("IUCBrowserViewModel", "onUCBrowserModelChanged", new String[]{"browser"},
                new Object[]{browser});
        long timeBeforeCall = System.currentTimeMillis();
        try {
            onUCBrowserModelChanged(browser);
        } finally {
            LogHelper.logFunctionReturn("IUCBrowserViewModel", "onUCBrowserModelChanged",
                    System.currentTimeMillis() - timeBeforeCall, null);
        }
    }

    default void onUCBrowserModelChanged(UCBrowserModel browser) {}

}
