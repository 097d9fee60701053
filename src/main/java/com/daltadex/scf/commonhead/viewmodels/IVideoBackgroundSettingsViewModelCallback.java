/*
 * Defines the callbacks for video background settings events. Each method ending in Native logs a
 * call entry with the parameter names and values through LogHelper, then runs the matching handler
 * of the same name without the suffix. In a finally block it logs a return entry with the elapsed
 * milliseconds, so that entry is written even if the handler throws. Every handler is an empty
 * default, so an implementer overrides only the events it needs. The class name in the logs is
 * "IVideoBackgroundSettingsViewModel", so these entries appear under the view model rather than
 * under this interface.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MessageBoxAlert;
import com.daltadex.scf.commonhead.models.VideoBackgroudWarningNotificationModel;
import com.daltadex.scf.commonhead.models.VideoBackgroundApplyReason;
import com.daltadex.scf.commonhead.models.VideoBackgroundApplyRule;
import com.daltadex.scf.commonhead.models.VideoBackgroundItem;
import com.daltadex.scf.commonhead.models.VideoBackgroundType;

import java.util.List;

/**
 * Declares no abstract method, so any class can implement it with no body and pick up logging for
 * every event.
 */
public interface IVideoBackgroundSettingsViewModelCallback {

    /**
     * Handles an event with no arguments, so the call log gets two empty arrays instead of null.
     */
    default void onCameraVideoReadyNative() {
        // Uses the view model's name rather than the interface name, so callback entries share a
        // log label with the view model's own calls.
        String selfClassName = "IVideoBackgroundSettingsViewModel";
        String selfMethodName = "onCameraVideoReady";
        LogHelper.logFunctionCall(selfClassName, selfMethodName, new String[0], new Object[0]);
        // The start time is read after the call entry is written, so the reported duration covers
        // only the handler and not the logging.
        long start = System.currentTimeMillis();
        try {
            onCameraVideoReady();
        } finally {
            // Passes null as the return value because the handler is void.
            LogHelper.logFunctionReturn(selfClassName, selfMethodName,
                System.currentTimeMillis() - start, null);
        }
    }

    /**
     * Does nothing by default; an implementation overrides it to react to the camera video
     * becoming ready.
     */
    default void onCameraVideoReady() { }

    default void onSelectedCameraChangedNative() {
        String selfClassName = "IVideoBackgroundSettingsViewModel";
        String selfMethodName = "onSelectedCameraChanged";
        LogHelper.logFunctionCall(selfClassName, selfMethodName, new String[0], new Object[0]);
        long start = System.currentTimeMillis();
        try {
            onSelectedCameraChanged();
        } finally {
            LogHelper.logFunctionReturn(selfClassName, selfMethodName,
                System.currentTimeMillis() - start, null);
        }
    }

    /**
     * Empty default handler for a change of the selected camera.
     */
    default void onSelectedCameraChanged() { }

    default void onMediaEngineInitializedNative() {
        String selfClassName = "IVideoBackgroundSettingsViewModel";
        String selfMethodName = "onMediaEngineInitialized";
        LogHelper.logFunctionCall(selfClassName, selfMethodName, new String[0], new Object[0]);
        long start = System.currentTimeMillis();
        try {
            onMediaEngineInitialized();
        } finally {
            LogHelper.logFunctionReturn(selfClassName, selfMethodName,
                System.currentTimeMillis() - start, null);
        }
    }

    /**
     * Empty default handler that runs after the media engine has been initialized.
     */
    default void onMediaEngineInitialized() { }

    /**
     * Autoboxes the boolean into the Object array, so a call with false is logged as
     * isAvailable=false.
     */
    default void onVideoBackgroundAvailableChangedNative(boolean isAvailable) {
        String selfClassName = "IVideoBackgroundSettingsViewModel";
        String selfMethodName = "onVideoBackgroundAvailableChanged";
        // The names array and the values array must stay the same length and in the same order,
        // because the logger pairs them by position.
        LogHelper.logFunctionCall(selfClassName, selfMethodName, new String[] {
            "isAvailable"
        }, new Object[] {
            isAvailable
        });
        long start = System.currentTimeMillis();
        try {
            onVideoBackgroundAvailableChanged(isAvailable);
        } finally {
            LogHelper.logFunctionReturn(selfClassName, selfMethodName,
                System.currentTimeMillis() - start, null);
        }
    }

