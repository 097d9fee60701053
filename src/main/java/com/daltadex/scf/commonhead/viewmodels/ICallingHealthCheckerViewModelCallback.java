/*
 * Callback interface for health info changes, with a default handler that does nothing and a
 * wrapper that logs each delivery around it.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CallingHealthInfo;

public interface ICallingHealthCheckerViewModelCallback {
    default void onInfoChanged(CallingHealthInfo info) {}

    /**
     * Logs the info argument by name, calls onInfoChanged, and writes the return log in finally,
     * so it appears even when the handler throws.
     */
    default void onInfoChangedNative(CallingHealthInfo info) {
        LogHelper.logFunctionCall("ICallingHealthCheckerViewModel", "onInfoChanged", new String[]{ "info" }, new Object[]{ info });
        long startTime = System.currentTimeMillis();
        try {
            onInfoChanged(info);
        } finally {
            LogHelper.logFunctionReturn("ICallingHealthCheckerViewModel", "onInfoChanged", (System.currentTimeMillis() - startTime), null);
        }
    }

}
