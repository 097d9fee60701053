/*
 * Callback contract for call-back info changes. onCallBackInfoChangedNative logs the argument
 * under the label "info" in the "ICallBackViewModel" group, then runs onCallBackInfoChanged. It
 * logs the return in finally, so the entry appears even if the handler throws. The default handler
 * does nothing.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CallBackModelInfo;

public interface ICallBackCallback {
    default void onCallBackInfoChangedNative(CallBackModelInfo CallBackModelInfo) {
        LogHelper.logFunctionCall("ICallBackViewModel", "onCallBackInfoChanged", new String[]{"info"}, new Object[]{CallBackModelInfo});
        long timestamp = System.currentTimeMillis();
        try {
            onCallBackInfoChanged(CallBackModelInfo);
        } finally {
            LogHelper.logFunctionReturn("ICallBackViewModel", "onCallBackInfoChanged", System.currentTimeMillis() - timestamp, null);
        }
    }
    default void onCallBackInfoChanged(CallBackModelInfo CallBackModelInfo) {}

}