    default void onVideoBackgroundAvailableChanged(boolean isAvailable) { }

    /**
     * Passes the same list reference to both the logger and the handler, and no copy is made here.
     * Any change the handler makes is visible to the caller.
     */
    default void onVideoBackgroundItemsChangedNative(List<VideoBackgroundItem> items) {
        String selfClassName = "IVideoBackgroundSettingsViewModel";
        String selfMethodName = "onVideoBackgroundItemsChanged";
        LogHelper.logFunctionCall(selfClassName, selfMethodName, new String[] {
            "items"
        }, new Object[] {
            items
        });
        long start = System.currentTimeMillis();
        try {
            onVideoBackgroundItemsChanged(items);
        } finally {
            LogHelper.logFunctionReturn(selfClassName, selfMethodName,
                System.currentTimeMillis() - start, null);
        }
    }

    default void onVideoBackgroundItemsChanged(List<VideoBackgroundItem> items) { }

    /**
     * The logged method name is the handler's name without the Native suffix, so log entries match
     * the overridable method.
     */
    default void onHitCpuThresholdNative() {
        String selfClassName = "IVideoBackgroundSettingsViewModel";
        String selfMethodName = "onHitCpuThreshold";
        LogHelper.logFunctionCall(selfClassName, selfMethodName, new String[0], new Object[0]);
        long start = System.currentTimeMillis();
        try {
            onHitCpuThreshold();
        } finally {
            LogHelper.logFunctionReturn(selfClassName, selfMethodName,
                System.currentTimeMillis() - start, null);
        }
    }

    default void onHitCpuThreshold() { }

    /**
     * Another event with no arguments; it follows the same log, time and finally pattern as the
     * camera events above.
     */
    default void onVideoBackgroundKeyImageSyncedNative() {
        String selfClassName = "IVideoBackgroundSettingsViewModel";
        String selfMethodName = "onVideoBackgroundKeyImageSynced";
        LogHelper.logFunctionCall(selfClassName, selfMethodName, new String[0], new Object[0]);
        long start = System.currentTimeMillis();
        try {
            onVideoBackgroundKeyImageSynced();
        } finally {
            LogHelper.logFunctionReturn(selfClassName, selfMethodName,
                System.currentTimeMillis() - start, null);
        }
    }

    default void onVideoBackgroundKeyImageSynced() { }

    /**
     * Forwards isVisible unchanged; the wrapper neither filters nor de-duplicates repeated values.
     */
    default void onVirtualBackgroundGPUAccelerationVisibleChangedNative(boolean isVisible) {
        String selfClassName = "IVideoBackgroundSettingsViewModel";
        String selfMethodName = "onVirtualBackgroundGPUAccelerationVisibleChanged";
        LogHelper.logFunctionCall(selfClassName, selfMethodName, new String[] {
            "isVisible"
        }, new Object[] {
            isVisible
        });
        long start = System.currentTimeMillis();
        try {
            onVirtualBackgroundGPUAccelerationVisibleChanged(isVisible);
        } finally {
            LogHelper.logFunctionReturn(selfClassName, selfMethodName,
                System.currentTimeMillis() - start, null);
        }
    }

    default void onVirtualBackgroundGPUAccelerationVisibleChanged(boolean isVisible) { }

    /**
     * Logs three arguments; item, rule and reason keep the same positions in both arrays, for
     * example index 2 holds "reason" and its value.
     */
    default void onVideoBackgroundImageReadyNative(VideoBackgroundItem item,
        VideoBackgroundApplyRule rule, VideoBackgroundApplyReason reason) {
        String selfClassName = "IVideoBackgroundSettingsViewModel";
        String selfMethodName = "onVideoBackgroundImageReady";
        LogHelper.logFunctionCall(selfClassName, selfMethodName, new String[] {
            "item",
            "rule",
            "reason"
        }, new Object[] {
            item,
            rule,
            reason
        });
        long start = System.currentTimeMillis();
        try {
            onVideoBackgroundImageReady(item, rule, reason);
        } finally {
            LogHelper.logFunctionReturn(selfClassName, selfMethodName,
                System.currentTimeMillis() - start, null);
        }
    }

