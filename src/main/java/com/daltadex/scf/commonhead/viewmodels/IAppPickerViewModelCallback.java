/*
 * Defines the event handlers an app-picker view model reports through, each paired with a logged
 * entry point. Every handler is a default no-op, so an implementer overrides only the events it
 * cares about. Each *Native method logs the call with its labelled arguments, starts a timer,
 * calls the matching handler, and logs the return with the elapsed milliseconds. Calls reach an
 * implementer's override only by going through these wrappers, so every handler invocation is
 * logged and timed. The interface holds no state, and the wrappers may be called in any order.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.AppExtension;
import com.daltadex.scf.commonhead.models.AppExtensionFetchResult;
import com.daltadex.scf.commonhead.models.AppExtensionPoint;
import com.daltadex.scf.commonhead.models.AppInstancePickerInfo;
import com.daltadex.scf.commonhead.models.AppPickerInfo;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.MenuType;
import com.daltadex.scf.commonhead.models.OpenStatus;
import com.daltadex.scf.commonhead.models.UserAppOperationResult;

import java.util.List;
import java.util.UUID;

/**
 * Because the handlers default to empty bodies, an event that no implementer overrides still
 * produces call and return log entries from its wrapper and then does nothing.
 */
public interface IAppPickerViewModelCallback {
    /**
     * The spelling "Fetcthed" must be kept: the wrapper below calls this exact name, and an
     * override spelled differently would only add a new method that nothing calls.
     */
    default void onAppPickerInfoFetcthed(boolean isFinished, List<AppPickerInfo> appPickerInfoList) {}
    default void onAppInstancePickerInfoListChanged(List<AppInstancePickerInfo> appInstancePickerInfoList) {}
    /**
     * The fetch arguments go to the handler unchanged, and the failure case reaches the same
     * handler with isSuccess false; only the wrapper's log labels differ.
     */
    default void onAppExtensionsFetched(UUID callId, AppExtensionPoint extensionPoint, boolean isSuccess, List<AppExtension> appExtensions) {}
    default void onLogoImageChanged(String appId, Image logoImage) {}
    default void onAppOpenStatusFetched(String appId, MenuType menuType, OpenStatus openStatus) {}
    default void onAppPickerReady(AppExtensionFetchResult fetchResult, boolean isWebsiteFromSuggestionSpaceTabEnabled, boolean isAppsEnabled) {}
    default void onAppExtensionDiscoverInfoUpdated(List<AppPickerInfo> appPickerInfoList){}
    default void onAppExtensionFavouriteInfoUpdated(List<AppPickerInfo> appPickerInfoList){}
    default void onAppExtensionFavouriteStatusUpdated(AppPickerInfo appPickerInfo){}
    default void onAppExtensionSuggestionInfoUpdated(List<AppPickerInfo> appPickerInfoList){}
    default void onAppFavouriteUpdateResponse(UserAppOperationResult userAppOperationResult, boolean isAddToMyFavourite, AppPickerInfo appPickerInfo) {}
    /**
     * The wrapper logs the call, times the handler and logs the return; the override should go on
     * onAppPickerInfoFetcthed, because overriding this method replaces the logging as well.
     */
    default void onAppPickerInfoFetcthedNative(boolean isFinished, List<AppPickerInfo> appPickerInfoList) {
        // The log uses the tag IAppPickerViewModel and the label isSuccess for isFinished, so a
        // log search must use these strings and not the Java names.
        LogHelper.logFunctionCall("IAppPickerViewModel", "onAppPickerInfoFetcthed", new String[] {"isSuccess","appPickerInfoList"}, new Object[] {isFinished,appPickerInfoList});
        // The timer starts after the call is logged, so the elapsed time covers the handler alone:
        // starting at 1000 and finishing at 1012 logs 12.
        long timeGap = System.currentTimeMillis();

        try {
            onAppPickerInfoFetcthed(isFinished,appPickerInfoList);
        } finally {
            long timeGapEnd = System.currentTimeMillis() - timeGap;
            // The return value is passed as null because every handler here is void.
            LogHelper.logFunctionReturn("IAppPickerViewModel", "onAppPickerInfoFetcthed", timeGapEnd, null);
        }
    }

