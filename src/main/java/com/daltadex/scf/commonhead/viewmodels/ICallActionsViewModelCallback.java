/*
 * Callback contract for call-activity changes. onCallActivityChangedNative logs the incoming
 * activity, times and runs the overridable onCallActivityChanged, and logs completion in a finally
 * block. The return entry therefore appears even if the handler throws. Implementers override
 * onCallActivityChanged, whose default ignores the event.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CallActivity;

public interface ICallActionsViewModelCallback {
    default void onCallActivityChangedNative(CallActivity activity) {
        LogHelper.logFunctionCall("ICallActionsViewModel", "onCallActivityChanged", new String[]{"activity"},
                new Object[]{activity});
        long timestamp = System.currentTimeMillis();
        try {
            onCallActivityChanged(activity);
        } finally {
            LogHelper.logFunctionReturn("ICallActionsViewModel", "onCallActivityChanged",
                    System.currentTimeMillis() - timestamp,
                    null);
        }
    }

    default void onCallActivityChanged(CallActivity activity) {
    }

}
