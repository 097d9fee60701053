/*
 * Java-side handle to a native browser and SSO login view model, with the same lifecycle as the
 * account-preferences one. A nonzero m_handle means live, destructor frees the native side once
 * and removes the object from UcfViewModels, and ucfSignOut unregisters and then destroys. Each
 * operation checks m_handle, throws IllegalStateException if it is zero, logs a timed call and
 * return through LogHelper, and delegates to a private native method. The operations pass an SSO
 * navigation result with its token and domain to native code, cancel or re-establish the SSO
 * session, and query external-browser permission, edge connectivity, the authorization user-agent
 * type and an external-browser message alert.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.OnBoardingAuthorizationUserAgentType;
import com.daltadex.scf.commonhead.models.UCBrowserLoginSSONavResult;

public class IUCBrowserViewModel extends UcfViewModelBase {
    /**
     * Becomes zero once destructor has run, and every operation below refuses to run on a zero
     * handle.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * A second call does not free the native side again, because m_handle is zeroed after the
     * first destructorNative. removeViewModel still runs each time.
     */
    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void destructorNative();

    /**
     * Passes the callback straight to native code with no m_handle check.
     */
    public void register(IUCBrowserViewModelCallback cb) {
        registerNative(cb);
    }

    private native void registerNative(IUCBrowserViewModelCallback cb);

    public void unregister() {
        unregisterNative();
    }

    private native void unregisterNative();

    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    @Override
    public void ucfSignOut() {
        // unregister comes first, so the callback is detached before destructor frees the native
        // object.
        unregister();
        destructor();
    }

    public void ucProcessSSOLoginResult(UCBrowserLoginSSONavResult result, String tkn, String ucDomain) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUCBrowserViewModel is destroyed");
        }
        // Timing starts before the call entry is logged, so the recorded duration includes that
        // logging as well as the native call.
        long timeBeforeCall = System.currentTimeMillis();
        // Only the method name is logged. The navigation result, token and domain are never passed
        // to LogHelper.
        LogHelper.logFunctionCall("IUCBrowserViewModel", "ucProcessSSOLoginResult", new String[0], new Object[0]);
        ucProcessSSOLoginResultNative(result, tkn, ucDomain);
        LogHelper.logFunctionReturn("IUCBrowserViewModel", "ucProcessSSOLoginResult",
                System.currentTimeMillis() - timeBeforeCall, "void");
    }
    private final native void ucProcessSSOLoginResultNative(UCBrowserLoginSSONavResult result, String tkn, String ucDomain);

    public void ucCancelSSOLogin() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUCBrowserViewModel is destroyed");
        }
        long timeBeforeCall = System.currentTimeMillis();
        LogHelper.logFunctionCall("IUCBrowserViewModel", "ucCancelSSOLogin", new String[0], new Object[0]);
        ucCancelSSOLoginNative();
        LogHelper.logFunctionReturn("IUCBrowserViewModel", "ucCancelSSOLogin",
                System.currentTimeMillis() - timeBeforeCall, "void");
    }
    private final native void ucCancelSSOLoginNative();

    public boolean getAllowExternalBrowser() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUCBrowserViewModel is destroyed");
        }
        long timeBeforeCall = System.currentTimeMillis();
        LogHelper.logFunctionCall("IUCBrowserViewModel", "getAllowExternalBrowser", new String[0], new Object[0]);
        boolean result;
        // The boolean from native code is logged as the result and then returned unchanged.
        result = getAllowExternalBrowserNative();
        LogHelper.logFunctionReturn("IUCBrowserViewModel", "getAllowExternalBrowser",
                System.currentTimeMillis() - timeBeforeCall, result);
        return result;
    }
    private final native boolean getAllowExternalBrowserNative();

    public boolean isEdgeConnectivityAvailable() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUCBrowserViewModel is destroyed");
        }
        long timeBeforeCall = System.currentTimeMillis();
        LogHelper.logFunctionCall("IUCBrowserViewModel", "isEdgeConnectivityAvailable", new String[0], new Object[0]);
        boolean result;
        result = isEdgeConnectivityAvailableNative();
        LogHelper.logFunctionReturn("IUCBrowserViewModel", "isEdgeConnectivityAvailable",
                System.currentTimeMillis() - timeBeforeCall, result);
        return result;
    }
    private final native boolean isEdgeConnectivityAvailableNative();

    public OnBoardingAuthorizationUserAgentType loginAuthorizationUserAgentType() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUCBrowserViewModel is destroyed");
        }
        long timeBeforeCall = System.currentTimeMillis();
        LogHelper.logFunctionCall("IUCBrowserViewModel", "loginAuthorizationUserAgentType", new String[0],
                new Object[0]);
        OnBoardingAuthorizationUserAgentType result;
        // Returns the enum value chosen by native code, which the log also records as the result.
        result = loginAuthorizationUserAgentTypeNative();
        LogHelper.logFunctionReturn("IUCBrowserViewModel", "loginAuthorizationUserAgentType",
                System.currentTimeMillis() - timeBeforeCall, result);
        return result;
    }
    private final native OnBoardingAuthorizationUserAgentType loginAuthorizationUserAgentTypeNative();

    public void reestablishSSOSession() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUCBrowserViewModel is destroyed");
        }
        long timeBeforeCall = System.currentTimeMillis();
        LogHelper.logFunctionCall("IUCBrowserViewModel", "reestablishSSOSession", new String[0], new Object[0]);
        reestablishSSOSessionNative();
        LogHelper.logFunctionReturn("IUCBrowserViewModel", "reestablishSSOSession",
                System.currentTimeMillis() - timeBeforeCall, "void");
    }
    private final native void reestablishSSOSessionNative();

    public MessageAlert getExternalBrowserMessageAlert() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUCBrowserViewModel is destroyed");
        }
        long timeBeforeCall = System.currentTimeMillis();
        LogHelper.logFunctionCall("IUCBrowserViewModel", "getExternalBrowserMessageAlert", new String[0], new Object[0]);
        MessageAlert result;
        // The alert object from native code is both logged and returned.
        result = getExternalBrowserMessageAlertNative();
        LogHelper.logFunctionReturn("IUCBrowserViewModel", "getExternalBrowserMessageAlert",
                System.currentTimeMillis() - timeBeforeCall, result);
        return result;
    }
    private final native MessageAlert getExternalBrowserMessageAlertNative();

}
