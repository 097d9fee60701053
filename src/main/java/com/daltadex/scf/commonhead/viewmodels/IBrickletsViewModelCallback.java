/*
 * Defines the events a bricklets view model reports: list additions, changes and removals, header
 * and info updates, selection, filter, paged item delivery, space and group results, and errors.
 * Every hook has an empty default body, so an implementer overrides only the events it needs. Each
 * hook is paired with a ...Native method that logs the call and its arguments under the name
 * IBrickletsViewModel, times it with the system clock, invokes the hook, and logs the return with
 * the elapsed milliseconds in a finally block. The plain hooks carry any behavior; the Native
 * methods add only logging and timing around them.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.Bricklet;
import com.daltadex.scf.commonhead.models.BrickletFilterType;
import com.daltadex.scf.commonhead.models.BrickletHeader;
import com.daltadex.scf.commonhead.models.BrickletPage;
import com.daltadex.scf.commonhead.models.BrickletsInfo;
import com.daltadex.scf.commonhead.models.ContextMenuItemType;
import com.daltadex.scf.commonhead.models.ListMetadata;
import com.daltadex.scf.commonhead.models.MarkAllAsReadActionModel;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.SpaceCreationFailureReason;

import java.util.List;
import java.util.UUID;

/**
 * Because every method has a default body, an empty anonymous implementation compiles and silently
 * ignores every event.
 */
public interface IBrickletsViewModelCallback {
    default void onBrickletsAdded(List<Bricklet> bricklets) {
    }
    
    default void onBrickletsChanged(List<Bricklet> bricklets) {
    }
    
    /**
     * Removals carry only UUIDs, not Bricklet objects, together with the isUserInitiated flag
     * passed straight through from onBrickletsRemovedNative.
     */
    default void onBrickletsRemoved(List<UUID> brickletIds, boolean isUserInitiated) {
    }
    
    /**
     * Combines the payloads of onBrickletsChanged and onBrickletsHeaderChanged in one call, so an
     * implementer can apply both lists in a single update.
     */
    default void onBrickletsAndBrickletsHeaderChanged(List<Bricklet> bricklets, List<BrickletHeader> brickletHeaders) {
    }
    
    default void onSelectedBrickletChanged(Bricklet bricklet) {
    }
    
    default void onSpaceCreationFailed(SpaceCreationFailureReason reason, String failureTitle, String failureDescription) {
    }
    
    default void onBrickletsHeaderChanged(List<BrickletHeader> brickletHeaders) {
    }
    
    /**
     * Receives a MessageAlert rather than the removed bricklet, unlike onSelectedBrickletChanged,
     * which receives the Bricklet itself.
     */
    default void onSelectedBrickletRemoved(MessageAlert alert) {
    }
    
    default void onBrickletsInfoChanged(BrickletsInfo brickletsInfo) {
    }
    
    default void onFilterChanged(BrickletFilterType filter) {
    }
    
    default void onSpaceGroupRenameComplete(UUID groupId, boolean success) {
    }
    
    default void onSectionHeaderActionCompleted(ContextMenuItemType type, boolean success) {
    }
    
    default void onUpdateMarkAllAsReadButtonState(MarkAllAsReadActionModel markAllAsReadActionModel) {
    }
    
    /**
     * Delivers one page: a long page index, that page's items and a ListMetadata;
     * onBatchItemsChanged delivers several BrickletPage values with one shared ListMetadata.
     */
    default void onItemsChanged(long page, java.util.List<Bricklet> items, ListMetadata metadata) {
    }
    
    /**
     * Positions are longs, so startPageOfItemsInList and offsetOfIdentifier are not limited to the
     * int range; onItemNotFound is a separate hook that takes only the identifier.
     */
    default void onItemsChangedContaining(UUID identifier, long startPageOfItemsInList, long offsetOfIdentifier, java.util.List<Bricklet> items, ListMetadata metadata) {
    }
    
    default void onItemNotFound(UUID identifier) {
    }
    
    default void onBatchItemsChanged(java.util.List<BrickletPage> pages, ListMetadata metadata) {
    }
    
