/*
 * Gives Java access to a natively backed PIN-code view model, where a long handle marks whether
 * the native side is still alive. Each operation refuses to run once the handle is zero, and
 * otherwise logs, calls its private native counterpart, and logs the result with the elapsed time.
 * Listeners are attached and detached through register and unregister, and teardown runs through
 * destructor, which finalize and ucfSignOut also reach.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.DevicePinCodeSceneInfo;

public class IDevicePinCodeViewModel extends UcfViewModelBase {
    protected long m_callbackHandle;
    /**
     * Zero means destroyed; getSceneInfo, enterPinCode and cancelPinCode throw
     * IllegalStateException instead of calling native code with a zero handle.
     */
    protected long m_handle;

    @Override
    protected void finalize() {
        this.destructor();
    }

    /**
     * Repeat calls are harmless on the native side, because destructorNative runs only while the
     * handle is nonzero. The registry removal, however, runs on every call.
     */
    public final void destructor() {
        if (this.m_handle != 0L) {
            this.destructorNative();
            this.m_handle = 0L;
        }

        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    public void register(IDevicePinCodeViewModelCallback listener) {
        registerNative(listener);
    }

    public void unregister() {
        unregisterNative();
    }

    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * Unregistering comes first, while the handle is still valid; after destructor the handle is
     * zero.
     */
    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    private native void registerNative(IDevicePinCodeViewModelCallback listener);

    private native void unregisterNative();

    private native void destructorNative();

    public DevicePinCodeSceneInfo getSceneInfo() {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDevicePinCodeViewModel is destroyed");
        } else {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDevicePinCodeViewModel", "getSceneInfo", new String[0], new Object[0]);
            DevicePinCodeSceneInfo nativeResult = this.getSceneInfoNative();
            LogHelper.logFunctionReturn("IDevicePinCodeViewModel", "getSceneInfo", System.currentTimeMillis() - startTime, nativeResult);
            return nativeResult;
        }
    }

    private native DevicePinCodeSceneInfo getSceneInfoNative();

    public void enterPinCode(String code) {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDevicePinCodeViewModel is destroyed");
        } else {
            long startTime = System.currentTimeMillis();
            // The call is logged with empty name and value arrays, so the entered PIN code is
            // never written to the log.
            LogHelper.logFunctionCall("IDevicePinCodeViewModel", "enterPinCode", new String[0], new Object[0]);
            this.enterPinCodeNative(code);
            LogHelper.logFunctionReturn("IDevicePinCodeViewModel", "enterPinCode", System.currentTimeMillis() - startTime, "void");
        }
    }

    private native void enterPinCodeNative(String code);

    public void cancelPinCode() {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDevicePinCodeViewModel is destroyed");
        } else {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDevicePinCodeViewModel", "cancelPinCode", new String[0], new Object[0]);
            this.cancelPinCodeNative();
            LogHelper.logFunctionReturn("IDevicePinCodeViewModel", "cancelPinCode", System.currentTimeMillis() - startTime, "void");
        }
    }

    private native void cancelPinCodeNative();
}
