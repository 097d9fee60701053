/*
 * Callbacks a webcast view model delivers to its listener: status info changes, a request to show
 * the webcast settings dialog, and webcast notifications. Each plain hook has an empty default.
 * Each Native-suffixed default logs the call and its argument, times the hook, and logs the return
 * in a finally block, so the return is recorded even if the hook throws.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.WebcastNotificationInfo;
import com.daltadex.scf.commonhead.models.WebcastStatusInfo;

import java.util.UUID;

public interface IWebcastViewModelCallback {
    default void onStatusInfoChanged(final WebcastStatusInfo info) {}
    /**
     * With the empty default, this request has no effect unless an implementer overrides the hook.
     */
    default void onShowWebcastSettingsDialog(final UUID callId) {}

    default void onWebcastNotification(final WebcastNotificationInfo info) {}

    default void onStatusInfoChangedNative(final WebcastStatusInfo info){
        LogHelper.logFunctionCall("IWebcastViewModel", "onStatusInfoChanged", new String[] { "info" } , new Object[] { info });
        long startTime=System.currentTimeMillis();
        try
        {
    	    onStatusInfoChanged(info);
    	} finally{
    		LogHelper.logFunctionReturn("IWebcastViewModel", "onStatusInfoChanged", System.currentTimeMillis()-startTime, null);
    	}
    }

    default void onShowWebcastSettingsDialogNative(final UUID callId){
        LogHelper.logFunctionCall("IWebcastViewModel", "onShowWebcastSettingsDialog", new String[] { "callId" } , new Object[] { callId });
        long startTime=System.currentTimeMillis();
        try
        {
    	    onShowWebcastSettingsDialog(callId);
    	} finally{
    		LogHelper.logFunctionReturn("IWebcastViewModel", "onShowWebcastSettingsDialog", System.currentTimeMillis()-startTime, null);
    	}
    }

    default void onWebcastNotificationNative(final WebcastNotificationInfo info) {
        LogHelper.logFunctionCall("IWebcastViewModel", "onWebcastNotification", new String[] { "info" } , new Object[] { info });
        long startTime=System.currentTimeMillis();
        try
        {
            onWebcastNotification(info);
        } finally{
            LogHelper.logFunctionReturn("IWebcastViewModel", "onWebcastNotification", System.currentTimeMillis()-startTime, null);
        }
    }
}
