/*
 * Listener contract for events from the public-spaces list view model. Each event comes as a pair:
 * a no-op default handler that implementers override, and a Native-suffixed default wrapper. The
 * wrapper logs the call with parameter names and values, times the handler and logs its return.
 * Because every method has a default body, an implementer may override only the events it needs.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.SpaceContactCardFamiliarPerson;
import com.daltadex.scf.commonhead.models.SpaceContactCardModel;

import java.util.List;

public interface IPublicSpacesListViewModelCallback
{
    /**
     * Empty by default. Override it to receive the cards together with the query and the flag
     * saying whether the query changed.
     */
    default void onGetPublicSpaces(final List<SpaceContactCardModel> publicSpaceContactCards, final String searchQuery, boolean searchQueryChanged) {
    }

    /**
     * Logs under the view model's name rather than the interface's, so callback records sit
     * alongside the view model's own calls.
     */
    default void onGetPublicSpacesNative(final List<SpaceContactCardModel> publicSpaceContactCards, final String searchQuery, boolean searchQueryChanged) {
        final String functionName = "onGetPublicSpaces";
        LogHelper.logFunctionCall("IPublicSpacesListViewModel", functionName, new String[] { "publicSpaceContactCards", "searchQuery", "searchQueryChanged" }, new Object[] { publicSpaceContactCards, searchQuery, searchQueryChanged });
        // Timing starts after the call is logged, so, unlike in the view model methods, the
        // elapsed time covers only the handler.
        long startTime = System.currentTimeMillis();
        try {
            onGetPublicSpaces(publicSpaceContactCards, searchQuery, searchQueryChanged);
        }
        finally {
            long elapsedTime = System.currentTimeMillis() - startTime;
            // null stands for the result because the handler returns void.
            LogHelper.logFunctionReturn("IPublicSpacesListViewModel", functionName, elapsedTime, null);
        }
    }

    default void onJoinSpaceRequested(final SpaceContactCardModel model) {
    }

    default void onJoinSpaceRequestedNative(final SpaceContactCardModel model) {
        final String functionName = "onJoinSpaceRequested";
        LogHelper.logFunctionCall("IPublicSpacesListViewModel", functionName, new String[] { "model" }, new Object[] { model });
        long startTime = System.currentTimeMillis();
        try {
            onJoinSpaceRequested(model);
        }
        finally {
            long elapsedTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IPublicSpacesListViewModel", functionName, elapsedTime, null);
        }
    }

    default void onJoinSpaceCompleted(final SpaceContactCardModel model, final boolean success) {
    }

    default void onJoinSpaceCompletedNative(final SpaceContactCardModel model, final boolean success) {
        final String functionName = "onJoinSpaceCompleted";
        // success is autoboxed to Boolean so it fits the Object array of logged values.
        LogHelper.logFunctionCall("IPublicSpacesListViewModel", functionName, new String[] { "model", "success" }, new Object[] { model, success });
        long startTime = System.currentTimeMillis();
        try {
            onJoinSpaceCompleted(model, success);
        }
        finally {
            long elapsedTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IPublicSpacesListViewModel", functionName, elapsedTime, null);
        }
    }

    default void onContactDetailsFetched(final List<SpaceContactCardFamiliarPerson> contactDetails) {
    }

    default void onContactDetailsFetchedNative(final List<SpaceContactCardFamiliarPerson> contactDetails) {
        final String functionName = "onContactDetailsFetched";
        LogHelper.logFunctionCall("IPublicSpacesListViewModel", functionName, new String[] { "contactDetails" }, new Object[] { contactDetails });
        long startTime = System.currentTimeMillis();
        try {
            onContactDetailsFetched(contactDetails);
        }
        finally {
            long elapsedTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IPublicSpacesListViewModel", functionName, elapsedTime, null);
        }
    }
}
