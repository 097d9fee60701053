/*
 * Defines the events from the OTP view model: show the OTP screen with its model, dismiss it, and
 * launch an authorization URL with a user agent type. Each event pairs an overridable no-op
 * handler with a Native-suffixed wrapper. The wrapper logs under "IOAuthHelperOTPViewModel", times
 * the handler and writes the return record in a finally block, so that record appears even when
 * the handler throws.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.AuthorizationUserAgentType;
import com.daltadex.scf.commonhead.models.OAuthHelperOTPModel;

public interface IOAuthHelperOTPViewModelCallback
{

    default void onShowOTPScreen(OAuthHelperOTPModel otpModel){}

    default void onShowOTPScreenNative(OAuthHelperOTPModel otpModel)
    {
        // The otpModel argument is logged under the label "model".
        LogHelper.logFunctionCall("IOAuthHelperOTPViewModel", "onShowOTPScreen", new String[] {"model",}, new Object[] {otpModel});
        long startTime = System.currentTimeMillis();
        try
        {
            onShowOTPScreen(otpModel);
        } finally {
            LogHelper.logFunctionReturn("IOAuthHelperOTPViewModel", "onShowOTPScreen", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onDismissOTPScreen(){}

    default void onDismissOTPScreenNative()
    {
        LogHelper.logFunctionCall("IOAuthHelperOTPViewModel", "onDismissOTPScreen", new String[] {}, new Object[] {});
        long startTime = System.currentTimeMillis();
        try
        {
            onDismissOTPScreen();
        } finally {
            LogHelper.logFunctionReturn("IOAuthHelperOTPViewModel", "onDismissOTPScreen", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onLaunchAuthUrl(String authUrl, AuthorizationUserAgentType userAgentType){}

    default void onLaunchAuthUrlNative(String authUrl, AuthorizationUserAgentType userAgentType)
    {
        // Unlike validateOTP in the view model, this wrapper passes its arguments to the logger,
        // so the full authUrl string reaches the log call.
        LogHelper.logFunctionCall("IOAuthHelperOTPViewModel", "onLaunchAuthUrl", new String[] {"authUrl", "userAgentType",}, new Object[] {authUrl, userAgentType});
        long startTime = System.currentTimeMillis();
        try
        {
            onLaunchAuthUrl(authUrl, userAgentType);
        } finally {
            LogHelper.logFunctionReturn("IOAuthHelperOTPViewModel", "onLaunchAuthUrl", System.currentTimeMillis() - startTime, null);
        }
    }


}