    /**
     * Empty default; it receives the item together with the rule and reason that came with it.
     */
    default void onVideoBackgroundImageReady(VideoBackgroundItem item,
            VideoBackgroundApplyRule rule, VideoBackgroundApplyReason reason) { }

    /**
     * Logs the active flag and forwards it unchanged to the handler.
     */
    default void onImmersiveShareStateChangedNative(boolean active) {
        String selfClassName = "IVideoBackgroundSettingsViewModel";
        String selfMethodName = "onImmersiveShareStateChanged";
        LogHelper.logFunctionCall(selfClassName, selfMethodName, new String[] {
            "active"
        }, new Object[] {
            active
        });
        long start = System.currentTimeMillis();
        try {
            onImmersiveShareStateChanged(active);
        } finally {
            LogHelper.logFunctionReturn(selfClassName, selfMethodName,
                System.currentTimeMillis() - start, null);
        }
    }

    default void onImmersiveShareStateChanged(boolean active) { }

    /**
     * Notifies that a site-level setting changed; no value is passed, so a handler that needs the
     * new setting must read it somewhere else.
     */
    default void onVideoVirtualBackgroundSiteSettingChangedNative() {
        String selfClassName = "IVideoBackgroundSettingsViewModel";
        String selfMethodName = "onVideoVirtualBackgroundSiteSettingChanged";
        LogHelper.logFunctionCall(selfClassName, selfMethodName, new String[0], new Object[0]);
        long start = System.currentTimeMillis();
        try {
            onVideoVirtualBackgroundSiteSettingChanged();
        } finally {
            LogHelper.logFunctionReturn(selfClassName, selfMethodName,
                System.currentTimeMillis() - start, null);
        }
    }

    default void onVideoVirtualBackgroundSiteSettingChanged() { }

    /**
     * Any of name, type or item can be null as far as this wrapper goes; it passes them through
     * without checks.
     */
    default void onBackgroundDownloadItemStatusChangedNative(String name, VideoBackgroundType type,
        VideoBackgroundItem item) {
        String selfClassName = "IVideoBackgroundSettingsViewModel";
        String selfMethodName = "onBackgroundDownloadItemStatusChanged";
        LogHelper.logFunctionCall(selfClassName, selfMethodName, new String[] {
            "name",
            "type",
            "item"
        }, new Object[] {
            name,
            type,
            item
        });
        long start = System.currentTimeMillis();
        try {
            onBackgroundDownloadItemStatusChanged(name, type, item);
        } finally {
            LogHelper.logFunctionReturn(selfClassName, selfMethodName,
                System.currentTimeMillis() - start, null);
        }
    }

    default void onBackgroundDownloadItemStatusChanged(String name, VideoBackgroundType type,
            VideoBackgroundItem item) { }

    /**
     * The int is boxed to an Integer for logging; for example, an index of 3 is logged as
     * selectedIndex=3. No range check is done here.
     */
    default void onDBRefreshVideoBackgroundNative(int selectedIndex) {
        String selfClassName = "IVideoBackgroundSettingsViewModel";
        String selfMethodName = "onDBRefreshVideoBackground";
        LogHelper.logFunctionCall(selfClassName, selfMethodName, new String[] {
            "selectedIndex"
        }, new Object[] {
            selectedIndex
        });
        long start = System.currentTimeMillis();
        try {
            onDBRefreshVideoBackground(selectedIndex);
        } finally {
            LogHelper.logFunctionReturn(selfClassName, selfMethodName,
                System.currentTimeMillis() - start, null);
        }
    }

    default void onDBRefreshVideoBackground(int selectedIndex) { }

