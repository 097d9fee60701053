/*
 * Declares the callbacks native code uses to push smart audio updates to the UI. Each event has an
 * empty default hook for the UI to override. It also has a ...Native proxy that logs the event
 * with its arguments, runs the hook, and logs the return with the elapsed milliseconds.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;

/**
 * The ViewModel callback used for smart audio screen components.
 */
public interface ISmartAudioViewModelCallback {

    /**
     * Empty by default, so an implementation can override only the events it needs.
     */
    default void onSmartAudioSectionUpdated(com.daltadex.scf.commonhead.models.SmartAudioSectionInfo updatedSection) {};

    default void onSmartAudioSectionsUpdatedForType(com.daltadex.scf.commonhead.models.SmartAudioType type){};

    /**
     * Let the GUI know it is time to optionally show Feedback dialog to the user.
     */
    default void onShouldShowSpeechEnhancementsFeedbackDialog(){};

    /**
     * Proxy. DO NOT override directly. Use {@link #onSmartAudioSectionUpdated} instead.
     */
    default void onSmartAudioSectionUpdatedNative(com.daltadex.scf.commonhead.models.SmartAudioSectionInfo updatedSection) {
        // Unlike the view model's own calls, the proxies log parameter names and values; here that
        // is the updated section.
        String[] params = new String[] { "updatedSection" };
        Object[] values = new Object[] { updatedSection };
        String callbackName = "onSmartAudioSectionUpdated";
        LogHelper.logFunctionCall("ISmartAudioViewModel", callbackName, params, values);
        long startTick = System.currentTimeMillis();
        // The finally block logs the return even when the hook throws, and the exception still
        // propagates out of the proxy.
        try {
            onSmartAudioSectionUpdated(updatedSection);
        } finally {
            LogHelper.logFunctionReturn("ISmartAudioViewModel", callbackName,
                    System.currentTimeMillis() - startTick, null);
        }
    };

    /**
     * Proxy. DO NOT override directly. Use {@link #onSmartAudioSectionsUpdatedForType} instead.
     */
    default void onSmartAudioSectionsUpdatedForTypeNative(com.daltadex.scf.commonhead.models.SmartAudioType type) {
        String[] params = new String[] { "type" };
        Object[] values = new Object[] { type };
        String callbackName = "onSmartAudioSectionsUpdatedForType";
        LogHelper.logFunctionCall("ISmartAudioViewModel", callbackName, params, values);
        long startTick = System.currentTimeMillis();
        try {
            onSmartAudioSectionsUpdatedForType(type);
        } finally {
            LogHelper.logFunctionReturn("ISmartAudioViewModel", callbackName,
                    System.currentTimeMillis() - startTick, null);
        }
    };

    /**
     * This event takes no arguments, so both logged arrays are empty.
     */
    default void onShouldShowSpeechEnhancementsFeedbackDialogNative() {
        String[] params = new String[] { };
        Object[] values = new Object[] {  };
        String callbackName = "onShouldShowSpeechEnhancementsFeedbackDialog";
        LogHelper.logFunctionCall("ISmartAudioViewModel", callbackName, params, values);
        long startTick = System.currentTimeMillis();
        try {
            onShouldShowSpeechEnhancementsFeedbackDialog();
        } finally {
            LogHelper.logFunctionReturn("ISmartAudioViewModel", callbackName,
                    System.currentTimeMillis() - startTick, null);
        }
    }
}
