/*
 * Callback contract for the filters viewmodel. Three change handlers default to no-ops, and each
 * ...Native default method logs its incoming argument under the "IFiltersViewModel" tag, times the
 * handler and logs its return.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.Button;
import com.daltadex.scf.commonhead.models.FilterListOptionItem;
import com.daltadex.scf.commonhead.models.FilteredItem;

import java.util.List;

public interface IFiltersViewModelCallback
{
    /**
     * Implementers override only the handlers they need; any handler left unimplemented drops its
     * update without effect.
     */
    default void onFilteredItemsChanged(List<FilteredItem> items) { }

    default void onFilterOptionsChanged(List<FilterListOptionItem> items) { }

    default void onUnreadMessagesButtonChanged(Button toggleButton) { }

    default void onFilteredItemsChangedNative(List<FilteredItem> items)
    {
        String FUNCTION_NAME = "onFilteredItemsChanged";
        // Unlike the viewmodel's own methods, this logs the argument's name and value, and the
        // timer starts after the call log, so only the handler is measured.
        LogHelper.logFunctionCall("IFiltersViewModel", FUNCTION_NAME, new String[]{"items"}, new Object[]{items});
        long start = System.currentTimeMillis();
        // finally makes sure the return log, with a null result, is written even when the handler
        // throws; the exception still propagates to the caller of this wrapper.
        try { onFilteredItemsChanged(items); }
        finally { LogHelper.logFunctionReturn("IFiltersViewModel", FUNCTION_NAME, System.currentTimeMillis() - start, null); }
    }

    default void onFilterOptionsChangedNative(List<FilterListOptionItem> items)
    {
        String FUNCTION_NAME = "onFilterOptionsChanged";
        LogHelper.logFunctionCall("IFiltersViewModel", FUNCTION_NAME, new String[]{"items"}, new Object[]{items});
        long start = System.currentTimeMillis();
        try { onFilterOptionsChanged(items); }
        finally { LogHelper.logFunctionReturn("IFiltersViewModel", FUNCTION_NAME, System.currentTimeMillis() - start, null); }
    }

    default void onUnreadMessagesButtonChangedNative(Button toggleButton)
    {
        String FUNCTION_NAME = "onUnreadMessagesButtonChanged";
        LogHelper.logFunctionCall("IFiltersViewModel", FUNCTION_NAME, new String[]{"toggleButton"}, new Object[]{toggleButton});
        long start = System.currentTimeMillis();
        try { onUnreadMessagesButtonChanged(toggleButton); }
        finally { LogHelper.logFunctionReturn("IFiltersViewModel", FUNCTION_NAME, System.currentTimeMillis() - start, null); }
    }
}
