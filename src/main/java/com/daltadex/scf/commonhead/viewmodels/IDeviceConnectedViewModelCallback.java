/*
 * Defines the callbacks for the connected-device screen: scene updates, volume changes,
 * wireless-share state, three kinds of message alert, preparing a share or a bind, and a failed
 * bind. Each event has an empty hook and a ...Native wrapper. The wrapper logs the call and its
 * arguments under the view-model name, calls the hook inside try, and logs the return with the
 * elapsed milliseconds in finally. The return is therefore logged even if the hook throws, while
 * the exception still propagates.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.DeviceConnectedSceneInfo;
import com.daltadex.scf.commonhead.models.DeviceVolumeControlBar;
import com.daltadex.scf.commonhead.models.MessageAlert;

public interface IDeviceConnectedViewModelCallback {
    default void onConnectViewUpdated(DeviceConnectedSceneInfo sceneInfo) {}

    default void onConnectViewUpdatedNative(DeviceConnectedSceneInfo sceneInfo) {
        // sceneInfo is logged under the name "info", so log searches must use that name.
        LogHelper.logFunctionCall("IDeviceConnectedViewModel", "onConnectViewUpdated", new String[]{"info"}, new Object[]{sceneInfo});

        long startTime = System.currentTimeMillis();
        // Timing starts after the call log, so the logged duration covers only the hook.
        try {
            onConnectViewUpdated(sceneInfo);
        } finally {
            // In finally this runs on both normal and exceptional exits, so each call log has a
            // matching return log.
            LogHelper.logFunctionReturn(
                    "IDeviceConnectedViewModel", "onConnectViewUpdated", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Called when device volume is changed.
     */
    default void onDeviceVolumeChanged(DeviceVolumeControlBar deviceVolumeBar) {}

    default void onDeviceVolumeChangedNative(DeviceVolumeControlBar deviceVolumeBar) {
        LogHelper.logFunctionCall(
                "IDeviceConnectedViewModel", "onDeviceVolumeChanged", new String[]{"deviceVolumeBar"}, new Object[]{deviceVolumeBar});

        long startTime = System.currentTimeMillis();
        try {
            onDeviceVolumeChanged(deviceVolumeBar);
        } finally {
            LogHelper.logFunctionReturn(
                    "IDeviceConnectedViewModel", "onDeviceVolumeChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Called when wireless share state is changed.
     */
    default void onWirelessShareStateChanged(boolean isShared, boolean isCallFailed) {}

    default void onWirelessShareStateChangedNative(boolean isShared, boolean isCallFailed) {
        LogHelper.logFunctionCall(
                "IDeviceConnectedViewModel",
                "onWirelessShareStateChanged",
                new String[]{"isShared", "isCallFailed"},
                new Object[]{isShared, isCallFailed});

        long startTime = System.currentTimeMillis();
        try {
            // The two booleans are passed in the same order they were logged: isShared, then
            // isCallFailed.
            onWirelessShareStateChanged(isShared, isCallFailed);
        } finally {
            LogHelper.logFunctionReturn(
                    "IDeviceConnectedViewModel", "onWirelessShareStateChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * onAlertPopup, onCameraLidOpenHint and onDeviceAudioMuteAlert all take a MessageAlert, so an
     * implementer tells them apart only by which hook is called.
     */
    default void onAlertPopup(MessageAlert alert) {}

    default void onAlertPopupNative(MessageAlert alert) {
        LogHelper.logFunctionCall("IDeviceConnectedViewModel", "onAlertPopup", new String[]{"alert"}, new Object[]{alert});

        long startTime = System.currentTimeMillis();
        try {
            onAlertPopup(alert);
        } finally {
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "onAlertPopup", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onCameraLidOpenHint(MessageAlert alert) {}

    /**
     * This is the same wrapper pattern as onAlertPopupNative but with its own log name, so the two
     * alert kinds stay separate in the logs.
     */
    default void onCameraLidOpenHintNative(MessageAlert alert) {
        LogHelper.logFunctionCall("IDeviceConnectedViewModel", "onCameraLidOpenHint", new String[]{"alert"}, new Object[]{alert});

        long startTime = System.currentTimeMillis();
        try {
            onCameraLidOpenHint(alert);
        } finally {
            LogHelper.logFunctionReturn(
                    "IDeviceConnectedViewModel", "onCameraLidOpenHint", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onDeviceAudioMuteAlert(MessageAlert alert) {}

    /**
     * The argument is logged as "alert", the same name the other two alert wrappers use.
     */
    default void onDeviceAudioMuteAlertNative(MessageAlert alert) {
        LogHelper.logFunctionCall("IDeviceConnectedViewModel", "onDeviceAudioMuteAlert", new String[]{"alert"}, new Object[]{alert});

        long startTime = System.currentTimeMillis();
        try {
            onDeviceAudioMuteAlert(alert);
        } finally {
            LogHelper.logFunctionReturn(
                    "IDeviceConnectedViewModel", "onDeviceAudioMuteAlert", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * These preparation events carry no data. Their wrappers log empty name and value arrays.
     */
    default void onPrepareShare() {}

    default void onPrepareShareNative() {
        LogHelper.logFunctionCall("IDeviceConnectedViewModel", "onPrepareShare", new String[0], new Object[0]);

        long startTime = System.currentTimeMillis();
        try {
            onPrepareShare();
        } finally {
            LogHelper.logFunctionReturn(
                    "IDeviceConnectedViewModel", "onPrepareShare", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onPrepareBind() {}

    /**
     * Like onPrepareShareNative, this adds only logging and timing around the hook.
     */
    default void onPrepareBindNative() {
        LogHelper.logFunctionCall("IDeviceConnectedViewModel", "onPrepareBind", new String[0], new Object[0]);

        long startTime = System.currentTimeMillis();
        try {
            onPrepareBind();
        } finally {
            LogHelper.logFunctionReturn(
                    "IDeviceConnectedViewModel", "onPrepareBind", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onBindActionFailed() {}

    /**
     * A failed bind is signalled with no details, so a hook that needs the reason cannot get it
     * from this call.
     */
    default void onBindActionFailedNative() {
        LogHelper.logFunctionCall("IDeviceConnectedViewModel", "onBindActionFailed", new String[0], new Object[0]);

        long startTime = System.currentTimeMillis();
        try {
            onBindActionFailed();
        } finally {
            LogHelper.logFunctionReturn(
                    "IDeviceConnectedViewModel", "onBindActionFailed", System.currentTimeMillis() - startTime, null);
        }
    }
}
