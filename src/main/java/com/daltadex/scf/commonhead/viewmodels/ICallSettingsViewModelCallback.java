/*
 * Receives call-settings events through default methods, so an implementer overrides only the
 * handlers it needs and the rest do nothing. Each *Native default method logs the event with its
 * parameter names and values, times the matching plain handler, and logs the return in a finally
 * block. The exit entry and elapsed milliseconds are therefore recorded even when the handler
 * throws. Log entries use ICallSettingsViewModel as their source, which groups them with the view
 * model's own calls. Implementations are passed to ICallSettingsViewModel.register.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CallSettingsInfo;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.UCConnectionAlertType;

public interface ICallSettingsViewModelCallback {
    /**
     * Plain handlers are no-ops by default. Override these rather than their *Native wrappers so
     * the logging and timing are kept.
     */
    default public void onCallSettingsInfoChanged(CallSettingsInfo info) {}
    default public void onCallForwardFailed(boolean failed) {}
    default public void onFirstTimeUCLoginFailed() {}
    default public void onShouldPromptE911() {}
    default void onUCLoginCompletedNative() 
    { 
        // The call is logged before the timer starts, so the logged elapsed time covers only the
        // handler.
        LogHelper.logFunctionCall("ICallSettingsViewModel", "onUCLoginCompleted", new String[] {  }, new Object[]{  });
        
        long onUCLoginCompletedStartTime = System.currentTimeMillis();
        try {
           this.onUCLoginCompleted();
        }
        finally {
            // The return value is logged as null because the handler is void. An exception from
            // onUCLoginCompleted still propagates after this line runs.
            LogHelper.logFunctionReturn("ICallSettingsViewModel", "onUCLoginCompleted", System.currentTimeMillis() - onUCLoginCompletedStartTime, null);
        }
    }
    default void onUCLoginCompleted() {}
    default void onShouldPromptConnectionAlertNative(UCConnectionAlertType alertType, MessageAlert messageAlert) 
    { 
        // The logged parameter names are "type" and "alert", not the Java names, so log searches
        // must use those.
        LogHelper.logFunctionCall("ICallSettingsViewModel", "onShouldPromptConnectionAlert", new String[] { "type", "alert" }, new Object[] { alertType, messageAlert });
        
        long onShouldPromptConnectionAlertStartTime = System.currentTimeMillis();
        try {
           this.onShouldPromptConnectionAlert(alertType, messageAlert);
        }
        finally {
            LogHelper.logFunctionReturn("ICallSettingsViewModel", "onShouldPromptConnectionAlert", System.currentTimeMillis() - onShouldPromptConnectionAlertStartTime, null);
        }
    }
    default void onShouldPromptConnectionAlert(UCConnectionAlertType alertType, MessageAlert messageAlert) {}


    default void onCallSettingsInfoChangedNative(CallSettingsInfo info) 
    { 
        LogHelper.logFunctionCall("ICallSettingsViewModel", "onCallSettingsInfoChanged", new String[] { "info" }, new Object[] { info });
        
        long onCallSettingsInfoChangedStartTime = System.currentTimeMillis();
        try {
           this.onCallSettingsInfoChanged(info);
        }
        finally {
            LogHelper.logFunctionReturn("ICallSettingsViewModel", "onCallSettingsInfoChanged", System.currentTimeMillis() - onCallSettingsInfoChangedStartTime, null);
        }
    }
    
    default void onCallForwardFailedNative(boolean failed) 
    { 
        // The boolean is autoboxed into the Object array for the log entry.
        LogHelper.logFunctionCall("ICallSettingsViewModel", "onCallForwardFailed", new String[] { "failed" }, new Object[] { failed });
        
        long onCallForwardFailedStartTime = System.currentTimeMillis();
        try {
           this.onCallForwardFailed(failed);
        }
        finally {
            LogHelper.logFunctionReturn("ICallSettingsViewModel", "onCallForwardFailed", System.currentTimeMillis() - onCallForwardFailedStartTime, null);
        }
    }


    default void onFirstTimeUCLoginFailedNative() 
    { 
        LogHelper.logFunctionCall("ICallSettingsViewModel", "onFirstTimeUCLoginFailed", new String[] {  }, new Object[]{  });
        
        long onFirstTimeUCLoginFailedStartTime = System.currentTimeMillis();
        try {
           this.onFirstTimeUCLoginFailed();
        }
        finally {
            LogHelper.logFunctionReturn("ICallSettingsViewModel", "onFirstTimeUCLoginFailed", System.currentTimeMillis() - onFirstTimeUCLoginFailedStartTime, null);
        }
    }


    /**
     * Uses the same log-time-finally wrapping as the other *Native methods, with an empty
     * parameter list.
     */
    default void onShouldPromptE911Native() 
    { 
        LogHelper.logFunctionCall("ICallSettingsViewModel", "onShouldPromptE911", new String[] {  }, new Object[]{  });
        
        long onShouldPromptE911StartTime = System.currentTimeMillis();
        try {
           this.onShouldPromptE911();
        }
        finally {
            LogHelper.logFunctionReturn("ICallSettingsViewModel", "onShouldPromptE911", System.currentTimeMillis() - onShouldPromptE911StartTime, null);
        }
    }
    
    
    
    
    
}
