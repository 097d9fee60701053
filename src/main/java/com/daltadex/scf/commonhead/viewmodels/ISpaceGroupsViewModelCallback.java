/*
 * Declares the callback through which native code delivers space group lists to the UI. Native
 * calls onSpaceGroupsChangedNative, which logs the list and runs the overridable
 * onSpaceGroupsChanged hook. Its finally block then logs the return with the elapsed milliseconds,
 * even if the hook throws.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;

/**
 * The ViewModel callback used for spaces group creation and assignment screen components.
 */
public interface ISpaceGroupsViewModelCallback {

	/**
	 * Empty by default, so listeners that ignore group changes need not override it.
	 */
	default void onSpaceGroupsChanged(java.util.List<com.daltadex.scf.commonhead.models.AddToSpaceGroupSelectionItem> spaceGroupItems) {};
    
	/**
     * Proxy. DO NOT override directly. Use {@link #onSpaceGroupsChanged} instead.
     */
    default void onSpaceGroupsChangedNative(java.util.List<com.daltadex.scf.commonhead.models.AddToSpaceGroupSelectionItem> spaceGroupItems) {
        String[] params = new String[] { "spaceGroupItems" };
        Object[] values = new Object[] { spaceGroupItems };
        String callbackName = "onSpaceGroupsChanged";
        LogHelper.logFunctionCall("ISpaceGroupsViewModel", callbackName, params, values);
        long startTick = System.currentTimeMillis();
        try {
            onSpaceGroupsChanged(spaceGroupItems);
        } finally {
            LogHelper.logFunctionReturn("ISpaceGroupsViewModel", callbackName,
                    System.currentTimeMillis() - startTick, null);
        }
    };
}