    default void onErrorHappened(MessageAlert alert) {
    }
    
    /**
     * Pattern repeated by every ...Native method below: log the call with its parameter names and
     * values, take the start time, call the hook, and in finally log the return with the elapsed
     * time and null as the result because the hook is void. Because of the finally block, the
     * return line is logged even when an override throws, and the exception still propagates to
     * the caller.
     */
    default void onBrickletsAddedNative(java.util.List<Bricklet> bricklets) {
        LogHelper.logFunctionCall("IBrickletsViewModel", "onBrickletsAdded", new String[]{"bricklets"}, new Object[]{bricklets});
        // startTime is read after logFunctionCall, so the time spent logging the call is not
        // included in the reported duration.
        long startTime = System.currentTimeMillis();
        try {
            onBrickletsAdded(bricklets);
        } finally {
            // Example: a start of 1000 ms and a finish of 1012 ms logs 12 as the duration.
            LogHelper.logFunctionReturn("IBrickletsViewModel", "onBrickletsAdded", (System.currentTimeMillis() - startTime), null);
        }
    }
    
    default void onBrickletsChangedNative(java.util.List<Bricklet> bricklets) {
        LogHelper.logFunctionCall("IBrickletsViewModel", "onBrickletsChanged", new String[]{"bricklets"}, new Object[]{bricklets});
        long startTime = System.currentTimeMillis();
        try {
            onBrickletsChanged(bricklets);
        } finally {
            LogHelper.logFunctionReturn("IBrickletsViewModel", "onBrickletsChanged", (System.currentTimeMillis() - startTime), null);
        }
    }
    
    default void onBrickletsRemovedNative(java.util.List<java.util.UUID> brickletIds, boolean isUserInitiated) {
        // The primitive isUserInitiated is autoboxed to Boolean so it fits the Object[] of logged
        // values; the names and values arrays pair up index by index.
        LogHelper.logFunctionCall("IBrickletsViewModel", "onBrickletsRemoved", new String[]{"brickletIds", "isUserInitiated"}, new Object[]{brickletIds, isUserInitiated});
        long startTime = System.currentTimeMillis();
        try {
            onBrickletsRemoved(brickletIds, isUserInitiated);
        } finally {
            LogHelper.logFunctionReturn("IBrickletsViewModel", "onBrickletsRemoved", (System.currentTimeMillis() - startTime), null);
        }
    }
    
    default void onBrickletsAndBrickletsHeaderChangedNative(java.util.List<Bricklet> bricklets, java.util.List<BrickletHeader> brickletHeaders) {
        LogHelper.logFunctionCall("IBrickletsViewModel", "onBrickletsAndBrickletsHeaderChanged", new String[]{"bricklets", "brickletHeaders"}, new Object[]{bricklets, brickletHeaders});
        long startTime = System.currentTimeMillis();
        try {
            onBrickletsAndBrickletsHeaderChanged(bricklets, brickletHeaders);
        } finally {
            LogHelper.logFunctionReturn("IBrickletsViewModel", "onBrickletsAndBrickletsHeaderChanged", (System.currentTimeMillis() - startTime), null);
        }
    }
    
    default void onSelectedBrickletChangedNative(Bricklet bricklet) {
        LogHelper.logFunctionCall("IBrickletsViewModel", "onSelectedBrickletChanged", new String[]{"bricklet"}, new Object[]{bricklet});
        long startTime = System.currentTimeMillis();
        try {
            onSelectedBrickletChanged(bricklet);
        } finally {
            LogHelper.logFunctionReturn("IBrickletsViewModel", "onSelectedBrickletChanged", (System.currentTimeMillis() - startTime), null);
        }
    }
    
    /**
     * All three arguments, including both strings, go to the log in the order reason,
     * failureTitle, failureDescription.
     */
    default void onSpaceCreationFailedNative(SpaceCreationFailureReason reason, String failureTitle, String failureDescription) {
        LogHelper.logFunctionCall("IBrickletsViewModel", "onSpaceCreationFailed", new String[]{"reason", "failureTitle", "failureDescription"}, new Object[]{reason, failureTitle, failureDescription});
        long startTime = System.currentTimeMillis();
        try {
            onSpaceCreationFailed(reason, failureTitle, failureDescription);
        } finally {
            LogHelper.logFunctionReturn("IBrickletsViewModel", "onSpaceCreationFailed", (System.currentTimeMillis() - startTime), null);
        }
    }
    
