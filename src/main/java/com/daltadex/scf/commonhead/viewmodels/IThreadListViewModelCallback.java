/*
 * Four item-list notifications, for thread-list and root-list items that are added or updated and
 * for those removed, come in through the methods ending in Native. Each one logs entry with its
 * list, runs the matching plain hook, and then logs return with the elapsed milliseconds. The
 * plain hooks are empty by default, so an implementer overrides only the ones it needs. Log lines
 * use the tag "IThreadListViewModel" rather than this interface's own name.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.RootListItem;
import com.daltadex.scf.commonhead.models.ThreadListItem;

import java.util.List;

public interface IThreadListViewModelCallback {

    /**
     * The return log sits in a finally block, so it and the duration are written even if the hook
     * throws, and the exception still reaches the caller. The duration is wall-clock milliseconds:
     * a start of 1000 and an end of 1012 log 12.
     */
    default void onThreadListItemsAddedOrUpdatedNative(List<ThreadListItem> threadListItems) {
        LogHelper.logFunctionCall("IThreadListViewModel", "onThreadListItemsAddedOrUpdated", new String[]{"updatedThreadListItems"}, new Object[]{threadListItems});
        long start = System.currentTimeMillis();
        try {
            onThreadListItemsAddedOrUpdated(threadListItems);
        } finally {
            long duration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IThreadListViewModel", "onThreadListItemsAddedOrUpdated", duration, null);
        }

    }

    default void onThreadListItemsRemovedNative(List<ThreadListItem> threadListItems) {
        // This follows the same pattern as the added-or-updated wrapper. The list is logged under
        // the label "updatedThreadListItems" even though it holds removed items.
        LogHelper.logFunctionCall("IThreadListViewModel", "onThreadListItemsRemoved", new String[]{"updatedThreadListItems"}, new Object[]{threadListItems});
        long start = System.currentTimeMillis();
        try {
            onThreadListItemsRemoved(threadListItems);
        } finally {
            long duration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IThreadListViewModel", "onThreadListItemsRemoved", duration, null);
        }

    }

    /**
     * This is the same log-and-time pattern applied to root-list items, with the list logged under
     * the label "updatedItems".
     */
    default void onRootListItemsAddedOrUpdatedNative(List<RootListItem> items) {
        LogHelper.logFunctionCall("IThreadListViewModel", "onRootListItemsAddedOrUpdated", new String[]{"updatedItems"}, new Object[]{items});
        long start = System.currentTimeMillis();
        try {
            onRootListItemsAddedOrUpdated(items);
        } finally {
            long duration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IThreadListViewModel", "onRootListItemsAddedOrUpdated", duration, null);
        }
    }

    default void onRootListItemsRemovedNative(List<RootListItem> items) {
        LogHelper.logFunctionCall("IThreadListViewModel", "onRootListItemsRemoved", new String[]{"updatedItems"}, new Object[]{items});
        long start = System.currentTimeMillis();
        try {
            onRootListItemsRemoved(items);
        } finally {
            long duration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IThreadListViewModel", "onRootListItemsRemoved", duration, null);
        }
    }


    /**
     * This hook does nothing by default. If it is not overridden, the wrapper still writes both
     * log lines with a duration near zero.
     */
    default void onRootListItemsAddedOrUpdated(List<RootListItem> items) {

    }

    default void onRootListItemsRemoved(List<RootListItem> items) {

    }

    default void onThreadListItemsAddedOrUpdated(List<ThreadListItem> updatedThreadListItems) {

    }

    default void onThreadListItemsRemoved(List<ThreadListItem> updatedThreadListItems) {

    }
}
