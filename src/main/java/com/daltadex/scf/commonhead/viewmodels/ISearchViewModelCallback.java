/*
 * Listener for search events, built as pairs of default methods. Each *Native method logs its name
 * and every argument under the label ISearchViewModel, records the start time and calls the hook
 * of the same name without the suffix. It then logs the elapsed milliseconds in a finally block.
 * Every hook defaults to an empty body, so an implementer overrides only the events it handles,
 * and the rest are logged and dropped. An exception from a hook still propagates after its return
 * is logged. The logged return value is always null because the hooks return nothing.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.QueryResult;
import com.daltadex.scf.commonhead.models.QueryType;
import com.daltadex.scf.commonhead.models.QueryTypeInfo;
import com.daltadex.scf.commonhead.models.RefineSearchInfo;
import com.daltadex.scf.commonhead.models.RenderedEntity;
import com.daltadex.scf.commonhead.models.SearchResultsInfo;
import com.daltadex.scf.commonhead.models.SmsPhoneNumberValidationResult;

import java.util.List;
import java.util.UUID;

public interface ISearchViewModelCallback {

    /**
     * orig and modifierHint are logged and forwarded in the same order, and neither is checked or
     * changed on the way.
     */
    default void onModifierHintNative(String orig, String modifierHint) {
        LogHelper.logFunctionCall("ISearchViewModel", "onModifierHint", new String[]{"orig", "modifierHint"},
                new Object[]{orig, modifierHint});
        // The clock is read after logFunctionCall, so the elapsed time covers only the hook, not
        // the logging of the call. A hook entered at 500 ms and left at 503 ms is logged as 3.
        long logFunctionCallStartTime = System.currentTimeMillis();

        try {
            // If this hook throws, the finally block below still writes the return log before the
            // exception leaves this method.
            onModifierHint(orig, modifierHint);
        } finally {
            long logFunctionReturnElapsed = System.currentTimeMillis() - logFunctionCallStartTime;
            LogHelper.logFunctionReturn("ISearchViewModel", "onModifierHint",
                    logFunctionReturnElapsed, null);
        }
    }

    /**
     * The three modifier values are logged under their parameter names and handed to
     * onModifierFound unchanged. modifierType is the QueryType value exactly as received.
     */
    default void onModifierFoundNative(String queryModifierStr, String queryStrNoModifier, QueryType modifierType) {
        LogHelper.logFunctionCall("ISearchViewModel", "onModifierFound",
                new String[]{"queryModifierStr", "queryStrNoModifier", "modifierType"},
                new Object[]{queryModifierStr, queryStrNoModifier, modifierType});
        long logFunctionCallStartTime = System.currentTimeMillis();

        try {
            onModifierFound(queryModifierStr, queryStrNoModifier, modifierType);
        } finally {
            long logFunctionReturnElapsed = System.currentTimeMillis() - logFunctionCallStartTime;
            LogHelper.logFunctionReturn("ISearchViewModel", "onModifierFound",
                    logFunctionReturnElapsed, null);
        }
    }

    /**
     * The two booleans are autoboxed into the Object array for logging, and the list goes in as a
     * single element of that array.
     */
    default void onModifierSearchResultsNative(QueryType queryType, List<QueryResult> candidateModifiers, boolean isFinishedSearch, boolean isMoreResults, String searchId) {
        LogHelper.logFunctionCall("ISearchViewModel", "onModifierSearchResults",
                new String[]{"queryType", "candidateModifiers", "isFinishedSearch", "isMoreResults", "searchId"},
                new Object[]{queryType, candidateModifiers, isFinishedSearch, isMoreResults, searchId});
        long logFunctionCallStartTime = System.currentTimeMillis();

        try {
            // The five arguments are forwarded in declared order, in the same shape as
            // onSearchResultsNative and onSearchMoreResultsNative, so a handler can share code
            // between the three hooks.
            onModifierSearchResults(queryType, candidateModifiers, isFinishedSearch, isMoreResults, searchId);
        } finally {
            long logFunctionReturnElapsed = System.currentTimeMillis() - logFunctionCallStartTime;
            LogHelper.logFunctionReturn("ISearchViewModel", "onModifierSearchResults",
                    logFunctionReturnElapsed, null);
        }
    }

    /**
     * Same five-argument form as the modifier results wrapper, but it forwards to onSearchResults.
     * queryResults, isFinishedSearch, isMoreResults and searchId reach the hook exactly as
     * received.
     */
    default void onSearchResultsNative(QueryType queryType, List<QueryResult> queryResults, boolean isFinishedSearch, boolean isMoreResults, String searchId) {
        LogHelper.logFunctionCall("ISearchViewModel", "onSearchResults",
                new String[]{"queryType", "queryResults", "isFinishedSearch", "isMoreResults", "searchId"},
                new Object[]{queryType, queryResults, isFinishedSearch, isMoreResults, searchId});
        long logFunctionCallStartTime = System.currentTimeMillis();

        try {
            onSearchResults(queryType, queryResults, isFinishedSearch, isMoreResults, searchId);
        } finally {
            long logFunctionReturnElapsed = System.currentTimeMillis() - logFunctionCallStartTime;
            LogHelper.logFunctionReturn("ISearchViewModel", "onSearchResults",
                    logFunctionReturnElapsed, null);
        }
    }

    /**
     * Identical in shape to onSearchResultsNative, differing only in the hook it calls and the
     * name it logs, so the two deliveries can be told apart in the log.
     */
    default void onSearchMoreResultsNative(QueryType queryType, List<QueryResult> queryResults, boolean isFinishedSearch, boolean isMoreResults, String searchId) {
        LogHelper.logFunctionCall("ISearchViewModel", "onSearchMoreResults",
                new String[]{"queryType", "queryResults", "isFinishedSearch", "isMoreResults", "searchId"},
                new Object[]{queryType, queryResults, isFinishedSearch, isMoreResults, searchId});
        long logFunctionCallStartTime = System.currentTimeMillis();

        try {
            onSearchMoreResults(queryType, queryResults, isFinishedSearch, isMoreResults, searchId);
        } finally {
            long logFunctionReturnElapsed = System.currentTimeMillis() - logFunctionCallStartTime;
            LogHelper.logFunctionReturn("ISearchViewModel", "onSearchMoreResults",
                    logFunctionReturnElapsed, null);
        }
    }

    /**
     * Forwards a single SearchResultsInfo to onModifierSearchResultsInfo. The modifier, plain and
     * more-results info wrappers differ only in which hook they call and which name they log.
     */
    default void onModifierSearchResultsInfoNative(SearchResultsInfo searchResultsInfo) {
        LogHelper.logFunctionCall("ISearchViewModel", "onModifierSearchResultsInfo", new String[]{"searchResultsInfo"},
                new Object[]{searchResultsInfo});
        long logFunctionCallStartTime = System.currentTimeMillis();

        try {
            onModifierSearchResultsInfo(searchResultsInfo);
        } finally {
            long logFunctionReturnElapsed = System.currentTimeMillis() - logFunctionCallStartTime;
            LogHelper.logFunctionReturn("ISearchViewModel", "onModifierSearchResultsInfo",
                    logFunctionReturnElapsed, null);
        }
    }

    /**
     * Passes the SearchResultsInfo straight to onSearchResultsInfo. A null value would be logged
     * and forwarded the same way, since nothing here checks it.
     */
    default void onSearchResultsInfoNative(SearchResultsInfo searchResultsInfo) {
        LogHelper.logFunctionCall("ISearchViewModel", "onSearchResultsInfo", new String[]{"searchResultsInfo"},
                new Object[]{searchResultsInfo});
        long logFunctionCallStartTime = System.currentTimeMillis();

        try {
            onSearchResultsInfo(searchResultsInfo);
        } finally {
            long logFunctionReturnElapsed = System.currentTimeMillis() - logFunctionCallStartTime;
            LogHelper.logFunctionReturn("ISearchViewModel", "onSearchResultsInfo",
                    logFunctionReturnElapsed, null);
        }
    }

    /**
     * Routes to onSearchMoreResultsInfo, keeping more-results info apart from the first info
     * delivery so each can be overridden separately.
     */
    default void onSearchMoreResultsInfoNative(SearchResultsInfo searchResultsInfo) {
        LogHelper.logFunctionCall("ISearchViewModel", "onSearchMoreResultsInfo", new String[]{"searchResultsInfo"},
                new Object[]{searchResultsInfo});
        long logFunctionCallStartTime = System.currentTimeMillis();

        try {
            onSearchMoreResultsInfo(searchResultsInfo);
        } finally {
            long logFunctionReturnElapsed = System.currentTimeMillis() - logFunctionCallStartTime;
            LogHelper.logFunctionReturn("ISearchViewModel", "onSearchMoreResultsInfo",
                    logFunctionReturnElapsed, null);
        }
    }

    /**
     * Takes no arguments, so the call is logged with empty name and value arrays, leaving only the
     * timing and the hook call.
     */
    default void onSearchResultsInvalidatedNative() {
        LogHelper.logFunctionCall("ISearchViewModel", "onSearchResultsInvalidated", new String[0], new Object[0]);
        long logFunctionCallStartTime = System.currentTimeMillis();

        try {
            onSearchResultsInvalidated();
        } finally {
            long logFunctionReturnElapsed = System.currentTimeMillis() - logFunctionCallStartTime;
            LogHelper.logFunctionReturn("ISearchViewModel", "onSearchResultsInvalidated",
                    logFunctionReturnElapsed, null);
        }
    }

    /**
     * The single RefineSearchInfo is logged and then forwarded unchanged to
     * onRefineSearchInfoChanged.
     */
    default void onRefineSearchInfoChangedNative(RefineSearchInfo refineSearchInfo) {
        LogHelper.logFunctionCall("ISearchViewModel", "onRefineSearchInfoChanged", new String[]{"refineSearchInfo"},
                new Object[]{refineSearchInfo});
        long logFunctionCallStartTime = System.currentTimeMillis();

        try {
            onRefineSearchInfoChanged(refineSearchInfo);
        } finally {
            long logFunctionReturnElapsed = System.currentTimeMillis() - logFunctionCallStartTime;
            LogHelper.logFunctionReturn("ISearchViewModel", "onRefineSearchInfoChanged",
                    logFunctionReturnElapsed, null);
        }
    }

    /**
     * queryTypeInfo is logged before the clock is read and is then handed to onSearchStarted as
     * received.
     */
    default void onSearchStartedNative(QueryTypeInfo queryTypeInfo) {
        LogHelper.logFunctionCall("ISearchViewModel", "onSearchStarted", new String[]{"queryTypeInfo"},
                new Object[]{queryTypeInfo});
        long logFunctionCallStartTime = System.currentTimeMillis();

        try {
            onSearchStarted(queryTypeInfo);
        } finally {
            long logFunctionReturnElapsed = System.currentTimeMillis() - logFunctionCallStartTime;
            LogHelper.logFunctionReturn("ISearchViewModel", "onSearchStarted",
                    logFunctionReturnElapsed, null);
        }
    }

    /**
     * appId and image are logged in one call, so each log entry pairs an image with the id it
     * arrived with.
     */
    default void onAppHubAppExtensionLogoImageChangedNative(String appId, Image image) {
        LogHelper.logFunctionCall("ISearchViewModel", "onAppHubAppExtensionLogoImageChanged",
                new String[]{"appId", "image"}, new Object[]{appId, image});
        long logFunctionCallStartTime = System.currentTimeMillis();

        try {
            onAppHubAppExtensionLogoImageChanged(appId, image);
        } finally {
            long logFunctionReturnElapsed = System.currentTimeMillis() - logFunctionCallStartTime;
            LogHelper.logFunctionReturn("ISearchViewModel", "onAppHubAppExtensionLogoImageChanged",
                    logFunctionReturnElapsed, null);
        }
    }

    /**
     * isSuccess is autoboxed for logging alongside five object arguments. All six reach
     * onGetOrCreateSmsChatRequest in declared order, and none is checked for null here.
     */
    default void onGetOrCreateSmsChatRequestNative(boolean isSuccess, RenderedEntity entity, UUID contactId, String phoneNumber, MessageAlert messageAlert, SmsPhoneNumberValidationResult result) {
        LogHelper.logFunctionCall("ISearchViewModel", "onGetOrCreateSmsChatRequest",
                new String[]{"isSuccess", "entity", "contactId", "phoneNumber", "messageAlert", "result"},
                new Object[]{isSuccess, entity, contactId, phoneNumber, messageAlert, result});
        long logFunctionCallStartTime = System.currentTimeMillis();

        try {
            // The hook runs inside try so the return entry below is written whether it completes
            // or throws.
            onGetOrCreateSmsChatRequest(isSuccess, entity, contactId, phoneNumber, messageAlert, result);
        } finally {
            long logFunctionReturnElapsed = System.currentTimeMillis() - logFunctionCallStartTime;
            LogHelper.logFunctionReturn("ISearchViewModel", "onGetOrCreateSmsChatRequest",
                    logFunctionReturnElapsed, null);
        }
    }

    /**
     * The available and fully-created wrappers take the same QueryResult and conversation UUID,
     * differing only in the hook called and the name logged.
     */
    default void onOneToOneSpaceAvailableNative(QueryResult result, UUID conversationId) {
        LogHelper.logFunctionCall("ISearchViewModel", "onOneToOneSpaceAvailable",
                new String[]{"result", "conversationId"}, new Object[]{result, conversationId});
        long logFunctionCallStartTime = System.currentTimeMillis();

        try {
            onOneToOneSpaceAvailable(result, conversationId);
        } finally {
            long logFunctionReturnElapsed = System.currentTimeMillis() - logFunctionCallStartTime;
            LogHelper.logFunctionReturn("ISearchViewModel", "onOneToOneSpaceAvailable",
                    logFunctionReturnElapsed, null);
        }
    }

    /**
     * Forwards to onOneToOneSpaceFullyCreated, a separate hook from onOneToOneSpaceAvailable, so
     * handling one event does not handle the other.
     */
    default void onOneToOneSpaceFullyCreatedNative(QueryResult result, UUID conversationId) {
        LogHelper.logFunctionCall("ISearchViewModel", "onOneToOneSpaceFullyCreated",
                new String[]{"result", "conversationId"}, new Object[]{result, conversationId});
        long logFunctionCallStartTime = System.currentTimeMillis();

        try {
            onOneToOneSpaceFullyCreated(result, conversationId);
        } finally {
            long logFunctionReturnElapsed = System.currentTimeMillis() - logFunctionCallStartTime;
            LogHelper.logFunctionReturn("ISearchViewModel", "onOneToOneSpaceFullyCreated",
                    logFunctionReturnElapsed, null);
        }
    }

    /**
     * failureTitle and failureDescription are logged as given, so whatever text they carry appears
     * in the log next to the result.
     */
    default void onOneToOneSpaceErrorNative(QueryResult result, String failureTitle, String failureDescription) {
        LogHelper.logFunctionCall("ISearchViewModel", "onOneToOneSpaceError",
                new String[]{"result", "failureTitle", "failureDescription"},
                new Object[]{result, failureTitle, failureDescription});
        long logFunctionCallStartTime = System.currentTimeMillis();

        try {
            onOneToOneSpaceError(result, failureTitle, failureDescription);
        } finally {
            long logFunctionReturnElapsed = System.currentTimeMillis() - logFunctionCallStartTime;
            LogHelper.logFunctionReturn("ISearchViewModel", "onOneToOneSpaceError",
                    logFunctionReturnElapsed, null);
        }
    }

    /**
     * These hooks are the override points, and each has an empty default body. A wrapper whose
     * hook is not overridden still logs the call and its timing but has no other effect.
     */
    default void onModifierFound(String queryModifierStr, String queryStrNoModifier, QueryType modifierType) {}
    default void onModifierHint(String orig, String modifierHint) {}
    default void onModifierSearchResults(QueryType queryType, List<QueryResult> candidateModifiers, boolean isFinishedSearch, boolean isMoreResults, String searchId) {}
    default void onModifierSearchResultsInfo(SearchResultsInfo searchResultsInfo) {}
    default void onOneToOneSpaceAvailable(QueryResult result, UUID conversationId) {}
    default void onOneToOneSpaceError(QueryResult result, String failureTitle, String failureDescription) {}
    default void onOneToOneSpaceFullyCreated(QueryResult result, UUID conversationId) {}
    default void onRefineSearchInfoChanged(RefineSearchInfo refineSearchInfo) {}
    default void onSearchMoreResults(QueryType queryType, List<QueryResult> queryResults, boolean isFinishedSearch, boolean isMoreResults, String searchId) {}
    default void onSearchMoreResultsInfo(SearchResultsInfo searchResultsInfo) {}
    default void onSearchResults(QueryType queryType, List<QueryResult> queryResults, boolean isFinishedSearch, boolean isMoreResults, String searchId) {}
    default void onSearchResultsInfo(SearchResultsInfo searchResultsInfo) {}
    default void onSearchResultsInvalidated() {}
    default void onSearchStarted(QueryTypeInfo queryTypeInfo) {}
    default void onAppHubAppExtensionLogoImageChanged(String appId, Image image) {}
    default void onGetOrCreateSmsChatRequest(boolean isSuccess, RenderedEntity entity, UUID contactId, String phoneNumber, MessageAlert messageAlert, SmsPhoneNumberValidationResult result) {}
}
