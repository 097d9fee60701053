/*
 * Defines a listener for call-me info updates: onPSTNCallMeInfoUpdateNative logs the info
 * argument, calls the overridable onPSTNCallMeInfoUpdate, which does nothing by default, and logs
 * the elapsed milliseconds in a finally block, so the return entry appears even when the override
 * throws.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CallingPSTNCallMeInfo;

/**
* Callback for when call me info changes.
*
*/
public interface IPSTNCallMeViewModelCallback
{
    default void onPSTNCallMeInfoUpdateNative(CallingPSTNCallMeInfo info)
    {
        LogHelper.logFunctionCall("IPSTNCallMeViewModel", "onPSTNCallMeInfoUpdate", new String[] { "info" }, new Object[] { info });
        long startTime = System.currentTimeMillis();
        try
        {
            onPSTNCallMeInfoUpdate(info);
        }
        finally
        {
            LogHelper.logFunctionReturn("IPSTNCallMeViewModel", "onPSTNCallMeInfoUpdate", (System.currentTimeMillis() - startTime), null);
        }
    }

    default void onPSTNCallMeInfoUpdate(CallingPSTNCallMeInfo info)
    {
    }
}
