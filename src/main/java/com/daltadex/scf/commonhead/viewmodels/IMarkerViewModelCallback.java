/*
 * Delivers marker and space search results to a client through two overridable listeners, which do
 * nothing unless implemented. Each listener has a handler method that logs the call with its
 * argument, times the listener, and logs its return. Clients override only the listeners; the
 * handlers add the logging around them.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MarkerSearchListItem;

import java.util.List;

public interface IMarkerViewModelCallback
{
    //Listener Stubs

    /**
    * @brief
    * Delivers marker search results to the client.
    *
    * @param searchResults
    * the matching search list items.
    */
    default void onMarkerSearchResults(List<MarkerSearchListItem> searchResults) {};

     /**
     * @brief
     * Responds to findSpaces.
     *
     * @param searchResults
     * The list of MarkerSearchListItem
     */
    default void onMarkerSpaceSearchResults(List<MarkerSearchListItem> searchResults) {};

    //Listener handlers
   default void onMarkerSearchResultsNative(List<MarkerSearchListItem> searchResults)
    {
        LogHelper.logFunctionCall("IMarkerViewModel", "onMarkerSearchResults", new String[] {"searchResults"}, new Object[] {searchResults});
        // The timer starts after the call is logged, so the reported duration covers only the
        // listener.
        long entryTime = System.currentTimeMillis();
        try
        {
            onMarkerSearchResults(searchResults);
        }
        finally
        {
            // Being in finally, the return is logged with its elapsed milliseconds even when the
            // listener throws; the exception still propagates.
            LogHelper.logFunctionReturn("IMarkerViewModel", "onMarkerSearchResults", System.currentTimeMillis() - entryTime, null );
        }
    };

    /**
     * Same logging and timing pattern, applied to space search results.
     */
    default void onMarkerSpaceSearchResultsNative(List<MarkerSearchListItem> searchResults)
    {
        LogHelper.logFunctionCall("IMarkerViewModel", "onMarkerSpaceSearchResults", new String[] {"searchResults"}, new Object[] {searchResults});
        long entryTime = System.currentTimeMillis();
        try
        {
            onMarkerSpaceSearchResults(searchResults);
        }
        finally
        {
            LogHelper.logFunctionReturn("IMarkerViewModel", "onMarkerSpaceSearchResults", System.currentTimeMillis() - entryTime, null );
        }
    };
}
