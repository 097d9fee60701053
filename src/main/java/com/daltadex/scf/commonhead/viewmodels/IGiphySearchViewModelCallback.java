/*
 * Declares listener hooks for GIF search results, errors and finished image downloads, each a
 * no-op by default. Each hook has a Native twin that logs the call with labelled arguments, times
 * the plain hook, and logs its return in a finally block. The return is logged even if an override
 * throws, and the exception still propagates.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.GiphyFile;
import com.daltadex.scf.commonhead.models.GiphySearchType;
import com.daltadex.scf.commonhead.models.Image;

import java.util.List;

public interface IGiphySearchViewModelCallback {
    default void onGiphyResults(List<GiphyFile> giphy_results, GiphySearchType search_type) {}

    /**
     * Takes no arguments, so a listener learns that an error happened but not which request caused
     * it.
     */
    default void onErrorOccured() {}

    default void onGiphyImageDownloaded(GiphyFile giphy_file, Image image, int errorNumber) {}

    default void onGiphyResultsNative(List<GiphyFile> giphy_results, GiphySearchType search_type) {
        LogHelper.logFunctionCall("IGiphySearchViewModel", "onGiphyResults", new String[] {"results", "searchType"}, new Object[] { giphy_results, search_type });        
        // Timing starts after the entry log, so the measured time covers only the override.
        long nStartTime = System.currentTimeMillis();
        try {
            onGiphyResults(giphy_results, search_type);
        }
        finally {
            LogHelper.logFunctionReturn("IGiphySearchViewModel", "onGiphyResults", System.currentTimeMillis() - nStartTime, null);
        }
    }

    default void onErrorOccuredNative() {
        LogHelper.logFunctionCall("IGiphySearchViewModel", "onErrorOccured", new String[0], new Object[0]);        
        long nStartTime = System.currentTimeMillis();
        try {
            onErrorOccured();
        }
        finally {
            LogHelper.logFunctionReturn("IGiphySearchViewModel", "onErrorOccured", System.currentTimeMillis() - nStartTime, null);
        }
    }

    default void onGiphyImageDownloadedNative(GiphyFile giphy_file, Image image, int errorNumber) {
        // errorNumber is autoboxed into the Object array and logged under the label errorCode;
        // giphy_file and image are logged as objects under their own labels.
        LogHelper.logFunctionCall("IGiphySearchViewModel", "onGiphyImageDownloaded", new String[] {"giphyFile", "image", "errorCode"}, new Object[] { giphy_file, image, errorNumber });        
        long nStartTime = System.currentTimeMillis();
        try {
            onGiphyImageDownloaded(giphy_file, image, errorNumber);
        }
        finally {
            LogHelper.logFunctionReturn("IGiphySearchViewModel", "onGiphyImageDownloaded", System.currentTimeMillis() - nStartTime, null);
        }
    }

}
