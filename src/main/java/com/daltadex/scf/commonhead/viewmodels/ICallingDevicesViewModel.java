/*
 * Wraps a native calling-devices object behind a Java view model. m_handle refers to that object,
 * and every data method first checks that it is nonzero, then calls the matching private native
 * method between a call log and a return log that carries the elapsed milliseconds. A caller
 * registers an ICallingDevicesCallback, calls initialize with a user and device id, then queries
 * device data and selection state. Teardown runs through destructor, reached either from
 * ucfSignOut after unregistering or from finalize. Once destructor has zeroed m_handle, every data
 * method throws IllegalStateException.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CallingDevicesData;

public class ICallingDevicesViewModel extends UcfViewModelBase {

    /**
     * Nonzero while the native object exists, and set to 0 by destructor; it is the only state the
     * guards below test. Nothing in this class assigns it a nonzero value, so it must already be
     * set before any data method can succeed.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    /**
     * Runs destructor when the object is collected, so a view model dropped without sign-out still
     * releases its native object; the zero check inside destructor keeps that release from running
     * twice.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * Can be called repeatedly: destructorNative runs only while m_handle is nonzero and the
     * handle is zeroed right after, so a later call, including the one from finalize, skips the
     * native release but still removes the view model from the UcfViewModels registry.
     */
    final public void destructor() {
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Passes the callback straight to native code; unlike the data methods, it does not test
     * m_handle first.
     */
    public void register(ICallingDevicesCallback pICCallingDevicesCallback) {
        registerNative(pICCallingDevicesCallback);
    }

    public void unregister() {
        unregisterNative();
    }

    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * Unregisters first, while m_handle is still nonzero, then destroys; destructor zeroes the
     * handle and drops the registry entry.
     */
    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    public void initialize(String userId, String deviceId) {
        // Same pattern as every data method here: check the handle, log the call with empty name
        // and value arrays so the arguments never reach the log, run the native call, then log the
        // return. If the native call throws, the return log is skipped because there is no finally
        // block.
        if (m_handle != 0) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("ICallingDevicesViewModel", "initialize", new String[]{  }, new Object[]{  });
            initializeNative(userId, deviceId);
            // Logs the literal string "void" as the result, along with the elapsed time; a start
            // at 1000 ms and an end at 1012 ms logs 12.
            LogHelper.logFunctionReturn("ICallingDevicesViewModel", "initialize", (System.currentTimeMillis() - startTime), "void");
        } else {
            throw new IllegalStateException("The viewmodel ICallingDevicesViewModel is destroyed");
        }
    }

    public CallingDevicesData getCallingDevicesData() {
        if (m_handle != 0) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("ICallingDevicesViewModel", "getCallingDevicesData", new String[]{  }, new Object[]{  });
            // The result is logged before it is returned, so the log and the caller see the same
            // object.
            CallingDevicesData rt = getCallingDevicesDataNative();
            LogHelper.logFunctionReturn("ICallingDevicesViewModel", "getCallingDevicesData", (System.currentTimeMillis() - startTime), rt);
            return rt;
        } else {
            throw new IllegalStateException("The viewmodel ICallingDevicesViewModel is destroyed");
        }
    }

    /**
     * Returns the native boolean unchanged; this class gives no extra meaning to true or false.
     */
    public boolean setSelectedDevice(String deviceId) {
        if (m_handle != 0) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("ICallingDevicesViewModel", "setSelectedDevice", new String[]{  }, new Object[]{  });
            boolean rt = setSelectedDeviceNative(deviceId);
            LogHelper.logFunctionReturn("ICallingDevicesViewModel", "setSelectedDevice", (System.currentTimeMillis() - startTime), rt);
            return rt;
        } else {
            throw new IllegalStateException("The viewmodel ICallingDevicesViewModel is destroyed");
        }
    }

    public boolean isSelectedDeviceInUse() {
        if (m_handle != 0) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("ICallingDevicesViewModel", "isSelectedDeviceInUse", new String[]{  }, new Object[]{  });
            boolean rt = isSelectedDeviceInUseNative();
            LogHelper.logFunctionReturn("ICallingDevicesViewModel", "isSelectedDeviceInUse", (System.currentTimeMillis() - startTime), rt);
            return rt;
        } else {
            throw new IllegalStateException("The viewmodel ICallingDevicesViewModel is destroyed");
        }
    }

    public boolean isPairedDeviceVerified(String deviceId) {
        if (m_handle != 0) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("ICallingDevicesViewModel", "isPairedDeviceVerified", new String[]{  }, new Object[]{  });
            boolean rt = isPairedDeviceVerifiedNative(deviceId);
            LogHelper.logFunctionReturn("ICallingDevicesViewModel", "isPairedDeviceVerified", (System.currentTimeMillis() - startTime), rt);
            return rt;
        } else {
            throw new IllegalStateException("The viewmodel ICallingDevicesViewModel is destroyed");
        }
    }

    public boolean isDeviceSupport() {
        if (m_handle != 0) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("ICallingDevicesViewModel", "isDeviceSupport", new String[]{  }, new Object[]{  });
            boolean rt = isDeviceSupportNative();
            LogHelper.logFunctionReturn("ICallingDevicesViewModel", "isDeviceSupport", (System.currentTimeMillis() - startTime), rt);
            return rt;
        } else {
            throw new IllegalStateException("The viewmodel ICallingDevicesViewModel is destroyed");
        }
    }

    /**
     * Native counterparts of the public methods; each public data method calls exactly one of them
     * after its handle check.
     */
    private native void destructorNative();

    private final native void initializeNative(String userId, String deviceId);

    private final native CallingDevicesData getCallingDevicesDataNative();

    private final native boolean setSelectedDeviceNative(String deviceId);

    private final native boolean isSelectedDeviceInUseNative();

    private final native boolean isPairedDeviceVerifiedNative(String deviceId);

    private final native boolean isDeviceSupportNative();

    private native void registerNative(ICallingDevicesCallback pICCallingDevicesCallback);

    private native void unregisterNative();

}
