/*
 * Java-side proxy for a view model whose work is done by native methods, reached through the
 * m_handle value. Each public method first refuses to run once m_handle is 0. It then logs the
 * call with empty name and value arrays, so arguments are never recorded, calls the private native
 * counterpart, and logs the elapsed milliseconds with the result or the text void. destructor is
 * reached from finalize and from ucfSignOut. It releases the native side once, zeroes the handle
 * and removes the instance from the UcfViewModels registry, after which every public method throws
 * IllegalStateException.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;

public class IDeviceTokenDiscoveryViewModel extends UcfViewModelBase
{
    protected long m_handle;
    protected long m_callbackHandle;
    private native void destructorNative();

    @Override
    protected void finalize() {
        this.destructor();
    }

    /**
     * A repeat call finds m_handle already 0 and skips destructorNative, but removeViewModel still
     * runs each time.
     */
    public final void destructor() {
        if (this.m_handle != 0) {
            this.destructorNative();
            // Zeroing after the native release is what makes later public calls throw instead of
            // calling native code with a destroyed handle.
            this.m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    @Override
    public void ucfSignOut() {
        this.destructor();
    }

    private final native void deviceTokenDiscoveredNative(String code, String deviceName, boolean isNFC);
    public void deviceTokenDiscovered(String code, String deviceName, boolean isNFC) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceTokenDiscoveryViewModel is destroyed");
        }
        // The clock starts before the entry log, so costTime covers both the logging and the
        // native call.
        long timestampBegin = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceTokenDiscoveryViewModel", "deviceTokenDiscovered", new String[]{ }, new Object[]{ });
        // There is no try/finally here, so if the native call throws, the return log is skipped
        // and the exception reaches the caller.
        deviceTokenDiscoveredNative(code, deviceName, isNFC);
        long costTime = System.currentTimeMillis() - timestampBegin;
        LogHelper.logFunctionReturn("IDeviceTokenDiscoveryViewModel", "deviceTokenDiscovered", costTime, "void");
    }

    private final native boolean isNFCFeatureEnabledNative();
    public boolean isNFCFeatureEnabled() {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceTokenDiscoveryViewModel is destroyed");
        }
        long timestampBegin = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceTokenDiscoveryViewModel", "isNFCFeatureEnabled", new String[]{ }, new Object[]{ });
        // The three feature queries share this pattern and log the boolean they return. For
        // example, a native result of true with a 3 ms call logs true and 3.
        boolean ret_value = isNFCFeatureEnabledNative();
        long costTime = System.currentTimeMillis() - timestampBegin;
        LogHelper.logFunctionReturn("IDeviceTokenDiscoveryViewModel", "isNFCFeatureEnabled", costTime, ret_value);
        return ret_value;
    }

    private final native boolean isQRCodeFeatureEnabledNative();
    public boolean isQRCodeFeatureEnabled() {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceTokenDiscoveryViewModel is destroyed");
        }
        long timestampBegin = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceTokenDiscoveryViewModel", "isQRCodeFeatureEnabled", new String[]{ }, new Object[]{ });
        boolean ret_value = isQRCodeFeatureEnabledNative();
        long costTime = System.currentTimeMillis() - timestampBegin;
        LogHelper.logFunctionReturn("IDeviceTokenDiscoveryViewModel", "isQRCodeFeatureEnabled", costTime, ret_value);
        return ret_value;
    }

    private final native boolean isEnhancedQRCodeEnabledNative();
    public boolean isEnhancedQRCodeEnabled() {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceTokenDiscoveryViewModel is destroyed");
        }
        long timestampBegin = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceTokenDiscoveryViewModel", "isEnhancedQRCodeEnabled", new String[]{ }, new Object[]{ });
        boolean ret_value = isEnhancedQRCodeEnabledNative();
        long costTime = System.currentTimeMillis() - timestampBegin;
        LogHelper.logFunctionReturn("IDeviceTokenDiscoveryViewModel", "isEnhancedQRCodeEnabled", costTime, ret_value);
        return ret_value;
    }

}
