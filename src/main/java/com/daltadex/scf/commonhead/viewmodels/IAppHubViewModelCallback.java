/*
 * Declares the app hub callbacks: hub info ready, an app extension logo change, and conversation
 * search results. Each event has a no-op default handler and a ...Native wrapper that logs the
 * call under the label IAppHubViewModel and times the handler. The wrapper logs the return in a
 * finally block, so it is recorded even if the handler throws. Implementers override only the
 * plain handlers.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.AppHubConversationSearchResult;
import com.daltadex.scf.commonhead.models.AppHubInfoFetchResult;
import com.daltadex.scf.commonhead.models.Image;

import java.util.List;

public interface IAppHubViewModelCallback {
    default void onAppHubInfoReady(AppHubInfoFetchResult appHubInfoFetchResult) {}

    default void onAppHubAppExtensionLogoImageChanged(String appId, Image image) {}

    default void onAppHubSpaceSearchResults(List<AppHubConversationSearchResult> conversationSearchResultList) {}

    default void onAppHubInfoReadyNative(AppHubInfoFetchResult appHubInfoFetchResult) {
        // The fetch result is logged under the key result.
        LogHelper.logFunctionCall("IAppHubViewModel", "onAppHubInfoReady", new String[]{"result"}, new Object[]{appHubInfoFetchResult});
        long before = System.currentTimeMillis();
        try {
            this.onAppHubInfoReady(appHubInfoFetchResult);
        } finally {
            // Logs null as the return value because the handler returns nothing.
            LogHelper.logFunctionReturn("IAppHubViewModel", "onAppHubInfoReady", System.currentTimeMillis() - before, null);
        }
    }

    default void onAppHubAppExtensionLogoImageChangedNative(String appId, Image image) {
        LogHelper.logFunctionCall("IAppHubViewModel", "onAppHubAppExtensionLogoImageChanged", new String[]{"appId", "image"}, new Object[]{appId, image});
        long before = System.currentTimeMillis();
        try {
            this.onAppHubAppExtensionLogoImageChanged(appId, image);
        } finally {
            LogHelper.logFunctionReturn("IAppHubViewModel", "onAppHubAppExtensionLogoImageChanged", System.currentTimeMillis() - before, null);
        }
    }

    default void onAppHubSpaceSearchResultsNative(List<AppHubConversationSearchResult> conversationSearchResultList) {
        // The whole list is passed to the logger under searchResults and handed to the handler as
        // is, with no null or empty check.
        LogHelper.logFunctionCall("IAppHubViewModel", "onAppHubSpaceSearchResults", new String[]{"searchResults"}, new Object[]{conversationSearchResultList});
        long before = System.currentTimeMillis();
        try {
            this.onAppHubSpaceSearchResults(conversationSearchResultList);
        } finally {
            LogHelper.logFunctionReturn("IAppHubViewModel", "onAppHubSpaceSearchResults", System.currentTimeMillis() - before, null);
        }
    }
}
