/*
 * Declares the events that report changes to a space's tab activities and custom apps: activities
 * added, updated or removed, apps added, edited, removed or refreshed, metadata and favicons
 * fetched, logo changes, update errors, meeting containers, policy changes, coachmarks and URL
 * safety results. Every plain handler defaults to a no-op, so an implementer overrides only the
 * events it handles. Each Native-suffixed method wraps exactly one handler: it logs the call under
 * the tag ISpaceTabActivitiesViewModel with positional labels, runs the handler, and logs the
 * elapsed milliseconds in a finally block. No fields or shared state exist, so the wrappers can be
 * called in any order.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CoachmarkDetails;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.SpaceTabActivity;
import com.daltadex.scf.commonhead.models.SpaceTabActivityType;
import com.daltadex.scf.commonhead.models.SpaceTabMetadata;
import com.daltadex.scf.commonhead.models.UrlSafetyCheckResult;

import java.util.List;
import java.util.UUID;

public interface ISpaceTabActivitiesViewModelCallback {
    /**
     * In the add, edit and remove events, the boolean is a success flag, and the activity is the
     * app that was affected.
     */
    default void onCustomAppAdded(boolean isCoachmarkSuccess, UUID coachmarkId, SpaceTabActivity coachmarkActivity) {};

    default void onCustomAppEdited(boolean isCoachmarkSuccess, UUID coachmarkId, SpaceTabActivity coachmarkActivity) {};

    default void onCustomAppMetadata(boolean isCoachmarkSuccess, UUID coachmarkId, SpaceTabActivity coachmarkActivity, SpaceTabMetadata coachmarkMeta) {};

    default void onCustomAppRemoved(boolean isCoachmarkSuccess, UUID coachmarkId, SpaceTabActivity coachmarkActivity) {};

    default void onCustomAppUpdateError(String errorTitle, String errorSubtitle) {};

    /**
     * The refresh event hands over the whole list, unlike the add and remove events, which each
     * carry a single activity.
     */
    default void onCustomAppsRefreshed(UUID coachmarkId, List<SpaceTabActivity> spaceCoachmarks) {};

    default void onFaviconFetched(UUID coachmarkId, SpaceTabActivity coachmarkActivity) {};

    /**
     * This is the only event that identifies its target by a String rather than a UUID.
     */
    default void onLogoImageChanged(String coachmarkId, Image coachmarkLogo) {};

    default void onMeetingContainerAdded(UUID callLocator, UUID tabId, UUID conversationId) {};

    default void onPolicySettingChanged(UUID conversationId, String adaptiveCardJson, String cardType) {};

    default void onShowCoachmark(CoachmarkDetails coachmark, SpaceTabActivityType tabActivityType) {};

    default void onSpaceTabActivitiesAddedOrUpdated(UUID tabId, List<SpaceTabActivity> activityList) {};

    default void onSpaceTabActivitiesRemoved(UUID tabId, List<SpaceTabActivity> activityList) {};

    default void onUrlSafetyResultFetched(UrlSafetyCheckResult safetyCheckResult) {};

    /**
     * The logs label tabId as conversationId and the list as tabActivities. The list is passed to
     * the handler unchanged, and the wrapper makes no copy.
     */
    default void onSpaceTabActivitiesAddedOrUpdatedNative(UUID tabId, List<SpaceTabActivity> activityList) {
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "onSpaceTabActivitiesAddedOrUpdated", new String[]{"conversationId", "tabActivities"}, new Object[]{tabId, activityList});
        long startTime = System.currentTimeMillis();
        try {
            onSpaceTabActivitiesAddedOrUpdated(tabId, activityList);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "onSpaceTabActivitiesAddedOrUpdated", endTime - startTime, null);
        }
    }

    /**
     * Works the same way as the added-or-updated wrapper, with the same labels, but the list holds
     * the activities that were removed.
     */
    default void onSpaceTabActivitiesRemovedNative(UUID tabId, List<SpaceTabActivity> activityList) {
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "onSpaceTabActivitiesRemoved", new String[]{"conversationId", "tabActivities"}, new Object[]{tabId, activityList});
        long startTime = System.currentTimeMillis();
        try {
            onSpaceTabActivitiesRemoved(tabId, activityList);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "onSpaceTabActivitiesRemoved", endTime - startTime, null);
        }
    }

    /**
     * The list is logged under customApps, and the UUID under conversationId.
     */
    default void onCustomAppsRefreshedNative(UUID tabId, List<SpaceTabActivity> activityList) {
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "onCustomAppsRefreshed", new String[]{"conversationId", "customApps"}, new Object[]{tabId, activityList});
        long startTime = System.currentTimeMillis();
        try {
            onCustomAppsRefreshed(tabId, activityList);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "onCustomAppsRefreshed", endTime - startTime, null);
        }
    }

    /**
     * The log labels are success, conversationId and customApp, in that order. The edited and
     * removed wrappers below use the same labels.
     */
    default void onCustomAppAddedNative(boolean isCoachmarkSuccess, UUID coachmarkId, SpaceTabActivity coachmarkActivity) {
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "onCustomAppAdded", new String[]{"success", "conversationId", "customApp"}, new Object[]{isCoachmarkSuccess, coachmarkId, coachmarkActivity});
        long startTime = System.currentTimeMillis();
        try {
            onCustomAppAdded(isCoachmarkSuccess, coachmarkId, coachmarkActivity);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "onCustomAppAdded", endTime - startTime, null);
        }
    }

    default void onCustomAppEditedNative(boolean isCoachmarkSuccess, UUID coachmarkId, SpaceTabActivity coachmarkActivity) {
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "onCustomAppEdited", new String[]{"success", "conversationId", "customApp"}, new Object[]{isCoachmarkSuccess, coachmarkId, coachmarkActivity});
        long startTime = System.currentTimeMillis();
        try {
            onCustomAppEdited(isCoachmarkSuccess, coachmarkId, coachmarkActivity);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "onCustomAppEdited", endTime - startTime, null);
        }
    }

    default void onCustomAppRemovedNative(boolean isCoachmarkSuccess, UUID coachmarkId, SpaceTabActivity coachmarkActivity) {
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "onCustomAppRemoved", new String[]{"success", "conversationId", "customApp"}, new Object[]{isCoachmarkSuccess, coachmarkId, coachmarkActivity});
        long startTime = System.currentTimeMillis();
        try {
            onCustomAppRemoved(isCoachmarkSuccess, coachmarkId, coachmarkActivity);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "onCustomAppRemoved", endTime - startTime, null);
        }
    }

    /**
     * With no success flag here, the UUID and the activity are logged as conversationId and
     * customApp.
     */
    default void onFaviconFetchedNative(UUID coachmarkId, SpaceTabActivity coachmarkActivity) {
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "onFaviconFetched", new String[]{"conversationId", "customApp"}, new Object[]{coachmarkId, coachmarkActivity});
        long startTime = System.currentTimeMillis();
        try {
            onFaviconFetched(coachmarkId, coachmarkActivity);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "onFaviconFetched", endTime - startTime, null);
        }
    }

    /**
     * The String identifier is logged as appId and the Image as image.
     */
    default void onLogoImageChangedNative(String coachmarkId, Image coachmarkLogo) {
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "onLogoImageChanged", new String[]{"appId", "image"}, new Object[]{coachmarkId, coachmarkLogo});
        long startTime = System.currentTimeMillis();
        try {
            onLogoImageChanged(coachmarkId, coachmarkLogo);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "onLogoImageChanged", endTime - startTime, null);
        }
    }

    /**
     * This is the only custom-app wrapper with four arguments. The fourth, the metadata, is logged
     * as meta.
     */
    default void onCustomAppMetadataNative(boolean isCoachmarkSuccess, UUID coachmarkId, SpaceTabActivity coachmarkActivity, SpaceTabMetadata coachmarkMeta) {
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "onCustomAppMetadata", new String[]{"success", "conversationId", "customApp", "meta"}, new Object[]{isCoachmarkSuccess, coachmarkId, coachmarkActivity, coachmarkMeta});
        long startTime = System.currentTimeMillis();
        try {
            onCustomAppMetadata(isCoachmarkSuccess, coachmarkId, coachmarkActivity, coachmarkMeta);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "onCustomAppMetadata", endTime - startTime, null);
        }
    }

    /**
     * The single result object is logged under urlSafety.
     */
    default void onUrlSafetyResultFetchedNative(UrlSafetyCheckResult safetyCheckResult) {
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "onUrlSafetyResultFetched", new String[]{"urlSafety"}, new Object[]{safetyCheckResult});
        long startTime = System.currentTimeMillis();
        try {
            onUrlSafetyResultFetched(safetyCheckResult);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "onUrlSafetyResultFetched", endTime - startTime, null);
        }
    }

    /**
     * Both strings are logged under their own parameter names.
     */
    default void onCustomAppUpdateErrorNative(String errorTitle, String errorSubtitle) {
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "onCustomAppUpdateError", new String[]{"errorTitle", "errorSubtitle"}, new Object[]{errorTitle, errorSubtitle});
        long startTime = System.currentTimeMillis();
        try {
            onCustomAppUpdateError(errorTitle, errorSubtitle);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "onCustomAppUpdateError", endTime - startTime, null);
        }
    }

    /**
     * The labels follow position, so callLocator is logged as conversationId, tabId as callId and
     * conversationId as containerId. Keep this mapping in mind when matching log entries to
     * parameters.
     */
    default void onMeetingContainerAddedNative(UUID callLocator, UUID tabId, UUID conversationId) {
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "onMeetingContainerAdded", new String[]{"conversationId", "callId", "containerId"}, new Object[]{callLocator, tabId, conversationId});
        long startTime = System.currentTimeMillis();
        try {
            onMeetingContainerAdded(callLocator, tabId, conversationId);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "onMeetingContainerAdded", endTime - startTime, null);
        }
    }

    /**
     * By position, conversationId is logged as containerId, adaptiveCardJson as type and cardType
     * as status.
     */
    default void onPolicySettingChangedNative(UUID conversationId, String adaptiveCardJson, String cardType) {
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "onPolicySettingChanged", new String[]{"containerId", "type", "status"}, new Object[]{conversationId, adaptiveCardJson, cardType});
        long startTime = System.currentTimeMillis();
        try {
            onPolicySettingChanged(conversationId, adaptiveCardJson, cardType);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "onPolicySettingChanged", endTime - startTime, null);
        }
    }

    /**
     * Both the coachmark details and the activity type are logged under their parameter names. The
     * return is logged as null because the handler is void.
     */
    default void onShowCoachmarkNative(CoachmarkDetails coachmark, SpaceTabActivityType tabActivityType) {
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "onShowCoachmark", new String[]{"coachmark", "tabActivityType"}, new Object[]{coachmark, tabActivityType});
        long startTime = System.currentTimeMillis();
        try {
            onShowCoachmark(coachmark, tabActivityType);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "onShowCoachmark", endTime - startTime, null);
        }
    }
}