    /**
     * Forwards the MessageBoxAlert as received; any decision to show it is left to the handler.
     */
    default void onVideoBackgroundCameraErrorNative(MessageBoxAlert messageAlert) {
        String selfClassName = "IVideoBackgroundSettingsViewModel";
        String selfMethodName = "onVideoBackgroundCameraError";
        LogHelper.logFunctionCall(selfClassName, selfMethodName, new String[] {
            "messageAlert"
        }, new Object[] {
            messageAlert
        });
        long start = System.currentTimeMillis();
        try {
            onVideoBackgroundCameraError(messageAlert);
        } finally {
            LogHelper.logFunctionReturn(selfClassName, selfMethodName,
                System.currentTimeMillis() - start, null);
        }
    }

    default void onVideoBackgroundCameraError(MessageBoxAlert messageAlert) { }

    /**
     * Logs the model object itself, so the text in the log depends on that model's toString.
     */
    default void onVideoBackgroundWarningNotificationNative(VideoBackgroudWarningNotificationModel model) {
        String selfClassName = "IVideoBackgroundSettingsViewModel";
        String selfMethodName = "onVideoBackgroundWarningNotification";
        LogHelper.logFunctionCall(selfClassName, selfMethodName, new String[] {
            "model"
        }, new Object[] {
            model
        });
        long start = System.currentTimeMillis();
        try {
            onVideoBackgroundWarningNotification(model);
        } finally {
            LogHelper.logFunctionReturn(selfClassName, selfMethodName,
                System.currentTimeMillis() - start, null);
        }
    }

    default void onVideoBackgroundWarningNotification(VideoBackgroudWarningNotificationModel model) { }

    /**
     * Passes the rule to the handler and logs it; no item is passed, so the handler works on its
     * own current selection.
     */
    default void onApplyCurrentSelectedItemNative(VideoBackgroundApplyRule rule) {
        String selfClassName = "IVideoBackgroundSettingsViewModel";
        String selfMethodName = "onApplyCurrentSelectedItem";
        LogHelper.logFunctionCall(selfClassName, selfMethodName, new String[] {
            "rule"
        }, new Object[] {
            rule
        });
        long start = System.currentTimeMillis();
        try {
            onApplyCurrentSelectedItem(rule);
        } finally {
            LogHelper.logFunctionReturn(selfClassName, selfMethodName,
                System.currentTimeMillis() - start, null);
        }
    }

    default void onApplyCurrentSelectedItem(VideoBackgroundApplyRule rule) { }

    /**
     * Passes the key and value strings exactly as received; the wrapper does no parsing.
     */
    default void onVideoBackgroundConfigUpdatedNative(String key, String value) {
        String selfClassName = "IVideoBackgroundSettingsViewModel";
        String selfMethodName = "onVideoBackgroundConfigUpdated";
        LogHelper.logFunctionCall(selfClassName, selfMethodName, new String[] {
            "key",
            "value"
        }, new Object[] {
            key,
            value
        });
        long start = System.currentTimeMillis();
        try {
            onVideoBackgroundConfigUpdated(key, value);
        } finally {
            LogHelper.logFunctionReturn(selfClassName, selfMethodName,
                System.currentTimeMillis() - start, null);
        }
    }

    default void onVideoBackgroundConfigUpdated(String key, String value) { }

    /**
     * The last event with no arguments; it uses the same empty-array logging.
     */
    default void onVirtualBackgroundImagesConfigReadyNative() {
        String selfClassName = "IVideoBackgroundSettingsViewModel";
        String selfMethodName = "onVirtualBackgroundImagesConfigReady";
        LogHelper.logFunctionCall(selfClassName, selfMethodName, new String[0], new Object[0]);
        long start = System.currentTimeMillis();
        try {
            onVirtualBackgroundImagesConfigReady();
        } finally {
            LogHelper.logFunctionReturn(selfClassName, selfMethodName,
                System.currentTimeMillis() - start, null);
        }
    }

    /**
     * Empty default handler for the images configuration becoming ready.
     */
    default void onVirtualBackgroundImagesConfigReady() { }

}