    default void onBrickletsHeaderChangedNative(java.util.List<BrickletHeader> brickletHeaders) {
        LogHelper.logFunctionCall("IBrickletsViewModel", "onBrickletsHeaderChanged", new String[]{"brickletHeaders"}, new Object[]{brickletHeaders});
        long startTime = System.currentTimeMillis();
        try {
            onBrickletsHeaderChanged(brickletHeaders);
        } finally {
            LogHelper.logFunctionReturn("IBrickletsViewModel", "onBrickletsHeaderChanged", (System.currentTimeMillis() - startTime), null);
        }
    }
    
    /**
     * Logs the alert object passed in, then hands the same object to the hook.
     */
    default void onSelectedBrickletRemovedNative(MessageAlert alert) {
        LogHelper.logFunctionCall("IBrickletsViewModel", "onSelectedBrickletRemoved", new String[]{"alert"}, new Object[]{alert});
        long startTime = System.currentTimeMillis();
        try {
            onSelectedBrickletRemoved(alert);
        } finally {
            LogHelper.logFunctionReturn("IBrickletsViewModel", "onSelectedBrickletRemoved", (System.currentTimeMillis() - startTime), null);
        }
    }
    
    default void onBrickletsInfoChangedNative(BrickletsInfo brickletsInfo) {
        LogHelper.logFunctionCall("IBrickletsViewModel", "onBrickletsInfoChanged", new String[]{"brickletsInfo"}, new Object[]{brickletsInfo});
        long startTime = System.currentTimeMillis();
        try {
            onBrickletsInfoChanged(brickletsInfo);
        } finally {
            LogHelper.logFunctionReturn("IBrickletsViewModel", "onBrickletsInfoChanged", (System.currentTimeMillis() - startTime), null);
        }
    }
    
    default void onFilterChangedNative(BrickletFilterType filter) {
        LogHelper.logFunctionCall("IBrickletsViewModel", "onFilterChanged", new String[]{"filter"}, new Object[]{filter});
        long startTime = System.currentTimeMillis();
        try {
            onFilterChanged(filter);
        } finally {
            LogHelper.logFunctionReturn("IBrickletsViewModel", "onFilterChanged", (System.currentTimeMillis() - startTime), null);
        }
    }
    
    /**
     * success is autoboxed to Boolean for the logged value array, as in the other boolean-taking
     * wrappers.
     */
    default void onSpaceGroupRenameCompleteNative(java.util.UUID groupId, boolean success) {
        LogHelper.logFunctionCall("IBrickletsViewModel", "onSpaceGroupRenameComplete", new String[]{"groupId", "success"}, new Object[]{groupId, success});
        long startTime = System.currentTimeMillis();
        try {
            onSpaceGroupRenameComplete(groupId, success);
        } finally {
            LogHelper.logFunctionReturn("IBrickletsViewModel", "onSpaceGroupRenameComplete", (System.currentTimeMillis() - startTime), null);
        }
    }
    
    /**
     * The ContextMenuItemType and success flag are logged and passed on unchanged.
     */
    default void onSectionHeaderActionCompletedNative(ContextMenuItemType type, boolean success) {
        LogHelper.logFunctionCall("IBrickletsViewModel", "onSectionHeaderActionCompleted", new String[]{"type", "success"}, new Object[]{type, success});
        long startTime = System.currentTimeMillis();
        try {
            onSectionHeaderActionCompleted(type, success);
        } finally {
            LogHelper.logFunctionReturn("IBrickletsViewModel", "onSectionHeaderActionCompleted", (System.currentTimeMillis() - startTime), null);
        }
    }
    
