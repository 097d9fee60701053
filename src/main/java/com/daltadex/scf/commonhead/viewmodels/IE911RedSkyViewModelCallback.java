/*
 * Defines the callback contract for the view model. Each event has a plain handler, a no-op by
 * default for implementers to override, and a matching Native-suffixed wrapper that logs the call
 * with its argument, times the handler and logs the return. The return is logged in a finally
 * block, so an exception thrown by a handler is still logged and then propagates to the wrapper's
 * caller.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;

/** Callback interface for the IE911RedSkyViewModel */
public interface IE911RedSkyViewModelCallback
{
    public default void onE911RedSkyStatusChangedNative(boolean enabled)
    {
        // Unlike the view model's own methods, this logs the argument name and value. The start
        // time is taken after this log call, so the measured time covers only the handler.
        LogHelper.logFunctionCall("IE911RedSkyViewModel", "onE911RedSkyStatusChanged", new String[] {"isEnabled"}, new java.lang.Object[] {enabled});

        long now = System.currentTimeMillis();
        try{
            onE911RedSkyStatusChanged(enabled);
        }
        finally
        {
            // Passes null as the return value because the handler returns nothing.
            LogHelper.logFunctionReturn("IE911RedSkyViewModel", "onE911RedSkyStatusChanged", (System.currentTimeMillis()-now), null);
        }
    }
    /** Called when the RedSky status changes.
        \param enabled whether RedSky capability is currently enabled.
    */ 
    public default void onE911RedSkyStatusChanged(boolean enabled){}

    public default void onE911RedSkyShowReminderDialogNative(boolean isMandatory)
    {
        LogHelper.logFunctionCall("IE911RedSkyViewModel", "onE911RedSkyShowReminderDialog", new String[] {"isMandatory"}, new java.lang.Object[] {isMandatory});

        long now = System.currentTimeMillis();
        try{
            onE911RedSkyShowReminderDialog(isMandatory);
        }
        finally
        {
            LogHelper.logFunctionReturn("IE911RedSkyViewModel", "onE911RedSkyShowReminderDialog", (System.currentTimeMillis()-now), null);
        }
    }
    /** Called when the reminder dialog should be shown. */ 
    public default void onE911RedSkyShowReminderDialog(boolean isMandatory){}

    public default void onE911RedSkyAddressUpdatedNative(com.daltadex.scf.commonhead.models.E911RedSkyAddress address)
    {
        // The address object itself is handed to the logger as the argument value.
        LogHelper.logFunctionCall("IE911RedSkyViewModel", "onE911RedSkyAddressUpdated", new String[] {"address"}, new java.lang.Object[] {address});

        long now = System.currentTimeMillis();
        try{
            onE911RedSkyAddressUpdated(address);
        }
        finally
        {
            LogHelper.logFunctionReturn("IE911RedSkyViewModel", "onE911RedSkyAddressUpdated", (System.currentTimeMillis()-now), null);
        }
    }
    /** Called when the E911 address is updated.
        \param address E911 address.
    */ 
    public default void onE911RedSkyAddressUpdated(com.daltadex.scf.commonhead.models.E911RedSkyAddress address){}

    public default void onE911RedSkyErrorNative(String message)
    {
        // Logs under the label given here and the argument name "error", not the method or
        // parameter names, so log searches must use these strings.
        LogHelper.logFunctionCall("IE911RedSkyViewModel", "onX308TgdExdHarby", new String[] {"error"}, new java.lang.Object[] {message});

        long now = System.currentTimeMillis();
        try{
            onE911RedSkyError(message);
        }
        finally
        {
            LogHelper.logFunctionReturn("IE911RedSkyViewModel", "onX308TgdExdHarby", (System.currentTimeMillis()-now), null);
        }
    }
    /** Called when an E911 error occurs.
        \param message E911 error message.
    */ 
    public default void onE911RedSkyError(String message){}

};
