package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.AlertBannerType;
import com.daltadex.scf.commonhead.models.BannerActivity;

import java.util.UUID;

/**
 * ViewModels are responsible for exposing observable data,
 * exposing operations that UI can use to get that data,
 * and converting underlying errors into user-friendly error messages
 */
public class IBannerViewModel extends UcfViewModelBase{
    /**
     * Address of the native counterpart. Zero means destroyed, and every public operation except
     * register and unregister checks it first.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    /**
     * Garbage collection releases the native side if destructor() was never called; the zero check
     * turns a second release into a no-op.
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
        // The handle is cleared after the native release, so repeated calls from finalize or
        // sign-out free it only once.
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        // Runs on every call, even when the handle was already zero.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Registration to callback interface
     * <p>
     * Unregister as soon as you're done with the viewmodel. You can call 'unregister()' method or call the 'destructor()' function.
     *
     * @param callback - Callback interface to deliver events
     */
    public void register(IBannerViewModelCallback callback) {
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
        // Unregistering goes first, while the native handle is still set.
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

    /**
     * Initialize viewmodel
     */
    public void initialize(UUID instanceId, BannerActivity requestedActivity, AlertBannerType alertBannerType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IBannerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        // Empty arrays mean arguments are not written to the log, only the call itself.
        String[] parameterNames = { };
        Object[] parameterValues = { };
        LogHelper.logFunctionCall("IBannerViewModel", "initialize", parameterNames, parameterValues);
        initializeNative(instanceId,requestedActivity,alertBannerType);
        // Not in a finally block, so if the native call throws, no return is logged.
        LogHelper.logFunctionReturn("IBannerViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * Load a banner from the alert banner service
     */
    public void getBanner() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IBannerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        String[] parameterNames = { };
        Object[] parameterValues = { };
        LogHelper.logFunctionCall("IBannerViewModel", "getBanner", parameterNames, parameterValues);
        getBannerNative();
        LogHelper.logFunctionReturn("IBannerViewModel", "getBanner", System.currentTimeMillis() - startTime, "void");
    }

    public String getLearnMoreUrl() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IBannerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        String[] parameterNames = { };
        Object[] parameterValues = { };
        LogHelper.logFunctionCall("IBannerViewModel", "getLearnMoreUrl", parameterNames, parameterValues);
        String ret = getLearnMoreUrlNative();
        // Only the length is logged, which keeps the URL out of the log; a null from the native
        // call throws NullPointerException here.
        String resultLog = "returned string length: " + ret.length();
        LogHelper.logFunctionReturn("IBannerViewModel", "getLearnMoreUrl", System.currentTimeMillis() - startTime, resultLog);
        return ret;
    }

    /**
     * Dismiss the current banner
     *
     * @param instanceId The instance ID of the banner to be dismissed.
     */
    public void dismissBanner(UUID instanceId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IBannerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        String[] parameterNames = { };
        Object[] parameterValues = { };
        LogHelper.logFunctionCall("IBannerViewModel", "dismissBanner", parameterNames, parameterValues);
        dismissBannerNative(instanceId);
        LogHelper.logFunctionReturn("IBannerViewModel", "dismissBanner", System.currentTimeMillis() - startTime, "void");
    }

    private native void destructorNative();

    private native void registerNative(IBannerViewModelCallback callback);

    private native void unregisterNative();

    private final native void initializeNative(UUID instanceId,BannerActivity requestedActivity,AlertBannerType alertBannerType);

    private final native void getBannerNative();

    private final native String getLearnMoreUrlNative();

    private final native void dismissBannerNative(UUID instanceId);


}
