/*
 * Wraps a native discovery-code object held through m_handle. It exposes the current scene info
 * and accepts or cancels a discovery code entered by the user. Each operation throws
 * IllegalStateException once the handle is zero, logs the call, runs its native method and logs
 * the result with the elapsed milliseconds. destructor frees the native object once and removes
 * the view model from UcfViewModels; finalize and ucfSignOut both call it.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.DeviceDiscoveryCodeSceneInfo;

public class IDeviceDiscoveryCodeViewModel extends UcfViewModelBase {
    /**
     * This is the handle to the native object. Zero means destroyed, and every operation method
     * checks for it.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    /**
     * finalize calls destructor when the object is collected. If destructor already ran, the
     * zeroed handle stops a second native free.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    public final void destructor() {
        // Resetting the handle to zero after destructorNative makes later destructor calls skip
        // the native free.
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }

        // This runs on every destructor call, whether or not the handle was still set.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void destructorNative();

    public void register(IDeviceDiscoveryCodeViewModelCallback pcallback) {
        // This runs without checking m_handle.
        registerNative(pcallback);
    }

    private native void registerNative(IDeviceDiscoveryCodeViewModelCallback pcallback);

    public void unregister() {
        unregisterNative();
    }

    private native void unregisterNative();

    private void unregisterAndDestructor() {
        this.unregister();
        this.destructor();
    }

    @Override
    public void ucfSignOut() {
        // The callback is unregistered before the handle is cleared by destructor.
        this.unregister();
        this.destructor();
    }

    public DeviceDiscoveryCodeSceneInfo getSceneInfo() {
        // After destructor this throws instead of calling native code.
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IDeviceDiscoveryCodeViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        String methodName = "getSceneInfo";
        LogHelper.logFunctionCall("IDeviceDiscoveryCodeViewModel", methodName, new String[0], new Object[0]);
        // The returned object is passed to the return log as-is before it is handed back, so the
        // log holds whatever it prints.
        DeviceDiscoveryCodeSceneInfo returnValue = getSceneInfoNative();
        LogHelper.logFunctionReturn(
                "IDeviceDiscoveryCodeViewModel",
                methodName,
                System.currentTimeMillis() - startTime,
                returnValue);

        return returnValue;
    }

    private final native DeviceDiscoveryCodeSceneInfo getSceneInfoNative();

    /**
     * Process the discovery code input from user.
     */
    public void enterDiscoveryCode(String discoveryCode) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IDeviceDiscoveryCodeViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        String methodName = "enterDiscoveryCode";
        // The empty argument arrays mean the discovery code typed by the user is not logged.
        LogHelper.logFunctionCall("IDeviceDiscoveryCodeViewModel", methodName, new String[0], new Object[0]);
        // There is no try/finally, so if this throws, the return log is skipped.
        enterDiscoveryCodeNative(discoveryCode);
        LogHelper.logFunctionReturn(
                "IDeviceDiscoveryCodeViewModel",
                methodName,
                System.currentTimeMillis() - startTime,
                "void");
    }

    private final native void enterDiscoveryCodeNative(String discoveryCode);

    /**
     * Cancel the discovery code entry.
     */
    public void cancelDiscoveryCode() {
        // Cancelling also requires a live handle, so cancelling after destructor throws rather
        // than doing nothing.
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IDeviceDiscoveryCodeViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        String methodName = "cancelDiscoveryCode";
        LogHelper.logFunctionCall("IDeviceDiscoveryCodeViewModel", methodName, new String[0], new Object[0]);
        cancelDiscoveryCodeNative();
        LogHelper.logFunctionReturn(
                "IDeviceDiscoveryCodeViewModel",
                methodName,
                System.currentTimeMillis() - startTime,
                "void");
    }

    private final native void cancelDiscoveryCodeNative();
}
