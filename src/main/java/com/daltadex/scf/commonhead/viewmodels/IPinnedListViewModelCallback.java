/*
 * Callback surface for pinned-list updates. Each event has a no-op plain method and a wrapper
 * ending in Native that logs the call and its duration around it.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.PinnedList;

public interface IPinnedListViewModelCallback {

    default void onPinnedListUpdated(PinnedList pinnedList, boolean hasMorePins) {}

    default void onErrorHappened(MessageAlert messageAlert) {}

    /**
     * Logs both arguments, times the override, and writes the return log in finally, so it appears
     * even if the override throws.
     */
    default void onPinnedListUpdatedNative(PinnedList pinnedList, boolean hasMorePins) {
        LogHelper.logFunctionCall("IPinnedListViewModel", "onPinnedListUpdated", new String[] { "pinnedList", "hasMorePins" }, new Object[]{ pinnedList, hasMorePins });
        long startTime = System.currentTimeMillis();
        try {
            onPinnedListUpdated(pinnedList, hasMorePins);
        } finally {
            LogHelper.logFunctionReturn("IPinnedListViewModel", "onPinnedListUpdated", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onErrorHappenedNative(MessageAlert messageAlert) {
        // The parameter is logged under the label "alert", not under its Java name.
        LogHelper.logFunctionCall("IPinnedListViewModel", "onErrorHappened", new String[] { "alert" }, new Object[]{ messageAlert });
        long startTime = System.currentTimeMillis();
        try {
            onErrorHappened(messageAlert);
        } finally {
            LogHelper.logFunctionReturn("IPinnedListViewModel", "onErrorHappened", System.currentTimeMillis() - startTime, null);
        }
    }
}
