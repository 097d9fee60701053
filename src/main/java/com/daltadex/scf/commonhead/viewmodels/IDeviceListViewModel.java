/*
 * Java face of a natively implemented device list screen. Callers read the current scene, start a
 * keyword or discovery-code search, pick a device or cancel, while list, alert and search-result
 * updates arrive on a registered IDeviceListViewModelCallback. Every action checks that m_handle
 * is nonzero, logs the call, forwards to its native counterpart and logs the elapsed milliseconds.
 * destructor releases the native side and zeroes the handle, after which those actions throw
 * IllegalStateException. unregisterAndDestructor runs unregister before destructor.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.AuxiliaryDevice;
import com.daltadex.scf.commonhead.models.DeviceListSceneInfo;

public class IDeviceListViewModel {
    protected long m_handle;
    protected long m_callbackHandle;

    public void register(IDeviceListViewModelCallback callback) {
        registerNative(callback);
    }
    public void unregister() {
        unregisterNative();
    }
    public void unregisterAndDestructor() {
        unregister();
        destructor();
    }
    public DeviceListSceneInfo getSceneInfo() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceListViewModel is destroyed");
        }
        // Timing uses wall-clock milliseconds: a start of 1000 and a return at 1012 logs a
        // duration of 12.
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceListViewModel", "getSceneInfo", new String[] {}, new Object[] {});
        DeviceListSceneInfo ret = getSceneInfoNative();
        LogHelper.logFunctionReturn("IDeviceListViewModel", "getSceneInfo", System.currentTimeMillis() - start, ret);
        return ret;
    }
    public void search(String keyword) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceListViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        // The name and value arrays are empty, so the keyword is not passed to the logger. Only
        // the method name and duration are recorded.
        LogHelper.logFunctionCall("IDeviceListViewModel", "search", new String[] {}, new Object[] {});
        searchNative(keyword);
        LogHelper.logFunctionReturn("IDeviceListViewModel", "search", System.currentTimeMillis() - start, "void");
    }
    public void searchWithDiscoveryCode() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceListViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceListViewModel", "searchWithDiscoveryCode", new String[] {}, new Object[] {});
        searchWithDiscoveryCodeNative();
        LogHelper.logFunctionReturn("IDeviceListViewModel", "searchWithDiscoveryCode", System.currentTimeMillis() - start, "void");
    }
    public void selectDevice(AuxiliaryDevice device) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceListViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceListViewModel", "selectDevice", new String[] {}, new Object[] {});
        // device goes straight to native code with no null check on the Java side.
        selectDeviceNative(device);
        LogHelper.logFunctionReturn("IDeviceListViewModel", "selectDevice", System.currentTimeMillis() - start, "void");
    }
    public void cancel() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceListViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceListViewModel", "cancel", new String[] {}, new Object[] {});
        cancelNative();
        LogHelper.logFunctionReturn("IDeviceListViewModel", "cancel", System.currentTimeMillis() - start, "void");
    }

    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * The nonzero guard makes release happen once. If destructor is called explicitly and finalize
     * runs later, destructorNative is invoked a single time, because the first call has already
     * set m_handle to 0.
     */
    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
    }

    private final native void searchWithDiscoveryCodeNative();
    private final native void searchNative(String keyword);
    private final native DeviceListSceneInfo getSceneInfoNative();
    private final native void selectDeviceNative(AuxiliaryDevice device);
    private final native void cancelNative();
    private native void registerNative(IDeviceListViewModelCallback callback);
    private native void unregisterNative();
    private native void destructorNative();
}
