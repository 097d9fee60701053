/*
 * Wraps a native Bitmoji view model behind Java methods that each check the native handle, log the
 * call, delegate to a private native method and log the elapsed time and result. The m_handle
 * field is the shared state: each operation method (every public method except register,
 * unregister, destructor and ucfSignOut) throws IllegalStateException once it is zero, and
 * destructor is the only Java code here that sets it to zero. Callers register an
 * IBitmojiViewModelCallback to receive events from the native side and call the operations. They
 * tear down through ucfSignOut, which unregisters before destroying, or through destructor
 * directly, with finalize calling destructor as a fallback.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.BitmojiFunnel;
import com.daltadex.scf.commonhead.models.BitmojiFunnelAction;
import com.daltadex.scf.commonhead.models.BitmojiFunnelStatus;
import com.daltadex.scf.commonhead.models.BitmojiFunnelStep;
import com.daltadex.scf.commonhead.models.BitmojiImplementationType;

/**
 * The Java object holds only handles, so every query (refresh token, URL, interaction flag,
 * implementation type) is read from native code on each call rather than cached here.
 */
public class IBitmojiViewModel extends UcfViewModelBase {
    protected long m_callbackHandle;
    /**
     * Handle to the native object; zero means destroyed, and every operation method checks it
     * before calling native code. It is cleared right after destructorNative returns.
     */
    protected long m_handle;

    @Override
    protected void finalize() {
        // Fallback teardown when the object is collected without an explicit destructor call;
        // because destructor checks m_handle first, running it here after a manual call does not
        // call destructorNative a second time.
        destructor();
    }

    /**
     * This method should be called to release the view model manually instead of finalize().
     * Usage:
     * IBitmojiViewModel obj = new IBitmojiViewModel(...);
     * obj.destructor();
     * obj = null;
     **/
    public final void destructor() {
        // The zero check means destructorNative runs only while a handle is held, so a second
        // destructor call, or the one from finalize, skips the native release.
        if (m_handle != 0) {
            destructorNative();
            // Zeroing after the native release makes every later operation method throw
            // IllegalStateException instead of passing a released handle to native code.
            m_handle = 0;
        }

        // Runs on every call, even when the handle was already zero, so a second destructor call
        // or finalize calls removeViewModel again.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Called only from destructor, and only while m_handle is nonzero.
     */
    private native void destructorNative();

    /**
     * IBitmojiViewModel
     * @param callback client will provide a implement of IBitmojiViewModelCallback
     */
    public void register(IBitmojiViewModelCallback callback) {
        // HOLD CLIENT CALLBACK
        registerNative(callback);
    }

    /**
     * unregister this view model
     */
    public void unregister() {
        // Unlike the operation methods, this does not check m_handle, so it reaches
        // unregisterNative even after destructor has run.
        unregisterNative();
    }

    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    @Override
    public void ucfSignOut() {
        // unregister runs first, while m_handle still holds its value; destructor then releases
        // and zeroes the handle and removes this object from UcfViewModels.
        unregister();
        destructor();
    }

    /**
     * register passes the callback straight through, with no m_handle or null check on the Java
     * side.
     */
    private native void registerNative(IBitmojiViewModelCallback callback);

    private native void unregisterNative();

    /**
     *downloadBitmojiImage
     */
    public void downloadBitmojiImage( String download_url) {
        // The same guard opens every operation method: a zero handle means destructor already ran,
        // and the call fails with IllegalStateException before any logging or native work.
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBitmojiViewModel is destroyed");

        // Start time is taken before logFunctionCall, so the reported duration includes the call
        // logging as well as the native work; a start at 1000 ms and an end at 1012 ms logs 12.
        long startTime = System.currentTimeMillis();
        // The empty name and value arrays mean the download URL is not written to the call log;
        // the other operation methods pass empty arrays the same way.
        LogHelper.logFunctionCall("IBitmojiViewModel", "downloadBitmojiImage", new String[] {}, new Object[] {});
        downloadBitmojiImageNative(download_url);
        // If the native call throws, this return log is skipped, since there is no try/finally
        // here, unlike the callback wrappers in IBitmojiViewModelCallback.
        LogHelper.logFunctionReturn("IBitmojiViewModel", "downloadBitmojiImage", System.currentTimeMillis() - startTime, "void");
    }

    private native void downloadBitmojiImageNative(String download_url);

    /**
     *store the refresh token.
     */
    public void storeRefreshToken(String refreshToken) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBitmojiViewModel is destroyed");

        long startTime = System.currentTimeMillis();
        // The empty arrays keep the token out of the call log.
        LogHelper.logFunctionCall("IBitmojiViewModel", "storeRefreshToken", new String[] {}, new Object[] {});
        storeRefreshTokenNative(refreshToken);
        LogHelper.logFunctionReturn("IBitmojiViewModel", "storeRefreshToken", System.currentTimeMillis() - startTime, "void");
    }

