/*
 * Wraps a native object, held by m_handle, that handles Bitmoji account login: UI code registers
 * an IBitmojiLoginViewModelCallback, queries isAuthenticated or getAuthenticationUrl, then calls
 * login with an auth code or logout. Each of those four operations checks the handle, logs the
 * call, forwards to a private native method and logs the elapsed time. destructor, reached
 * directly, through finalize or through ucfSignOut, releases the native object and removes this
 * view model from UcfViewModels; afterwards isAuthenticated, getAuthenticationUrl, login and
 * logout throw IllegalStateException.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;

/**
 * ViewModels are responsible for exposing observable data,
 * exposing operations that UI can use to get that data,
 * and converting underlying errors into user-friendly error messages
 */
public class IBitmojiLoginViewModel extends UcfViewModelBase{
    /**
     * Native object handle; zero means destroyed, and the four operations below check it before
     * any native call.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    /**
     * Garbage collection also reaches destructor here, which is harmless after an explicit call
     * because the handle check skips a second native release.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * Destructor
     */
    public final void destructor()
    {
        // The zero check makes the native release happen at most once; the UcfViewModels removal
        // below still runs on every call.
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Registration to callback interface
     * <p>
     * Unregister as soon as you're done with the viewmodel. You can call 'unregister()' method or call the 'destructor()' function.
     *
     * @param callback - Callback interface to deliver events
     */
    public void register(IBitmojiLoginViewModelCallback callback) {
        registerNative(callback);
    }

    /**
     * Unregister callback interface
     */
    public void unregister() {
        unregisterNative();
    }

    /**
     * Unregister callback interface and calls destructor
     */
    private void unregisterAndDestructor() {
        // Unregisters first, while m_handle is still set, then releases the native object.
        this.unregister();
        this.destructor();
    }

    /**
     * Unregister callback interface and call \c destructor()
     **/
    @Override
    public void ucfSignOut() {
        this.unregisterAndDestructor();
    }

    public boolean isAuthenticated() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IBitmojiLoginViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        String[] parameterNames = { };
        Object[] parameterValues = { };
        LogHelper.logFunctionCall("IBitmojiLoginViewModel", "isAuthenticated", parameterNames, parameterValues);
        boolean ret = isAuthenticatedNative();
        // Unlike the URL getter, the boolean result itself is passed to the log.
        LogHelper.logFunctionReturn("IBitmojiLoginViewModel", "isAuthenticated", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    public String getAuthenticationUrl() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IBitmojiLoginViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        String[] parameterNames = { };
        Object[] parameterValues = { };
        LogHelper.logFunctionCall("IBitmojiLoginViewModel", "getAuthenticationUrl", parameterNames, parameterValues);
        String ret = getAuthenticationUrlNative();
        // Only the URL's length is logged, not the URL itself; for example a 42-character URL logs
        // "returned string length: 42".
        String resultLog = "returned string length: " + ret.length();
        LogHelper.logFunctionReturn("IBitmojiLoginViewModel", "getAuthenticationUrl", System.currentTimeMillis() - startTime, resultLog);
        return ret;
    }

    public void login(String authCode) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IBitmojiLoginViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        String[] parameterNames = { };
        // The empty arrays mean authCode is not passed to the logger.
        Object[] parameterValues = { };
        LogHelper.logFunctionCall("IBitmojiLoginViewModel", "login", parameterNames, parameterValues);
        loginNative(authCode);
        LogHelper.logFunctionReturn("IBitmojiLoginViewModel", "login", System.currentTimeMillis() - startTime, "void");
    }

    public void logout() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IBitmojiLoginViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        String[] parameterNames = { };
        Object[] parameterValues = { };
        LogHelper.logFunctionCall("IBitmojiLoginViewModel", "logout", parameterNames, parameterValues);
        logoutNative();
        LogHelper.logFunctionReturn("IBitmojiLoginViewModel", "logout", System.currentTimeMillis() - startTime, "void");
    }

    private native void destructorNative();

    private native void registerNative(IBitmojiLoginViewModelCallback callback);

    private native void unregisterNative();

    private final native boolean isAuthenticatedNative();

    private final native String getAuthenticationUrlNative();

    private final native void loginNative(String authCode);

    private final native void logoutNative();


}
