package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.Activity;
import com.daltadex.scf.commonhead.models.ErrorMessageDetails;

import java.util.List;

/**
 * Listener for view model events. Each event has two default methods. The ...Native method writes
 * entry and exit log records around the handler; the plain handler is an empty no-op. Implementers
 * override only the handlers they need. Overriding a ...Native method instead would drop its
 * logging.
 */
public interface IActivitiesViewModelCallback
{
/**
 * Triggered when activities change in content or visibility.
**/
    default void onActivitiesChangedNative(java.util.List<Activity> activities) {
        // Unlike the view model's outgoing calls, event arguments are logged with their names and
        // values.
        LogHelper.logFunctionCall(
                "IActivitiesViewModel",
                "onActivitiesChanged",
                new String[] { "activities" },
                new Object[] { activities }
        );
        // Timing starts after the entry record, so the logged duration covers only the handler.
        long __scfLogNativeTime = System.currentTimeMillis();
        // The finally block writes the exit record even if the handler throws; the exception still
        // propagates to the caller. The return value is always logged as null.
        try {
            onActivitiesChanged(activities);
        } finally {
            LogHelper.logFunctionReturn(
                    "IActivitiesViewModel",
                    "onActivitiesChanged",
                    (System.currentTimeMillis() - __scfLogNativeTime),
                    null
            );
        }
    }
/**
 * Triggered when activities change in content or visibility.
**/
    default void onActivitiesChanged(java.util.List<Activity> activities) {}

/**
 * Triggered when a device is paired or unpaired.
**/
    default void onAuxiliaryDeviceEventNative(boolean isPaired) {
        // The boolean argument is boxed to fit the Object array.
        LogHelper.logFunctionCall(
                "IActivitiesViewModel",
                "onAuxiliaryDeviceEvent",
                new String[] { "isPaired" },
                new Object[] { isPaired }
        );
        long __scfLogNativeTime = System.currentTimeMillis();
        try {
            onAuxiliaryDeviceEvent(isPaired);
        } finally {
            LogHelper.logFunctionReturn(
                    "IActivitiesViewModel",
                    "onAuxiliaryDeviceEvent",
                    (System.currentTimeMillis() - __scfLogNativeTime),
                    null
            );
        }
    }
/**
 * Triggered when a device is paired or unpaired.
**/
    default void onAuxiliaryDeviceEvent(boolean isPaired) {}

/**
 * Triggered when an attempt to cross launch activities fails.
**/
    default void onActivitiesCrossLaunchFailedNative(String origin, String errorText) {
        // origin and errorText are logged as given, including when either is null.
        LogHelper.logFunctionCall(
                "IActivitiesViewModel",
                "onActivitiesCrossLaunchFailed",
                new String[] { "origin", "errorText" },
                new Object[] { origin, errorText }
        );
        long __scfLogNativeTime = System.currentTimeMillis();
        try {
            onActivitiesCrossLaunchFailed(origin, errorText);
        } finally {
            LogHelper.logFunctionReturn(
                    "IActivitiesViewModel",
                    "onActivitiesCrossLaunchFailed",
                    (System.currentTimeMillis() - __scfLogNativeTime),
                    null
            );
        }
    }
/**
 * Triggered when an attempt to cross launch activities fails.
**/
    default void onActivitiesCrossLaunchFailed(String origin, String errorText) {}

/**
 * Triggered when activities for audio/video calls to entity changes in content or visibility.
**/
    default void onAudioVideoCallActivitiesChangedNative(java.util.List<Activity> audioVideoCallActivities) {
        LogHelper.logFunctionCall(
                "IActivitiesViewModel",
                "onAudioVideoCallActivitiesChanged",
                new String[] { "audioVideoCallActivities" },
                new Object[] { audioVideoCallActivities }
        );
        long __scfLogNativeTime = System.currentTimeMillis();
        try {
            onAudioVideoCallActivitiesChanged(audioVideoCallActivities);
        } finally {
            LogHelper.logFunctionReturn(
                    "IActivitiesViewModel",
                    "onAudioVideoCallActivitiesChanged",
                    (System.currentTimeMillis() - __scfLogNativeTime),
                    null
            );
        }
    }
/**
 * Triggered when activities for audio/video calls to entity changes in content or visibility.
**/
    default void onAudioVideoCallActivitiesChanged(java.util.List<Activity> audioVideoCallActivities) {}

/**
 * Triggered when the dialpad's audio/video call activities change in content or visibility.
**/
    default void onDialpadAudioVideoCallActivitiesChangedNative(java.util.List<Activity> audioVideoCallActivities) {
        LogHelper.logFunctionCall(
                "IActivitiesViewModel",
                "onDialpadAudioVideoCallActivitiesChanged",
                new String[] { "audioVideoCallActivities" },
                new Object[] { audioVideoCallActivities }
        );
        long __scfLogNativeTime = System.currentTimeMillis();
        try {
            onDialpadAudioVideoCallActivitiesChanged(audioVideoCallActivities);
        } finally {
            LogHelper.logFunctionReturn(
                    "IActivitiesViewModel",
                    "onDialpadAudioVideoCallActivitiesChanged",
                    (System.currentTimeMillis() - __scfLogNativeTime),
                    null
            );
        }
    }
/**
 * Triggered when the dialpad's audio/video call activities change in content or visibility.
**/
    default void onDialpadAudioVideoCallActivitiesChanged(java.util.List<Activity> audioVideoCallActivities) {}

/**
 * Triggered when it is necessary to show an error message
**/
    default void onErrorMessageEventNative(ErrorMessageDetails errorMessage) {
        LogHelper.logFunctionCall(
                "IActivitiesViewModel",
                "onErrorMessageEvent",
                new String[] { "errorMessage" },
                new Object[] { errorMessage }
        );
        // The duration covers only onErrorMessageEvent, not the entry log above.
        long __scfLogNativeTime = System.currentTimeMillis();
        try {
            onErrorMessageEvent(errorMessage);
        } finally {
            LogHelper.logFunctionReturn(
                    "IActivitiesViewModel",
                    "onErrorMessageEvent",
                    (System.currentTimeMillis() - __scfLogNativeTime),
                    null
            );
        }
    }
/**
 * Triggered when it is necessary to show an error message
**/
    default void onErrorMessageEvent(ErrorMessageDetails errorMessage) {}

}
