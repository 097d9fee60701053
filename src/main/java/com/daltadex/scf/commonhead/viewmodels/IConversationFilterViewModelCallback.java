/*
 * Declares the single filter-result event: an empty overridable handler plus a *Native wrapper
 * that logs the call under IConversationFilterViewModel, times the handler, and logs the return
 * from a finally block.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.FilterResult;

public interface IConversationFilterViewModelCallback {
    default void onFilterResultChanged(FilterResult filterResult){}
    default void onFilterResultChangedNative(FilterResult filterResult){
        LogHelper.logFunctionCall("IConversationFilterViewModel", "onFilterResultChanged", new String[]{"result"}, new Object[]{filterResult});
        long startTime=System.currentTimeMillis();
        try {
            onFilterResultChanged(filterResult);
        } finally {
            long endTime=System.currentTimeMillis();
            LogHelper.logFunctionReturn("IConversationFilterViewModel", "onFilterResultChanged", endTime-startTime, null);
        }
    }
    
}