    /**
     * This follows the same log, time, delegate and finally pattern as the wrapper above, with the
     * list as its only labelled argument.
     */
    default void onAppInstancePickerInfoListChangedNative(List<AppInstancePickerInfo> appInstancePickerInfoList) {
        LogHelper.logFunctionCall("IAppPickerViewModel", "onAppInstancePickerInfoListChanged", new String[] {"appInstancePickerInfoList"}, new Object[] {appInstancePickerInfoList});
        long timeGap = System.currentTimeMillis();

        try {
            onAppInstancePickerInfoListChanged(appInstancePickerInfoList);
        } finally {
            long timeGapEnd = System.currentTimeMillis() - timeGap;
            LogHelper.logFunctionReturn("IAppPickerViewModel", "onAppInstancePickerInfoListChanged", timeGapEnd, null);
        }
    }

    default void onAppExtensionsFetchedNative(UUID callId, AppExtensionPoint extensionPoint, boolean isSuccess, List<AppExtension> appExtensions) {
        // The callId is logged under the label sourceId, so log entries for this event show that
        // name.
        LogHelper.logFunctionCall("IAppPickerViewModel", "onAppExtensionsFetched", new String[] {"sourceId","extensionPoint","isSuccess","appExtensions"}, new Object[] {callId,extensionPoint,isSuccess,appExtensions});
        long timeGap = System.currentTimeMillis();

        try {
            onAppExtensionsFetched(callId,extensionPoint,isSuccess,appExtensions);
        } finally {
            long timeGapEnd = System.currentTimeMillis() - timeGap;
            LogHelper.logFunctionReturn("IAppPickerViewModel", "onAppExtensionsFetched", timeGapEnd, null);
        }
    }

    default void onLogoImageChangedNative(String appId, Image logoImage) {
        LogHelper.logFunctionCall("IAppPickerViewModel", "onLogoImageChanged", new String[] {"appId","image"}, new Object[] {appId,logoImage});
        long timeGap = System.currentTimeMillis();

        try {
            onLogoImageChanged(appId,logoImage);
        } finally {
            long timeGapEnd = System.currentTimeMillis() - timeGap;
            LogHelper.logFunctionReturn("IAppPickerViewModel", "onLogoImageChanged", timeGapEnd, null);
        }
    }

    /**
     * All three arguments are logged and then passed to the handler unchanged.
     */
    default void onAppOpenStatusFetchedNative(String appId, MenuType menuType, OpenStatus openStatus) {
        LogHelper.logFunctionCall("IAppPickerViewModel", "onAppOpenStatusFetched", new String[] {"appId","menuType","openStatus"}, new Object[] {appId,menuType,openStatus});
        long timeGap = System.currentTimeMillis();

        try {
            onAppOpenStatusFetched(appId,menuType,openStatus);
        } finally {
            long timeGapEnd = System.currentTimeMillis() - timeGap;
            LogHelper.logFunctionReturn("IAppPickerViewModel", "onAppOpenStatusFetched", timeGapEnd, null);
        }
    }

    default void onAppPickerReadyNative(AppExtensionFetchResult fetchResult, boolean isWebsiteFromSuggestionSpaceTabEnabled,boolean isAppsEnabled) {
        // The two flags are logged as canAddWebsite and canAddApps, and the fetch result is logged
        // as result, in that order.
        LogHelper.logFunctionCall("IAppPickerViewModel", "onAppPickerReady", new String[] {"result","canAddWebsite","canAddApps"}, new Object[] {fetchResult,isWebsiteFromSuggestionSpaceTabEnabled,isAppsEnabled});
        long timeGap = System.currentTimeMillis();

        try {
            onAppPickerReady(fetchResult, isWebsiteFromSuggestionSpaceTabEnabled,isAppsEnabled);
        } finally {
            long timeGapEnd = System.currentTimeMillis() - timeGap;
            LogHelper.logFunctionReturn("IAppPickerViewModel", "onAppPickerReady", timeGapEnd, null);
        }
    }

