/*
 * Wraps a natively backed cobranding view model. The m_handle field links the Java object to its
 * native counterpart, and each query checks it, logs the call, asks the native side and logs the
 * result. Teardown goes through destructor, reached from ucfSignOut after unregistering, or from
 * finalize. It releases the native object once, zeroes the handle and removes the model from the
 * shared UcfViewModels registry. After that, every query throws IllegalStateException.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CobrandingInfo;

public class ICobrandingViewModel extends UcfViewModelBase {
    /**
     * Nonzero while a native object is attached. This class only ever clears it, and each getter
     * treats 0 as destroyed.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    @Override
    protected void finalize() {
        this.destructor();
    }

    public final void destructor() {
        // The handle check makes repeated calls skip the native release, so a destructor run from
        // ucfSignOut and later from finalize frees it only once. removeViewModel still runs on
        // every call.
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void destructorNative();

    /**
     * register and unregister go straight to native code, without the handle check the getters
     * make.
     */
    public void register(ICobrandingViewModelCallback callback) {
        registerNative(callback);
    }

    public void unregister() {
        unregisterNative();
    }

    private void unregisterAndDestructor() {
        this.unregister();
        this.destructor();
    }

    @Override
    public void ucfSignOut() {
        // Unregisters first, while the handle is still nonzero, and then tears down.
        this.unregister();
        this.destructor();
    }

    private native void registerNative(ICobrandingViewModelCallback callback);

    private native void unregisterNative();


    private final native CobrandingInfo getCobrandingInfoNative();

    /**
     * Get cobranding info
     *
     * @return Cobranding info
     */
    public CobrandingInfo getCobrandingInfo() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICobrandingViewModel is destroyed");
        }
        // The start time is taken before the call entry is written, so the measured duration
        // includes that logging. With no try/finally here, a native exception skips the return
        // entry.
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICobrandingViewModel", "getCobrandingInfo", new String[] {}, new Object[] {});
        CobrandingInfo result = getCobrandingInfoNative();
        LogHelper.logFunctionReturn("ICobrandingViewModel", "getCobrandingInfo",
                System.currentTimeMillis() - startTime, result);
        return result;
    }

    private final native boolean hasAnyMobileColorNative();

    /**
     * Determine if any mobile color exists
     *
     * @return true if a mobile color exists
     */
    public boolean hasAnyMobileColor() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICobrandingViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICobrandingViewModel", "hasAnyMobileColor", new String[] {}, new Object[] {});
        boolean result = hasAnyMobileColorNative();
        LogHelper.logFunctionReturn("ICobrandingViewModel", "hasAnyMobileColor",
                System.currentTimeMillis() - startTime, result);
        return result;
    }

    private final native boolean hasOnlyLegacyMobileColorNative();

    /**
     * Determine if only a legacy mobile color exists
     *
     * @return true if only a legacy mobile color exists
     */
    public boolean hasOnlyLegacyMobileColor() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICobrandingViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICobrandingViewModel", "hasOnlyLegacyMobileColor", new String[] {}, new Object[] {});
        boolean result = hasOnlyLegacyMobileColorNative();
        LogHelper.logFunctionReturn("ICobrandingViewModel", "hasOnlyLegacyMobileColor",
                System.currentTimeMillis() - startTime, result);
        return result;
    }
}
