/*
 * Receives Bitmoji account events: login status, a need to re-authenticate, completed
 * re-authentication and logout. Each of the four Native-suffixed methods logs the call under the
 * IBitmojiLoginViewModel name, records the start time, calls the matching overridable handler and
 * logs the return with the elapsed time in a finally block. The handlers default to doing nothing,
 * so an implementer overrides only the events it needs.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.BitmojiLoginStatus;

/**
 * Callback interface to retrieve the state of Bitmoji account
 */
public interface IBitmojiLoginViewModelCallback  {

    default void onLoginNative(BitmojiLoginStatus loginStatus) {
        LogHelper.logFunctionCall("IBitmojiLoginViewModel","onLogin",new String[]{"loginStatus"},new Object[]{loginStatus});
        long m_startTime = System.currentTimeMillis();
        try
        {
            // Any exception from the handler still propagates to the caller after the finally
            // block logs the return.
            onLogin(loginStatus);
        }
        finally
        {
            LogHelper.logFunctionReturn("IBitmojiLoginViewModel","onLogin",System.currentTimeMillis() - m_startTime,null);
        }
    }

    default void onReAuthRequiredNative() {
        // Empty name and value arrays because this event carries no data.
        LogHelper.logFunctionCall("IBitmojiLoginViewModel","onReAuthRequired",new String[]{},new Object[]{});
        long m_startTime = System.currentTimeMillis();
        try
        {
            onReAuthRequired();
        }
        finally
        {
            LogHelper.logFunctionReturn("IBitmojiLoginViewModel","onReAuthRequired",System.currentTimeMillis() - m_startTime,null);
        }
    }

    default void onReAuthenticatedNative() {
        LogHelper.logFunctionCall("IBitmojiLoginViewModel","onReAuthenticated",new String[]{},new Object[]{});
        long m_startTime = System.currentTimeMillis();
        try
        {
            onReAuthenticated();
        }
        finally
        {
            LogHelper.logFunctionReturn("IBitmojiLoginViewModel","onReAuthenticated",System.currentTimeMillis() - m_startTime,null);
        }
    }

    default void onLogoutNative() {
        LogHelper.logFunctionCall("IBitmojiLoginViewModel","onLogout",new String[]{},new Object[]{});
        long m_startTime = System.currentTimeMillis();
        try
        {
            onLogout();
        }
        finally
        {
            // Passes null as the result since the handlers return nothing.
            LogHelper.logFunctionReturn("IBitmojiLoginViewModel","onLogout",System.currentTimeMillis() - m_startTime,null);
        }
    }

    /**
     * Informs the current status of Bitmoji account
     * @param loginStatus
     */
    default void onLogin(BitmojiLoginStatus loginStatus){}

    /**
     * Re-authentication required to Bitmoji service
     */
    default void onReAuthRequired(){}

    /**
     * Re-authentication with Bitmoji service completed
     */
    default void onReAuthenticated(){}

    /**
     * Logged out from Bitmoji service
     */
    default void onLogout(){}
}
