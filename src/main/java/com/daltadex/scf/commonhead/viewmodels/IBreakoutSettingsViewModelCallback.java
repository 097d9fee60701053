/*
 * Listener for breakout-settings changes. Implementers override onBreakoutSettingsChanged, while
 * onBreakoutSettingsChangedNative logs the call, invokes that handler and logs the return in a
 * finally block, so the return is recorded even if the handler throws.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.BreakoutSessionSettings;

import java.util.UUID;

public interface IBreakoutSettingsViewModelCallback {
    
    

    default void onBreakoutSettingsChanged(final UUID callId, final BreakoutSessionSettings settings) {}
    default void onBreakoutSettingsChangedNative(final UUID callId, final BreakoutSessionSettings settings) {
        // callId is logged under the label sourceId.
        LogHelper.logFunctionCall("IBreakoutSettingsViewModel", "onBreakoutSettingsChanged", new String[] {"sourceId", "settings" }, new Object[] {callId, settings });
        final long startAt = System.currentTimeMillis();
        try
        {
            onBreakoutSettingsChanged(callId, settings);
        }
        finally
        {
            LogHelper.logFunctionReturn("IBreakoutSettingsViewModel", "onBreakoutSettingsChanged", System.currentTimeMillis() - startAt, null);
        }
    }

}