    /**
     * The discover, favourite-list and suggestion wrappers below share one shape: they take a
     * single list, log it, and forward it to the handler.
     */
    default void onAppExtensionDiscoverInfoUpdatedNative(List<AppPickerInfo> appPickerInfoList) {
        LogHelper.logFunctionCall("IAppPickerViewModel", "onAppExtensionDiscoverInfoUpdated", new String[] {"appPickerInfoList"}, new Object[] {appPickerInfoList});
        long timeGap = System.currentTimeMillis();

        try {
            onAppExtensionDiscoverInfoUpdated(appPickerInfoList);
        } finally {
            long timeGapEnd = System.currentTimeMillis() - timeGap;
            LogHelper.logFunctionReturn("IAppPickerViewModel", "onAppExtensionDiscoverInfoUpdated", timeGapEnd, null);
        }
    }

    default void onAppExtensionFavouriteInfoUpdatedNative(List<AppPickerInfo> appPickerInfoList) {
        LogHelper.logFunctionCall("IAppPickerViewModel", "onAppExtensionFavouriteInfoUpdated", new String[] {"appPickerInfoList"}, new Object[] {appPickerInfoList});
        long timeGap = System.currentTimeMillis();

        try {
            onAppExtensionFavouriteInfoUpdated(appPickerInfoList);
        } finally {
            long timeGapEnd = System.currentTimeMillis() - timeGap;
            LogHelper.logFunctionReturn("IAppPickerViewModel", "onAppExtensionFavouriteInfoUpdated", timeGapEnd, null);
        }
    }

    /**
     * Unlike the list wrappers, this one forwards a single picker entry.
     */
    default void onAppExtensionFavouriteStatusUpdatedNative(AppPickerInfo appPickerInfo) {
        LogHelper.logFunctionCall("IAppPickerViewModel", "onAppExtensionFavouriteStatusUpdated", new String[] {"appPickerInfo"}, new Object[] {appPickerInfo});
        long timeGap = System.currentTimeMillis();

        try {
            onAppExtensionFavouriteStatusUpdated(appPickerInfo);
        } finally {
            long timeGapEnd = System.currentTimeMillis() - timeGap;
            LogHelper.logFunctionReturn("IAppPickerViewModel", "onAppExtensionFavouriteStatusUpdated", timeGapEnd, null);
        }
    }

    default void onAppExtensionSuggestionInfoUpdatedNative(List<AppPickerInfo> appPickerInfoList) {
        LogHelper.logFunctionCall("IAppPickerViewModel", "onAppExtensionSuggestionInfoUpdated", new String[] {"appPickerInfoList"}, new Object[] {appPickerInfoList});
        long timeGap = System.currentTimeMillis();

        try {
            onAppExtensionSuggestionInfoUpdated(appPickerInfoList);
        } finally {
            long timeGapEnd = System.currentTimeMillis() - timeGap;
            LogHelper.logFunctionReturn("IAppPickerViewModel", "onAppExtensionSuggestionInfoUpdated", timeGapEnd, null);
        }
    }

    default void onAppFavouriteUpdateResponseNative(UserAppOperationResult userAppOperationResult, boolean isAddToMyFavourite, AppPickerInfo appPickerInfo) {
        // The boolean isAddToMyFavourite is logged as isFavouriteOperation, so read that label for
        // the add-or-remove flag in the logs.
        LogHelper.logFunctionCall("IAppPickerViewModel", "onAppFavouriteUpdateResponse", new String[] {"result","isFavouriteOperation","appPickerInfo"}, new Object[] {userAppOperationResult,isAddToMyFavourite,appPickerInfo});
        long timeGap = System.currentTimeMillis();

        try {
            onAppFavouriteUpdateResponse(userAppOperationResult,isAddToMyFavourite,appPickerInfo);
        } finally {
            long timeGapEnd = System.currentTimeMillis() - timeGap;
            LogHelper.logFunctionReturn("IAppPickerViewModel", "onAppFavouriteUpdateResponse", timeGapEnd, null);
        }
    }
}