    private native void storeRefreshTokenNative(String refreshToken);

    /**
     *get the refresh token which has been stored before.
     */
    public String getRefreshToken() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBitmojiViewModel is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBitmojiViewModel", "getRefreshToken", new String[] {}, new Object[] {});
        String ret = getRefreshTokenNative();
        // A null from the native side would make ret.length() throw NullPointerException before
        // the return log or the return.
        int length = ret.length();
        // Only the length is logged, never the token itself; a 40-character token logs "returned
        // string length: 40".
        String msg = "returned string length: " + length;
        LogHelper.logFunctionReturn("IBitmojiViewModel", "getRefreshToken", System.currentTimeMillis() - startTime, msg);
        return ret;
    }

    private native String getRefreshTokenNative();

    /**
     *check if refresh token has been stored
     */
    public boolean hasRefreshToken() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBitmojiViewModel is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBitmojiViewModel", "hasRefreshToken", new String[] {}, new Object[] {});
        boolean ret = hasRefreshTokenNative();
        // The boolean result itself goes to the log, unlike the string getters, which log only a
        // length.
        LogHelper.logFunctionReturn("IBitmojiViewModel", "hasRefreshToken", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private native boolean hasRefreshTokenNative();

    /**
     *clearUserData
     */
    public void clearUserData() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBitmojiViewModel is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBitmojiViewModel", "clearUserData", new String[] {}, new Object[] {});
        clearUserDataNative();
        LogHelper.logFunctionReturn("IBitmojiViewModel", "clearUserData", System.currentTimeMillis() - startTime, "void");
    }

    private native void clearUserDataNative();

    /**
     *getBitmojiUrl
     */
    public String getBitmojiUrl() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBitmojiViewModel is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBitmojiViewModel", "getBitmojiUrl", new String[] {}, new Object[] {});
        String ret = getBitmojiUrlNative();
        // As in getRefreshToken, only the URL's length is logged.
        int length = ret.length();
        String msg = "returned string length: " + length;
        LogHelper.logFunctionReturn("IBitmojiViewModel", "getBitmojiUrl", System.currentTimeMillis() - startTime, msg);
        return ret;
    }

    private native String getBitmojiUrlNative();

    /**
     *getUserInteracted
     * returns whether the user has interacted.
     */
    public boolean getUserInteracted() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBitmojiViewModel is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBitmojiViewModel", "getUserInteracted", new String[] {}, new Object[] {});
        boolean ret = getUserInteractedNative();
        LogHelper.logFunctionReturn("IBitmojiViewModel", "getUserInteracted", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private native boolean getUserInteractedNative();

    /**
     *setUserInteracted
     * marks that the user has interacted.
     */
    public void setUserInteracted() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBitmojiViewModel is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBitmojiViewModel", "setUserInteracted", new String[] {}, new Object[] {});
        setUserInteractedNative();
        LogHelper.logFunctionReturn("IBitmojiViewModel", "setUserInteracted", System.currentTimeMillis() - startTime, "void");
    }

    private native void setUserInteractedNative();

    /**
     *onBrowserEvent
     */
    public void onBrowserEvent(String event_json_str) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBitmojiViewModel is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBitmojiViewModel", "onBrowserEvent", new String[] {}, new Object[] {});
        // The event JSON string is passed through unparsed; this method does not inspect it.
        onBrowserEventNative(event_json_str);
        LogHelper.logFunctionReturn("IBitmojiViewModel", "onBrowserEvent", System.currentTimeMillis() - startTime, "void");
    }

    private native void onBrowserEventNative(String event_json_str);

    /**
     *initialTelemetryFunnel
     */
    public void initialTelemetryFunnel( BitmojiFunnel funnel, BitmojiFunnelAction action, boolean ignoreRepeat) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBitmojiViewModel is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBitmojiViewModel", "initialTelemetryFunnel", new String[] {}, new Object[] {});
        // funnel, action and ignoreRepeat go unchanged to the native side; the Java code does not
        // read ignoreRepeat.
        initialTelemetryFunnelNative(funnel, action, ignoreRepeat);
        LogHelper.logFunctionReturn("IBitmojiViewModel", "initialTelemetryFunnel", System.currentTimeMillis() - startTime, "void");
    }

    private native void initialTelemetryFunnelNative( BitmojiFunnel funnel, BitmojiFunnelAction action, boolean ignoreRepeat);

    /**
     *updateStepTelemetry
     */
    public void updateStepTelemetry( BitmojiFunnel funnel, BitmojiFunnelStep step) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBitmojiViewModel is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBitmojiViewModel", "updateStepTelemetry", new String[] {}, new Object[] {});
        updateStepTelemetryNative(funnel, step);
        LogHelper.logFunctionReturn("IBitmojiViewModel", "updateStepTelemetry", System.currentTimeMillis() - startTime, "void");
    }

    private native void updateStepTelemetryNative( BitmojiFunnel funnel, BitmojiFunnelStep step);

    /**
     *updateActionTelemetry
     */
    public void updateActionTelemetry( BitmojiFunnel funnel, BitmojiFunnelAction action) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBitmojiViewModel is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBitmojiViewModel", "updateActionTelemetry", new String[] {}, new Object[] {});
        updateActionTelemetryNative(funnel, action);
        LogHelper.logFunctionReturn("IBitmojiViewModel", "updateActionTelemetry", System.currentTimeMillis() - startTime, "void");
    }

    private native void updateActionTelemetryNative( BitmojiFunnel funnel, BitmojiFunnelAction action);

    /**
     *updateStatusTelemetry
     */
    public void updateStatusTelemetry( BitmojiFunnel funnel, BitmojiFunnelStatus status, String msg) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBitmojiViewModel is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBitmojiViewModel", "updateStatusTelemetry", new String[] {}, new Object[] {});
        updateStatusTelemetryNative(funnel, status, msg);
        LogHelper.logFunctionReturn("IBitmojiViewModel", "updateStatusTelemetry", System.currentTimeMillis() - startTime, "void");
    }

    private native void updateStatusTelemetryNative( BitmojiFunnel funnel, BitmojiFunnelStatus status, String msg);

    /**
     *processWebAppTranslationLayer
     */
    public void processWebAppTranslationLayer( String js_gateway_data, long mapId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBitmojiViewModel is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBitmojiViewModel", "processWebAppTranslationLayer", new String[] {}, new Object[] {});
        // mapId is passed through as-is, with no range check here.
        processWebAppTranslationLayerNative(js_gateway_data, mapId);
        LogHelper.logFunctionReturn("IBitmojiViewModel", "processWebAppTranslationLayer", System.currentTimeMillis() - startTime, "void");
    }

    private native void processWebAppTranslationLayerNative( String js_gateway_data, long mapId);

    /**
     *completeTelemetryFunnel
     */
    public void completeTelemetryFunnel( BitmojiFunnel funnel, BitmojiFunnelStep step, BitmojiFunnelStatus status, boolean ignoreRepeat) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBitmojiViewModel is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBitmojiViewModel", "completeTelemetryFunnel", new String[] {}, new Object[] {});
        // This overload, with a step, goes to completeTelemetryFunnel1Native, while the overload
        // without a step goes to completeTelemetryFunnel2Native. Both log under the name
        // completeTelemetryFunnel, so the log does not show which overload ran.
        completeTelemetryFunnel1Native(funnel, step, status, ignoreRepeat);
        LogHelper.logFunctionReturn("IBitmojiViewModel", "completeTelemetryFunnel", System.currentTimeMillis() - startTime, "void");
    }

    private native void completeTelemetryFunnel1Native( BitmojiFunnel funnel, BitmojiFunnelStep step, BitmojiFunnelStatus status, boolean ignoreRepeat);

    /**
     *completeTelemetryFunnel
     */
    public void completeTelemetryFunnel( BitmojiFunnel funnel, BitmojiFunnelStatus status, boolean ignoreRepeat) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBitmojiViewModel is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBitmojiViewModel", "completeTelemetryFunnel", new String[] {}, new Object[] {});
        // The step-less overload goes to the second native entry point.
        completeTelemetryFunnel2Native(funnel, status, ignoreRepeat);
        LogHelper.logFunctionReturn("IBitmojiViewModel", "completeTelemetryFunnel", System.currentTimeMillis() - startTime, "void");
    }

    private native void completeTelemetryFunnel2Native( BitmojiFunnel funnel, BitmojiFunnelStatus status, boolean ignoreRepeat);

    /**
     *getBitmojiImplementationType
     */
    public BitmojiImplementationType getBitmojiImplementationType() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBitmojiViewModel is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBitmojiViewModel", "getBitmojiImplementationType", new String[] {}, new Object[] {});
        BitmojiImplementationType ret = getBitmojiImplementationTypeNative();
        LogHelper.logFunctionReturn("IBitmojiViewModel", "getBitmojiImplementationType", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private native BitmojiImplementationType getBitmojiImplementationTypeNative();

}
