/*
 * Declares three participant-search listener events, each as a pair of default methods: a wrapper
 * ending in Native that logs entry with its arguments, calls the matching hook and logs the return
 * with elapsed milliseconds, and an empty hook that an implementer overrides. The return is logged
 * in a finally block, so it is recorded even when the hook throws, and the exception still
 * propagates to the caller.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.DirectChatParticipantSearchDetails;

/**
 * Callback for participant search events.
 *
 */
public interface IParticipantSearchViewModelCallback
{
    default void onSearchResultsChangedNative(DirectChatParticipantSearchDetails searchResultDetails)
    {
        LogHelper.logFunctionCall("IParticipantSearchViewModel", "onSearchResultsChanged", new String[] { "searchResultDetails" }, new Object[] { searchResultDetails });
        long startTime = System.currentTimeMillis();
        try
        {
            onSearchResultsChanged(searchResultDetails);
        }
        finally
        {
            LogHelper.logFunctionReturn("IParticipantSearchViewModel", "onSearchResultsChanged", (System.currentTimeMillis() - startTime), null);
        }
    }

    default void onSearchResultsChanged(DirectChatParticipantSearchDetails searchResultDetails)
    {
    }

    /**
     * Carries no payload, so the logged name and value arrays are empty and a listener learns only
     * that the participants changed.
     */
    default void onParticipantsChangedNative()
    {
        LogHelper.logFunctionCall("IParticipantSearchViewModel", "onParticipantsChanged", new String[] { }, new Object[] { });
        long startTime = System.currentTimeMillis();
        try
        {
            onParticipantsChanged();
        }
        finally
        {
            LogHelper.logFunctionReturn("IParticipantSearchViewModel", "onParticipantsChanged", (System.currentTimeMillis() - startTime), null);
        }
    }

    default void onParticipantsChanged()
    {
    }

    /**
     * Logs the searchString argument itself, while IParticipantSearchViewModel.searchParticipants
     * logs none of its arguments.
     */
    default void onOpenSearchAttendeeViewNative(String searchString)
    {
        LogHelper.logFunctionCall("IParticipantSearchViewModel", "onOpenSearchAttendeeView", new String[] { "searchString" }, new Object[] { searchString });
        long startTime = System.currentTimeMillis();
        try
        {
            onOpenSearchAttendeeView(searchString);
        }
        finally
        {
            LogHelper.logFunctionReturn("IParticipantSearchViewModel", "onOpenSearchAttendeeView", (System.currentTimeMillis() - startTime), null);
        }
    }

    default void onOpenSearchAttendeeView(String searchString)
    {
    }
}
