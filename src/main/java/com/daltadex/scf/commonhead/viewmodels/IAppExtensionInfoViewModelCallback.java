/*
 * Declares the callbacks for app extension info events: logo and screenshot image changes,
 * favourite and do-not-show status, results of favourite and do-not-show updates, sidebar add and
 * remove, instant meeting start, failed add-app actions and adding a bot to a conversation. Every
 * event has a no-op default handler and a matching ...Native method. That method logs the call
 * with named arguments, times the handler, hands off to it and logs the return. An implementer
 * overrides only the plain handlers it needs, and the handlers carry no logging of their own.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.AddAppButtonType;
import com.daltadex.scf.commonhead.models.AppSidebarAddRemoveResult;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.UserAppOperationResult;

import java.util.UUID;

public interface IAppExtensionInfoViewModelCallback {
    /**
     * Empty by default, so an implementer overrides only the events it handles; the other no-op
     * handlers below work the same way.
     */
    default void onLogoImageChanged(String appUUID, Image logoImage) {}

    /**
     * index is a long, and the wrapper below logs it under the key screenshotIndex.
     */
    default void onScreenhotImageChanged(String appUUID, long index, Image image) {}

    default void onAppExtensionFavouriteStatusUpdated(boolean isfavourite) {}

    default void onAppExtensionDoNotShowStatusUpdated(boolean donotShow) {}

    /**
     * The boolean travels beside the result and is logged as isFavouriteOperation; nothing in this
     * interface reads or checks it.
     */
    default void onAppFavouriteUpdateResponse(UserAppOperationResult appOperationResult, boolean isFavouriteOperation) {}

    default void onAppDonotShowUpdateResponse(UserAppOperationResult appOperationResult, boolean donotShowOperation) {}

    default void onSidebarAppAdded(AppSidebarAddRemoveResult appAddRemoveResult, UUID addedShortcutAppTabId, MessageAlert messageAlert) {}

    default void onSidebarAppRemoved(AppSidebarAddRemoveResult appAddRemoveResult, UUID removedShortcutAppTabId, MessageAlert messageAlert) {}

    default void onStartTryInInstantMeeting(String webexURL, String origin) {}

    default void onAddAppActionFailed(AddAppButtonType addAppAction, MessageAlert messageAlert) {}

    default void onAddBotToConversation(boolean result, MessageAlert messageAlert) {}

    /**
     * Logs under the label IAppExtensionInfoViewModel rather than this interface's name, and under
     * the key appId rather than the parameter name, so log searches must use those strings.
     */
    default void onLogoImageChangedNative(String appUUID, Image logoImage) {
        LogHelper.logFunctionCall("IAppExtensionInfoViewModel", "onLogoImageChanged", new String[]{"appId", "image"}, new Object[]{appUUID, logoImage});
        // The start time is taken after logFunctionCall, so the reported duration covers only the
        // handler call.
        long before = System.currentTimeMillis();
        try {
            this.onLogoImageChanged(appUUID, logoImage);
        } finally {
            // Placed in finally so the return is logged with the elapsed milliseconds even when
            // the handler throws, while the exception still propagates to the caller. The result
            // is logged as null because the handler is void.
            LogHelper.logFunctionReturn("IAppExtensionInfoViewModel", "onLogoImageChanged", System.currentTimeMillis() - before, null);
        }
    }

    default void onScreenhotImageChangedNative(String appUUID, long index, Image image) {
        // The long index is autoboxed into the Object array, and the logged key names are appId,
        // screenshotIndex and image.
        LogHelper.logFunctionCall("IAppExtensionInfoViewModel", "onScreenhotImageChanged", new String[]{"appId", "screenshotIndex", "image"}, new Object[]{appUUID, index, image});
        long before = System.currentTimeMillis();
        try {
            this.onScreenhotImageChanged(appUUID, index, image);
        } finally {
            LogHelper.logFunctionReturn("IAppExtensionInfoViewModel", "onScreenhotImageChanged", System.currentTimeMillis() - before, null);
        }
    }

    default void onAppExtensionFavouriteStatusUpdatedNative(boolean isfavourite) {
        // The flag is logged under the key isFav.
        LogHelper.logFunctionCall("IAppExtensionInfoViewModel", "onAppExtensionFavouriteStatusUpdated", new String[]{"isFav"}, new Object[]{isfavourite});
        long before = System.currentTimeMillis();
        try {
            this.onAppExtensionFavouriteStatusUpdated(isfavourite);
        } finally {
            LogHelper.logFunctionReturn("IAppExtensionInfoViewModel", "onAppExtensionFavouriteStatusUpdated", System.currentTimeMillis() - before, null);
        }
    }

    default void onAppExtensionDoNotShowStatusUpdatedNative(boolean donotShow) {
        // The flag is logged under the key isDontShowAgain.
        LogHelper.logFunctionCall("IAppExtensionInfoViewModel", "onAppExtensionDoNotShowStatusUpdated", new String[]{"isDontShowAgain"}, new Object[]{donotShow});
        long before = System.currentTimeMillis();
        try {
            this.onAppExtensionDoNotShowStatusUpdated(donotShow);
        } finally {
            LogHelper.logFunctionReturn("IAppExtensionInfoViewModel", "onAppExtensionDoNotShowStatusUpdated", System.currentTimeMillis() - before, null);
        }
    }

    default void onAppFavouriteUpdateResponseNative(UserAppOperationResult appOperationResult, boolean isFavouriteOperation) {
        LogHelper.logFunctionCall("IAppExtensionInfoViewModel", "onAppFavouriteUpdateResponse", new String[]{"result", "isFavouriteOperation"}, new Object[]{appOperationResult, isFavouriteOperation});
        long before = System.currentTimeMillis();
        try {
            this.onAppFavouriteUpdateResponse(appOperationResult, isFavouriteOperation);
        } finally {
            LogHelper.logFunctionReturn("IAppExtensionInfoViewModel", "onAppFavouriteUpdateResponse", System.currentTimeMillis() - before, null);
        }
    }

    default void onAppDonotShowUpdateResponseNative(UserAppOperationResult appOperationResult, boolean donotShowOperation) {
        // The second key, donotshowOperation, is all lower case, unlike the Java parameter name.
        LogHelper.logFunctionCall("IAppExtensionInfoViewModel", "onAppDonotShowUpdateResponse", new String[]{"result", "donotshowOperation"}, new Object[]{appOperationResult, donotShowOperation});
        long before = System.currentTimeMillis();
        try {
            this.onAppDonotShowUpdateResponse(appOperationResult, donotShowOperation);
        } finally {
            LogHelper.logFunctionReturn("IAppExtensionInfoViewModel", "onAppDonotShowUpdateResponse", System.currentTimeMillis() - before, null);
        }
    }

    default void onSidebarAppAddedNative(AppSidebarAddRemoveResult appAddRemoveResult, UUID addedShortcutAppTabId, MessageAlert messageAlert) {
        // Both sidebar wrappers log the tab UUID under the same key, shortcutTabId, so only the
        // function name tells an add from a removal in the log.
        LogHelper.logFunctionCall("IAppExtensionInfoViewModel", "onSidebarAppAdded", new String[]{"result", "shortcutTabId", "alert"}, new Object[]{appAddRemoveResult, addedShortcutAppTabId, messageAlert});
        long before = System.currentTimeMillis();
        try {
            this.onSidebarAppAdded(appAddRemoveResult, addedShortcutAppTabId, messageAlert);
        } finally {
            LogHelper.logFunctionReturn("IAppExtensionInfoViewModel", "onSidebarAppAdded", System.currentTimeMillis() - before, null);
        }
    }

    default void onSidebarAppRemovedNative(AppSidebarAddRemoveResult appAddRemoveResult, UUID removedShortcutAppTabId, MessageAlert messageAlert) {
        LogHelper.logFunctionCall("IAppExtensionInfoViewModel", "onSidebarAppRemoved", new String[]{"result", "shortcutTabId", "alert"}, new Object[]{appAddRemoveResult, removedShortcutAppTabId, messageAlert});
        long before = System.currentTimeMillis();
        try {
            this.onSidebarAppRemoved(appAddRemoveResult, removedShortcutAppTabId, messageAlert);
        } finally {
            LogHelper.logFunctionReturn("IAppExtensionInfoViewModel", "onSidebarAppRemoved", System.currentTimeMillis() - before, null);
        }
    }

    default void onStartTryInInstantMeetingNative(String webexURL, String origin) {
        // webexURL and origin are logged in full, exactly as given.
        LogHelper.logFunctionCall("IAppExtensionInfoViewModel", "onStartTryInInstantMeeting", new String[]{"webexURL", "origin"}, new Object[]{webexURL, origin});
        long before = System.currentTimeMillis();
        try {
            this.onStartTryInInstantMeeting(webexURL, origin);
        } finally {
            LogHelper.logFunctionReturn("IAppExtensionInfoViewModel", "onStartTryInInstantMeeting", System.currentTimeMillis() - before, null);
        }
    }

    default void onAddAppActionFailedNative(AddAppButtonType addAppAction, MessageAlert messageAlert) {
        LogHelper.logFunctionCall("IAppExtensionInfoViewModel", "onAddAppActionFailed", new String[]{"addAppAction", "alert"}, new Object[]{addAppAction, messageAlert});
        long before = System.currentTimeMillis();
        try {
            this.onAddAppActionFailed(addAppAction, messageAlert);
        } finally {
            LogHelper.logFunctionReturn("IAppExtensionInfoViewModel", "onAddAppActionFailed", System.currentTimeMillis() - before, null);
        }
    }

    default void onAddBotToConversationNative(boolean result, MessageAlert messageAlert) {
        // The boolean result is logged under the key isSuccess.
        LogHelper.logFunctionCall("IAppExtensionInfoViewModel", "onAddBotToConversation", new String[]{"isSuccess", "alert"}, new Object[]{result, messageAlert});
        long before = System.currentTimeMillis();
        try {
            this.onAddBotToConversation(result, messageAlert);
        } finally {
            LogHelper.logFunctionReturn("IAppExtensionInfoViewModel", "onAddBotToConversation", System.currentTimeMillis() - before, null);
        }
    }
}
