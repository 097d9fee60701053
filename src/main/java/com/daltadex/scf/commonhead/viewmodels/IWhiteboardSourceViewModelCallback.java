/*
 * Listener contract for the whiteboard source view model, covering six events: list status,
 * thumbnail status, renamed items, and items added, updated or deleted. Each event has an empty
 * default handler, so an implementer overrides only the ones it needs. Each also has a companion
 * ...Native method that logs the argument, times the handler in wall-clock milliseconds, and logs
 * the return with a null result in a finally block. Because of that finally block, the return log
 * is written even when a handler throws, and the exception then propagates to whoever called the
 * companion.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.WhiteboardItem;
import com.daltadex.scf.commonhead.models.WhiteboardItemThumnailUpdateResult;
import com.daltadex.scf.commonhead.models.WhiteboardsUpdateResult;

import java.util.List;

public interface IWhiteboardSourceViewModelCallback {
    /**
     * whiteboard List status updated
     */
    default void onWhiteboardListUpdated(WhiteboardsUpdateResult updateResult) { };
    /**
     * Logs before reading the clock, so only the handler is timed; a handler that starts at 5000
     * and ends at 5003 logs 3.
     */
    default void onWhiteboardListUpdatedNative(WhiteboardsUpdateResult updateResult) {
        LogHelper.logFunctionCall("IWhiteboardSourceViewModel", "onWhiteboardListUpdated", new String[]{"updateResult"}, new Object[]{updateResult});
        long startTimeMs = System.currentTimeMillis();
        try {
            onWhiteboardListUpdated(updateResult);
        } finally {
            long elapsed = System.currentTimeMillis() - startTimeMs;
            LogHelper.logFunctionReturn("IWhiteboardSourceViewModel", "onWhiteboardListUpdated", elapsed, null);
        }
    }

    /**
     * whiteboard snapshot thumbnails updated
     *
     * @param updateResult whiteboard thumbnails with a new status.
     */
    default void onWhiteboardItemThumbnailStatusUpdated(WhiteboardItemThumnailUpdateResult updateResult) { };
    /**
     * Shares the log key "updateResult" with the list-status companion, so only the logged method
     * name tells the two events apart.
     */
    default void onWhiteboardItemThumbnailStatusUpdatedNative(WhiteboardItemThumnailUpdateResult updateResult) {
        LogHelper.logFunctionCall("IWhiteboardSourceViewModel", "onWhiteboardItemThumbnailStatusUpdated", new String[]{"updateResult"}, new Object[]{updateResult});
        long startTimeMs = System.currentTimeMillis();
        try {
            onWhiteboardItemThumbnailStatusUpdated(updateResult);
        } finally {
            long elapsed = System.currentTimeMillis() - startTimeMs;
            LogHelper.logFunctionReturn("IWhiteboardSourceViewModel", "onWhiteboardItemThumbnailStatusUpdated", elapsed, null);
        }
    }

    /**
     * whiteboard name updated in whiteboard list
     *
     * @param whiteboardList whiteboard list
     */
    default void onWhiteboardNameUpdated(List<WhiteboardItem> whiteboardList) { };
    /**
     * This and the three companions below all log their list under the key "whiteboardList". The
     * logged method name is what separates renamed, added, updated and deleted items.
     */
    default void onWhiteboardNameUpdatedNative(List<WhiteboardItem> whiteboardList) {
        LogHelper.logFunctionCall("IWhiteboardSourceViewModel", "onWhiteboardNameUpdated", new String[]{"whiteboardList"}, new Object[]{whiteboardList});
        long startTimeMs = System.currentTimeMillis();
        try {
            onWhiteboardNameUpdated(whiteboardList);
        } finally {
            long elapsed = System.currentTimeMillis() - startTimeMs;
            LogHelper.logFunctionReturn("IWhiteboardSourceViewModel", "onWhiteboardNameUpdated", elapsed, null);
        }
    }

    /**
     * whiteboard items has been added to whiteboard list
     *
     * @param whiteboardList whiteboard list
     */
    default void onWhiteboardItemsAdded(List<WhiteboardItem> whiteboardList) { };
    /**
     * The list is passed to the handler as received, so an empty list reaches it like any other.
     */
    default void onWhiteboardItemsAddedNative(List<WhiteboardItem> whiteboardList) {
        LogHelper.logFunctionCall("IWhiteboardSourceViewModel", "onWhiteboardItemsAdded", new String[]{"whiteboardList"}, new Object[]{whiteboardList});
        long startTimeMs = System.currentTimeMillis();
        try {
            onWhiteboardItemsAdded(whiteboardList);
        } finally {
            long elapsed = System.currentTimeMillis() - startTimeMs;
            LogHelper.logFunctionReturn("IWhiteboardSourceViewModel", "onWhiteboardItemsAdded", elapsed, null);
        }
    }

    /**
     * whiteboard items has been updated  in whiteboard list.
     *
     * @param whiteboardList whiteboard list
     */
    default void onWhiteboardItemsUpdated(List<WhiteboardItem> whiteboardList) { };
    /**
     * Same wrapping as the added-items companion; only the handler and the logged method name
     * differ.
     */
    default void onWhiteboardItemsUpdatedNative(List<WhiteboardItem> whiteboardList) {
        LogHelper.logFunctionCall("IWhiteboardSourceViewModel", "onWhiteboardItemsUpdated", new String[]{"whiteboardList"}, new Object[]{whiteboardList});
        long startTimeMs = System.currentTimeMillis();
        try {
            onWhiteboardItemsUpdated(whiteboardList);
        } finally {
            long elapsed = System.currentTimeMillis() - startTimeMs;
            LogHelper.logFunctionReturn("IWhiteboardSourceViewModel", "onWhiteboardItemsUpdated", elapsed, null);
        }
    }

    /**
     * whiteboard items has been deleted
     *
     * @param whiteboardList whiteboard list
     */
    default void onWhiteboardItemsDeleted(List<WhiteboardItem> whiteboardList) { };
    /**
     * If the handler throws, the finally block still writes the return log before the exception
     * leaves this method.
     */
    default void onWhiteboardItemsDeletedNative(List<WhiteboardItem> whiteboardList) {
        LogHelper.logFunctionCall("IWhiteboardSourceViewModel", "onWhiteboardItemsDeleted", new String[]{"whiteboardList"}, new Object[]{whiteboardList});
        long startTimeMs = System.currentTimeMillis();
        try {
            onWhiteboardItemsDeleted(whiteboardList);
        } finally {
            long elapsed = System.currentTimeMillis() - startTimeMs;
            LogHelper.logFunctionReturn("IWhiteboardSourceViewModel", "onWhiteboardItemsDeleted", elapsed, null);
        }
    }
}
