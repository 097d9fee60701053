/*
 * Java face of a natively implemented screen that moves a call to another device. Callers read the
 * scene, start the move or cancel it, and view updates and alerts come back through a registered
 * IDeviceMoveCallViewModelCallback. Each action is refused with IllegalStateException once
 * m_handle is 0. Otherwise it is logged, forwarded to native code and its duration logged.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.DeviceMoveCallSceneInfo;

public class IDeviceMoveCallViewModel {
    protected long m_handle;
    protected long m_callbackHandle;

    public void register(IDeviceMoveCallViewModelCallback callback) {
        registerNative(callback);
    }
    public void unregister() {
        unregisterNative();
    }
    /**
     * unregister runs while the native object still exists, then destructor releases it and zeroes
     * the handle.
     */
    public void unregisterAndDestructor() {
        unregister();
        destructor();
    }
    public DeviceMoveCallSceneInfo getSceneInfo() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceMoveCallViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceMoveCallViewModel", "getSceneInfo", new String[] {}, new Object[] {});
        DeviceMoveCallSceneInfo ret = getSceneInfoNative();
        LogHelper.logFunctionReturn("IDeviceMoveCallViewModel", "getSceneInfo", System.currentTimeMillis() - start, ret);
        return ret;
    }
    public void moveCall() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceMoveCallViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceMoveCallViewModel", "moveCall", new String[] {}, new Object[] {});
        // No try/finally wraps the native call, so if it throws, the return log is skipped and the
        // exception reaches the caller.
        moveCallNative();
        LogHelper.logFunctionReturn("IDeviceMoveCallViewModel", "moveCall", System.currentTimeMillis() - start, "void");
    }
    public void cancelMoveCall() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceMoveCallViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceMoveCallViewModel", "cancelMoveCall", new String[] {}, new Object[] {});
        cancelMoveCallNative();
        LogHelper.logFunctionReturn("IDeviceMoveCallViewModel", "cancelMoveCall", System.currentTimeMillis() - start, "void");
    }

    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * Guarded by the nonzero check, so finalize after an explicit call does not release the native
     * side twice.
     */
    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
    }

    private final native void moveCallNative();
    private final native void cancelMoveCallNative();
    private native void destructorNative();
    private final native DeviceMoveCallSceneInfo getSceneInfoNative();
    private native void registerNative(IDeviceMoveCallViewModelCallback callback);
    private native void unregisterNative();
}
