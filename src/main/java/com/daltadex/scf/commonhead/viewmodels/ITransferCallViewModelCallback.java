/*
 * Two transfer notifications arrive through the methods ending in Native. Each logs entry with its
 * argument, times the overridable hook in wall-clock milliseconds, and logs return in a finally
 * block, so the return log appears even if the hook throws. Both hooks are empty by default. Log
 * lines use the tag "ITransferCallViewModel", the same tag the view model's own operations log
 * under.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.TransferCallViewResources;
import com.daltadex.scf.commonhead.models.TransferDestinationInfo;

public interface ITransferCallViewModelCallback {
    default void onTransferCallViewResourcesUpdateNative(TransferCallViewResources transferCallViewResources){
        LogHelper.logFunctionCall("ITransferCallViewModel", "onTransferCallViewResourcesUpdate", new String[]{"transferCallViewResources"}, new Object[]{transferCallViewResources});
        long start = System.currentTimeMillis();
        try {
            onTransferCallViewResourcesUpdate(transferCallViewResources);
        } finally {
            long duration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("ITransferCallViewModel", "onTransferCallViewResourcesUpdate", duration, null);
        }
    }
    /**
     * The argument is logged before the hook runs, so it is recorded even if the hook throws.
     */
    default void onTransferDestinationInfoUpdateNative(TransferDestinationInfo transferDestinationInfo){
        LogHelper.logFunctionCall("ITransferCallViewModel", "onTransferDestinationInfoUpdate", new String[]{"transferDestinationInfo"}, new Object[]{transferDestinationInfo});
        long start = System.currentTimeMillis();
        try {
            onTransferDestinationInfoUpdate(transferDestinationInfo);
        } finally {
            long duration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("ITransferCallViewModel", "onTransferDestinationInfoUpdate", duration, null);
        }
    }

    /**
     * This hook does nothing by default, so an implementer that only cares about destination
     * updates need not override it.
     */
    default void onTransferCallViewResourcesUpdate(TransferCallViewResources transferCallViewResources){

    }

    default void onTransferDestinationInfoUpdate(TransferDestinationInfo transferDestinationInfo){

    }
}
