/*
 * Defines the events from the dial-in view model: updated call-in info, call connected, and the
 * dial-in device leaving. Each event pairs a no-op default handler with a Native-suffixed wrapper.
 * The wrapper logs under "IPSTNCallInViewModel", times the handler and logs the return in a
 * finally block, so that record is written even when the handler throws.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CallingPSTNCallInInfo;

public interface IPSTNCallInViewModelCallback
{
    /**
     * update pstn call in model status
     */
    default void onPSTNCallInInfoUpdated(CallingPSTNCallInInfo info){}

    default void onPSTNCallInInfoUpdatedNative(CallingPSTNCallInInfo info)
    {
        // The info object is logged under the label "info" and then passed unchanged to the
        // handler.
        LogHelper.logFunctionCall("IPSTNCallInViewModel", "onPSTNCallInInfoUpdated", new String[] {"info",}, new Object[] {info});
        long startTime = System.currentTimeMillis();
        try
        {
            onPSTNCallInInfoUpdated(info);
        } finally {
            LogHelper.logFunctionReturn("IPSTNCallInViewModel", "onPSTNCallInInfoUpdated", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * pstn call in notify call connected
     */
    default void onPSTNCallConnected(){}

    default void onPSTNCallConnectedNative()
    {
        // Carries no data, so empty name and value arrays are passed to the logger.
        LogHelper.logFunctionCall("IPSTNCallInViewModel", "onPSTNCallConnected", new String[] {}, new Object[] {});
        long startTime = System.currentTimeMillis();
        try
        {
            onPSTNCallConnected();
        } finally {
            LogHelper.logFunctionReturn("IPSTNCallInViewModel", "onPSTNCallConnected", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * pstn device left the call
     */
    default void onPSTNDeviceLeft(){}

    default void onPSTNDeviceLeftNative()
    {
        // Like the connected event, this only logs unless an implementer overrides the handler.
        LogHelper.logFunctionCall("IPSTNCallInViewModel", "onPSTNDeviceLeft", new String[] {}, new Object[] {});
        long startTime = System.currentTimeMillis();
        try
        {
            onPSTNDeviceLeft();
        } finally {
            LogHelper.logFunctionReturn("IPSTNCallInViewModel", "onPSTNDeviceLeft", System.currentTimeMillis() - startTime, null);
        }
    }


}
