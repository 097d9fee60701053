package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.WhiteboardContentFetchStatus;
import com.daltadex.scf.commonhead.models.WhiteboardHubContentStatus;
import com.daltadex.scf.commonhead.models.WhiteboardHubItem;
import com.daltadex.scf.commonhead.models.WhiteboardHubItemID;
import com.daltadex.scf.commonhead.models.WhiteboardThumbnailInfo;

import java.util.List;

/**
 * IWhiteboardHubContentViewModelCallback interface
 */
public interface IWhiteboardHubContentViewModelCallback {

    /**
     * Called when hub model has been updated
     * @param pStatus Downloading status of the model
     */
    default void onWhiteboardHubContentUpdated(WhiteboardHubContentStatus pStatus){

    }

    /**
     * Called when the status of fetching the next page has changed.
     * @param pStatus Downloading status of the model
     */
    default void onWhiteboardNexPageFetchStateChanged(WhiteboardContentFetchStatus pStatus){

    }

    /**
     * Called when there are new whiteboard items
     * @param pWhiteboards list of whiteboards fetched
     */
    default void onWhiteboardItemsAdded(List<WhiteboardHubItem> pWhiteboards){

    }

    /**
     * Called when Whiteboard items have been updated
     * @param pWhiteboards the whiteboard items affected
     * @param pItemsOrderChanged this flag shows wether we should reorder the list or
     * not
     */
    default void onWhiteboardItemsUpdated(List<WhiteboardHubItem> pWhiteboards, boolean pItemsOrderChanged){

    }

    /**
     * Called when whiteboard items have been deleted
     * @param pWhiteboards list of whiteboards to be removed
     */
    default void onWhiteboardItemsDeleted(List<WhiteboardHubItem> pWhiteboards){

    }

    /**
     * Called when the selected whiteboard item has changed
     * @param pPreviousSelectedItem Previous selected whiteboard
     * @param pSelectedItem Current Selected Item.
     */
    default void onWhiteboardItemsSeletedChanged(WhiteboardHubItemID pPreviousSelectedItem,
                                                 WhiteboardHubItemID pSelectedItem){

    }

    /**
     * Called when the thumbnail info of a whiteboard item has been fetched.
     * @param pWhiteboardItemID Id of the thumnail requested.
     * @param pThumbnailInfo Thumbnail.
     */
    default void onThumbnailInfoFetched(WhiteboardHubItemID pWhiteboardItemID, WhiteboardThumbnailInfo pThumbnailInfo){

    }

    // Helpers Uses only
    default void onThumbnailInfoFetchedNative(WhiteboardHubItemID pWhiteboardItemID, WhiteboardThumbnailInfo
            pThumbnailInfo) {
        // Logging wrapper around onThumbnailInfoFetched; the other Native variants below follow
        // the same pattern. Override the plain callback, not this wrapper, or its log entries are
        // lost.
        String _FN_ = "onThumbnailInfoFetched";
        // Logged under the view model's name rather than the callback interface's, so calls and
        // callbacks share one name in the log.
        LogHelper.logFunctionCall("IWhiteboardHubContentViewModel", _FN_, new String[] {"id", "info"},
                new Object[] {pWhiteboardItemID, pThumbnailInfo});
        // cost holds the start time; the elapsed milliseconds are taken in the finally block, e.g.
        // a start of 2000 and an end of 2003 logs 3.
        long cost = System.currentTimeMillis();
        try {
            onThumbnailInfoFetched(pWhiteboardItemID, pThumbnailInfo);
        } finally {
            // This runs even when the override throws, so every call entry gets a matching return
            // entry; the exception still reaches the caller.
            LogHelper.logFunctionReturn("IWhiteboardHubContentViewModel", _FN_, System.currentTimeMillis() - cost, null);
        }
    }

