/*
 * Declares the events an app extension host view model reports to its listener. Each event is a
 * pair of default methods: an empty callback for implementers to override, and a *Native wrapper
 * that delegates to it. Every callback body is empty, so a listener overrides only the events it
 * handles. The rest do nothing, but their wrappers still log them. No state is shared: each
 * wrapper keeps its start time in a local variable, so overlapping calls each measure their own
 * duration.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.AlertBanner;
import com.daltadex.scf.commonhead.models.AppExtension;
import com.daltadex.scf.commonhead.models.AppExtensionError;
import com.daltadex.scf.commonhead.models.AppExtensionInstance;
import com.daltadex.scf.commonhead.models.AppExtensionPoint;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.InMeetingAppInstanceModel;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.MessageAlertWithOption;

import java.util.UUID;

/**
 * Callbacks of the app extension host view model. Each *Native method logs the call
 * and its duration around the matching callback.
 */
public interface IAppExtensionHostViewModelCallback{

    /**
     * Empty by default, so a listener that does not override it ignores the change, although the
     * wrapper below still logs it.
     */
    default void onAppExtensionInstanceChanged(
            AppExtensionInstance appExtensionInstance) {

    }

    default void onAppExtensionInstanceChangedNative(
            AppExtensionInstance appExtensionInstance) {
        // The name array and the value array are paired by index. When adding a parameter, insert
        // it at the same position in both, or the log will pair names with the wrong values.
        LogHelper.logFunctionCall("IAppExtensionHostViewModel", "onAppExtensionInstanceChanged",
                new String[] { "appExtensionInstance" },
                new Object[] { appExtensionInstance });
        // This is wall-clock time in milliseconds, so a callback that takes 0.4 ms logs a duration
        // of 0. A system clock change during the call also skews the value.
        long start = System.currentTimeMillis();
        try {
            onAppExtensionInstanceChanged(
                    appExtensionInstance);
        } finally {
            // This is inside finally so the return entry is written even if the callback throws,
            // and the exception then continues to the caller. The null fills the return-value slot
            // because the callback is void.
            LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "onAppExtensionInstanceChanged",
                    System.currentTimeMillis() - start, null);
        }
    }

    
    /**
     * Gets the outcome flag and the fetched value as separate arguments; the default body discards
     * all four.
     */
    default void onAppExtensionFetched(
            UUID sourceId,
            AppExtensionPoint extensionPoint,
            boolean isSuccess,
            AppExtension appExtension) {

    }

    default void onAppExtensionFetchedNative(
            UUID sourceId,
            AppExtensionPoint extensionPoint,
            boolean isSuccess,
            AppExtension appExtension) {
        // isSuccess is a primitive boolean, so it is autoboxed to Boolean when stored in the
        // Object array for logging.
        LogHelper.logFunctionCall("IAppExtensionHostViewModel", "onAppExtensionFetched",
                new String[] { "sourceId", "extensionPoint", "isSuccess", "appExtension" },
                new Object[] { sourceId, extensionPoint, isSuccess, appExtension });
        long start = System.currentTimeMillis();
        try {
            onAppExtensionFetched(
                    sourceId,
                    extensionPoint,
                    isSuccess,
                    appExtension);
        } finally {
            LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "onAppExtensionFetched",
                    System.currentTimeMillis() - start, null);
        }
    }

    
    /**
     * Receives the app id together with the image, so one listener can tell logo updates for
     * different apps apart.
     */
    default void onLogoImageChanged(
            String appId,
            Image image) {

    }

    /**
     * Same shape as the other wrappers (log the call, run the callback, log the return). Only the
     * tag strings and the argument lists differ.
     */
    default void onLogoImageChangedNative(
            String appId,
            Image image) {
        LogHelper.logFunctionCall("IAppExtensionHostViewModel", "onLogoImageChanged",
                new String[] { "appId", "image" },
                new Object[] { appId, image });
        long start = System.currentTimeMillis();
        try {
            onLogoImageChanged(
                    appId,
                    image);
        } finally {
            LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "onLogoImageChanged",
                    System.currentTimeMillis() - start, null);
        }
    }

    
    default void onShowErrorDialog(
            MessageAlert objErrorDialog,
            AppExtensionError appExtensionError) {

    }

    default void onShowErrorDialogNative(
            MessageAlert objErrorDialog,
            AppExtensionError appExtensionError) {
        // The callback name given to the logger is a string literal, so renaming the method does
        // not change the log entries; keep the string in step by hand.
        LogHelper.logFunctionCall("IAppExtensionHostViewModel", "onShowErrorDialog",
                new String[] { "objErrorDialog", "appExtensionError" },
                new Object[] { objErrorDialog, appExtensionError });
        long start = System.currentTimeMillis();
        try {
            // Arguments are passed on in the same order they were logged, so the log shows exactly
            // what the listener received.
            onShowErrorDialog(
                    objErrorDialog,
                    appExtensionError);
        } finally {
            LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "onShowErrorDialog",
                    System.currentTimeMillis() - start, null);
        }
    }

    
    default void onShowAlert(
            AlertBanner objAlertBanner,
            AppExtensionError appExtensionError) {

    }

    default void onShowAlertNative(
            AlertBanner objAlertBanner,
            AppExtensionError appExtensionError) {
        // Same layout as the error-dialog wrapper, but it carries an AlertBanner in place of a
        // MessageAlert, with the same AppExtensionError beside it.
        LogHelper.logFunctionCall("IAppExtensionHostViewModel", "onShowAlert",
                new String[] { "objAlertBanner", "appExtensionError" },
                new Object[] { objAlertBanner, appExtensionError });
        long start = System.currentTimeMillis();
        try {
            onShowAlert(
                    objAlertBanner,
                    appExtensionError);
        } finally {
            LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "onShowAlert",
                    System.currentTimeMillis() - start, null);
        }
    }

    
    /**
     * Takes no arguments, so an override can only react to the event itself.
     */
    default void onAppExtensionDismissError() {

    }

    default void onAppExtensionDismissErrorNative() {
        // With no parameters, both arrays are empty rather than null, so the logger gets the same
        // two-array shape as for the other callbacks.
        LogHelper.logFunctionCall("IAppExtensionHostViewModel", "onAppExtensionDismissError",
                new String[] {  },
                new Object[] {  });
        long start = System.currentTimeMillis();
        try {
            onAppExtensionDismissError(
                    );
        } finally {
            LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "onAppExtensionDismissError",
                    System.currentTimeMillis() - start, null);
        }
    }

    
    default void onAppExtensionOpenUrlInSystemBrowserAlert(
            String url,
            MessageAlertWithOption alert) {

    }

    default void onAppExtensionOpenUrlInSystemBrowserAlertNative(
            String url,
            MessageAlertWithOption alert) {
        // The url string is placed in the logged values as it is, next to the alert object.
        LogHelper.logFunctionCall("IAppExtensionHostViewModel", "onAppExtensionOpenUrlInSystemBrowserAlert",
                new String[] { "url", "alert" },
                new Object[] { url, alert });
        long start = System.currentTimeMillis();
        try {
            onAppExtensionOpenUrlInSystemBrowserAlert(
                    url,
                    alert);
        } finally {
            LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "onAppExtensionOpenUrlInSystemBrowserAlert",
                    System.currentTimeMillis() - start, null);
        }
    }

    
    /**
     * Passes the extension instance and its in-meeting model as two separate arguments, so an
     * override gets both without looking either one up.
     */
    default void onInMeetingAppInstanceModelChanged(
            AppExtensionInstance appExtensionInstance,
            InMeetingAppInstanceModel appInstanceModel) {

    }

    default void onInMeetingAppInstanceModelChangedNative(
            AppExtensionInstance appExtensionInstance,
            InMeetingAppInstanceModel appInstanceModel) {
        // The two names follow the parameter order, appExtensionInstance first and
        // appInstanceModel second, matching the value array.
        LogHelper.logFunctionCall("IAppExtensionHostViewModel", "onInMeetingAppInstanceModelChanged",
                new String[] { "appExtensionInstance", "appInstanceModel" },
                new Object[] { appExtensionInstance, appInstanceModel });
        long start = System.currentTimeMillis();
        try {
            onInMeetingAppInstanceModelChanged(
                    appExtensionInstance,
                    appInstanceModel);
        } finally {
            LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "onInMeetingAppInstanceModelChanged",
                    System.currentTimeMillis() - start, null);
        }
    }

    
    /**
     * Like the other callbacks here, it returns nothing, so the listener cannot pass a result of
     * the check back through this call.
     */
    default void onAppExtensionPresentationAudioPluginCheck(
            AppExtensionInstance appExtensionInstance) {

    }

    default void onAppExtensionPresentationAudioPluginCheckNative(
            AppExtensionInstance appExtensionInstance) {
        // Only the single instance argument is recorded, so the log entry shows which instance the
        // check was reported for.
        LogHelper.logFunctionCall("IAppExtensionHostViewModel", "onAppExtensionPresentationAudioPluginCheck",
                new String[] { "appExtensionInstance" },
                new Object[] { appExtensionInstance });
        long start = System.currentTimeMillis();
        try {
            onAppExtensionPresentationAudioPluginCheck(
                    appExtensionInstance);
        } finally {
            LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "onAppExtensionPresentationAudioPluginCheck",
                    System.currentTimeMillis() - start, null);
        }
    }

    
    /**
     * Has the same one-argument signature as onAppExtensionInstanceChanged but is a separate
     * event, so overriding one does not handle the other.
     */
    default void onAppExtensionPresentationChanged(
            AppExtensionInstance appExtensionInstance) {

    }

    default void onAppExtensionPresentationChangedNative(
            AppExtensionInstance appExtensionInstance) {
        // Logged under its own callback name, so presentation changes can be found in the log
        // separately from other instance changes.
        LogHelper.logFunctionCall("IAppExtensionHostViewModel", "onAppExtensionPresentationChanged",
                new String[] { "appExtensionInstance" },
                new Object[] { appExtensionInstance });
        long start = System.currentTimeMillis();
        try {
            onAppExtensionPresentationChanged(
                    appExtensionInstance);
        } finally {
            LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "onAppExtensionPresentationChanged",
                    System.currentTimeMillis() - start, null);
        }
    }

    
    /**
     * Receives only a UUID, with no model object, so anything beyond the id is left to the
     * listener to obtain.
     */
    default void onShortcutNavigationBarInfoChanged(
            UUID shortcutTabId) {

    }

    default void onShortcutNavigationBarInfoChangedNative(
            UUID shortcutTabId) {
        // A null shortcutTabId would be placed in the value array just as it is; this wrapper does
        // no checking of its own before logging or delegating.
        LogHelper.logFunctionCall("IAppExtensionHostViewModel", "onShortcutNavigationBarInfoChanged",
                new String[] { "shortcutTabId" },
                new Object[] { shortcutTabId });
        long start = System.currentTimeMillis();
        try {
            onShortcutNavigationBarInfoChanged(
                    shortcutTabId);
        } finally {
            // Like every wrapper here, this return entry carries only the elapsed time and a null
            // result, since the callback returns nothing.
            LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "onShortcutNavigationBarInfoChanged",
                    System.currentTimeMillis() - start, null);
        }
    }

    
    
}
