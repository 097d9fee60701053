/*
 * Callback interface whose methods come in pairs: a no-op method for implementers to override and
 * a ...Native wrapper that logs the call and its argument, times the override and logs its return.
 * The try/finally keeps the return log even when the override throws, and the exception still
 * propagates to the wrapper's caller.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.ServiceParticipantsInfo;

public interface IServiceParticipantsInfoViewModelCallback {
    default void onServiceParticipantsInfoUpdate(ServiceParticipantsInfo serviceParticipantsInfo) {}
    default void onServiceParticipantsInfoUpdateNative(ServiceParticipantsInfo serviceParticipantsInfo) {
        LogHelper.logFunctionCall("IServiceParticipantsInfoViewModel", "onServiceParticipantsInfoUpdate",
                new String[]{"serviceParticipantsInfo"},
                new Object[]{serviceParticipantsInfo});
        // Timing starts after the call log, so the logged duration covers only the override.
        long peeCopy = System.currentTimeMillis();
        try {
            onServiceParticipantsInfoUpdate(serviceParticipantsInfo);
        } finally {

            LogHelper.logFunctionReturn("IServiceParticipantsInfoViewModel", "onServiceParticipantsInfoUpdate",
                System.currentTimeMillis() - peeCopy, null);
        }
    }

    default void onServiceParticipantsInfoClose() {}
    /**
     * Same wrapper pattern with no arguments, so both log arrays are empty.
     */
    default void onServiceParticipantsInfoCloseNative() {
        LogHelper.logFunctionCall("IServiceParticipantsInfoViewModel", "onServiceParticipantsInfoClose",
                new String[]{},
                new Object[]{});
        long peeCopy = System.currentTimeMillis();
        try {
            onServiceParticipantsInfoClose();
        } finally {
            LogHelper.logFunctionReturn("IServiceParticipantsInfoViewModel", "onServiceParticipantsInfoClose",
                System.currentTimeMillis() - peeCopy, null);
        }
    }
}