    // Helpers Uses only
    default void onWhiteboardHubContentUpdatedNative(WhiteboardHubContentStatus pStatus) {
        String _FN_ = "onWhiteboardHubContentUpdated";
        LogHelper.logFunctionCall("IWhiteboardHubContentViewModel", _FN_, new String[] {"status"},
                new Object[] {pStatus});
        long cost = System.currentTimeMillis();
        try {
            onWhiteboardHubContentUpdated(pStatus);
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardHubContentViewModel", _FN_, System.currentTimeMillis() - cost, null);
        }
    }

    // Helpers Uses only
    default void onWhiteboardNexPageFetchStateChangedNative(WhiteboardContentFetchStatus pStatus) {
        String _FN_ = "onWhiteboardNexPageFetchStateChanged";
        LogHelper.logFunctionCall("IWhiteboardHubContentViewModel", _FN_, new String[] {"status"},
                new Object[] {pStatus});
        long cost = System.currentTimeMillis();
        try {
            onWhiteboardNexPageFetchStateChanged(pStatus);
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardHubContentViewModel", _FN_, System.currentTimeMillis() - cost, null);
        }
    }

    // Helpers Uses only
    default void onWhiteboardItemsAddedNative(List<WhiteboardHubItem> pWhiteboards) {
        String _FN_ = "onWhiteboardItemsAdded";
        // Logged as "whiteboards"; the same list reference is passed on to the callback.
        LogHelper.logFunctionCall("IWhiteboardHubContentViewModel", _FN_, new String[] {"whiteboards"},
                new Object[] {pWhiteboards});
        long cost = System.currentTimeMillis();
        try {
            onWhiteboardItemsAdded(pWhiteboards);
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardHubContentViewModel", _FN_, System.currentTimeMillis() - cost, null);
        }
    }

    // Helpers Uses only
    default void onWhiteboardItemsUpdatedNative(List<WhiteboardHubItem> pWhiteboards, boolean pItemsOrderChanged) {
        String _FN_ = "onWhiteboardItemsUpdated";
        // The boolean is autoboxed into the value array. The name and value arrays must keep the
        // same length and order.
        LogHelper.logFunctionCall("IWhiteboardHubContentViewModel", _FN_, new String[] {"whiteboards", "itemsOrderChanged"},
                new Object[] {pWhiteboards, pItemsOrderChanged});
        long cost = System.currentTimeMillis();
        try {
            onWhiteboardItemsUpdated(pWhiteboards, pItemsOrderChanged);
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardHubContentViewModel", _FN_, System.currentTimeMillis() - cost, null);
        }
    }

    // Helpers Uses only
    default void onWhiteboardItemsDeletedNative(List<WhiteboardHubItem> pWhiteboards) {
        String _FN_ = "onWhiteboardItemsDeleted";
        LogHelper.logFunctionCall("IWhiteboardHubContentViewModel", _FN_, new String[] {"whiteboards"},
                new Object[] {pWhiteboards});
        long cost = System.currentTimeMillis();
        try {
            onWhiteboardItemsDeleted(pWhiteboards);
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardHubContentViewModel", _FN_, System.currentTimeMillis() - cost, null);
        }
    }

    // Helpers Uses only
    default void onWhiteboardItemsSeletedChangedNative(WhiteboardHubItemID pPreviousSelectedItem,
                                                       WhiteboardHubItemID pSelectedItem) {
        String _FN_ = "onWhiteboardItemsSeletedChanged";
        // Both ids are passed through unchanged and are logged as "previousItem" and
        // "selectedItem".
        LogHelper.logFunctionCall("IWhiteboardHubContentViewModel", _FN_, new String[] {"previousItem", "selectedItem"},
                new Object[] {pPreviousSelectedItem, pSelectedItem});
        long cost = System.currentTimeMillis();
        try {
            onWhiteboardItemsSeletedChanged(pPreviousSelectedItem,pSelectedItem);
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardHubContentViewModel", _FN_, System.currentTimeMillis() - cost, null);
        }
    }

}