    default void onUpdateMarkAllAsReadButtonStateNative(MarkAllAsReadActionModel markAllAsReadActionModel) {
        LogHelper.logFunctionCall("IBrickletsViewModel", "onUpdateMarkAllAsReadButtonState", new String[]{"markAllAsReadActionModel"}, new Object[]{markAllAsReadActionModel});
        long startTime = System.currentTimeMillis();
        try {
            onUpdateMarkAllAsReadButtonState(markAllAsReadActionModel);
        } finally {
            LogHelper.logFunctionReturn("IBrickletsViewModel", "onUpdateMarkAllAsReadButtonState", (System.currentTimeMillis() - startTime), null);
        }
    }
    
    default void onItemsChangedNative(long page, java.util.List<Bricklet> items, ListMetadata metadata) {
        // The metadata argument is logged under the name listMetadata, not metadata, so search log
        // lines by that string; page is autoboxed to Long.
        LogHelper.logFunctionCall("IBrickletsViewModel", "onItemsChanged", new String[]{"page", "items", "listMetadata"}, new Object[]{page, items, metadata});
        long startTime = System.currentTimeMillis();
        try {
            onItemsChanged(page, items, metadata);
        } finally {
            LogHelper.logFunctionReturn("IBrickletsViewModel", "onItemsChanged", (System.currentTimeMillis() - startTime), null);
        }
    }
    
    default void onItemsChangedContainingNative(java.util.UUID identifier, long startPageOfItemsInList, long offsetOfIdentifier, java.util.List<Bricklet> items, ListMetadata metadata) {
        // Five names pair index by index with five values; both long positions are autoboxed to
        // Long, and metadata is again logged as listMetadata.
        LogHelper.logFunctionCall("IBrickletsViewModel", "onItemsChangedContaining", new String[]{"identifier", "startPageOfItemsInList", "offsetOfIdentifier", "items", "listMetadata"}, new Object[]{identifier, startPageOfItemsInList, offsetOfIdentifier, items, metadata});
        long startTime = System.currentTimeMillis();
        try {
            onItemsChangedContaining(identifier, startPageOfItemsInList, offsetOfIdentifier, items, metadata);
        } finally {
            LogHelper.logFunctionReturn("IBrickletsViewModel", "onItemsChangedContaining", (System.currentTimeMillis() - startTime), null);
        }
    }
    
    /**
     * Only the identifier is logged and forwarded; there is no item payload for this event.
     */
    default void onItemNotFoundNative(java.util.UUID identifier) {
        LogHelper.logFunctionCall("IBrickletsViewModel", "onItemNotFound", new String[]{"identifier"}, new Object[]{identifier});
        long startTime = System.currentTimeMillis();
        try {
            onItemNotFound(identifier);
        } finally {
            LogHelper.logFunctionReturn("IBrickletsViewModel", "onItemNotFound", (System.currentTimeMillis() - startTime), null);
        }
    }
    
    /**
     * The pages list and the metadata are each logged as one value; the individual pages are not
     * iterated here.
     */
    default void onBatchItemsChangedNative(java.util.List<BrickletPage> pages, ListMetadata metadata) {
        LogHelper.logFunctionCall("IBrickletsViewModel", "onBatchItemsChanged", new String[]{"pages", "listMetadata"}, new Object[]{pages, metadata});
        long startTime = System.currentTimeMillis();
        try {
            onBatchItemsChanged(pages, metadata);
        } finally {
            LogHelper.logFunctionReturn("IBrickletsViewModel", "onBatchItemsChanged", (System.currentTimeMillis() - startTime), null);
        }
    }
    
    /**
     * Errors use the same wrapper, so a throwing onErrorHappened override still has its return
     * logged before the exception leaves this method.
     */
    default void onErrorHappenedNative(MessageAlert alert) {
        LogHelper.logFunctionCall("IBrickletsViewModel", "onErrorHappened", new String[]{"alert"}, new Object[]{alert});
        long startTime = System.currentTimeMillis();
        try {
            onErrorHappened(alert);
        } finally {
            LogHelper.logFunctionReturn("IBrickletsViewModel", "onErrorHappened", (System.currentTimeMillis() - startTime), null);
        }
    }
}
