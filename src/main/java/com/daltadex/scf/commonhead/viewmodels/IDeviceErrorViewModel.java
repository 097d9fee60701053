/*
 * Exposes a device-error view model to Java by forwarding each public call to a private native
 * method with the same name plus a Native suffix. m_handle works as the liveness flag: every
 * public operation except register and unregister checks it and throws IllegalStateException once
 * it is 0. Each guarded call is wrapped in a LogHelper call log and return log that carry the
 * elapsed wall-clock milliseconds. Events come back through the IDeviceErrorViewModelCallback
 * passed to register, and both ucfSignOut and finalize end in destructor.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.DeviceErrorConfig;
import com.daltadex.scf.commonhead.models.DeviceErrorSceneInfo;

public class IDeviceErrorViewModel extends UcfViewModelBase {
    /**
     * register passes the callback object straight to this method, with no handle check and no
     * logging.
     */
    private native void registerNative(IDeviceErrorViewModelCallback callback);

    private native void unregisterNative();

    private native void destructorNative();

    private final native DeviceErrorSceneInfo getSceneInfoNative();
    private final native void initializeNative(DeviceErrorConfig config);
    private final native void turnOnProximityPairingNative();
    private final native void startSearchNative();
    private final native void setMicrophoneModeOnMacNative(boolean enable);
    private final native void removeDeviceWarningNative();
    private final native boolean isCombinedRoomOSEnabledNative();


    protected long m_callbackHandle;
    /**
     * Nonzero while the native counterpart is alive; every guarded method compares it with 0, and
     * destructor resets it so that later calls fail in Java instead of reaching native code.
     */
    protected long m_handle;


    /**
     * Garbage collection runs the same teardown as an explicit destructor call; if the object was
     * already destroyed, the m_handle check means only the registry removal repeats.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * The native step runs once only: with m_handle at 5, the first call runs destructorNative,
     * sets 0 and removes the view model from the UcfViewModels registry; a second call skips the
     * native step but still calls removeViewModel.
     */
    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            // Reset right after the native destructor, so later guarded calls throw and
            // destructorNative never runs twice.
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * No m_handle check here, so this reaches the native layer even after destruction.
     */
    public void register(IDeviceErrorViewModelCallback callback) {
        registerNative(callback);
    }

    public void unregister() {
        unregisterNative();
    }

    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * Sign-out detaches the callback first and then tears down the native side, in the same order
     * as unregisterAndDestructor.
     */
    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    public DeviceErrorSceneInfo getSceneInfo() {
        // Throws instead of calling native code once destructor has reset the handle.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceErrorViewModel is destroyed");
        } else {
            // The clock starts before the call log, so the logged duration includes
            // logFunctionCall itself; a start of 1000 and a return at 1012 logs 12 ms.
            long start = System.currentTimeMillis();
            // Argument names and values go in as empty arrays, so only the method name is logged
            // and parameters never appear.
            LogHelper.logFunctionCall(
                    "IDeviceErrorViewModel", "getSceneInfo", new String[0], new Object[0]);

            var ret = getSceneInfoNative();

            // The returned scene info object is handed to the return log before it reaches the
            // caller.
            LogHelper.logFunctionReturn(
                    "IDeviceErrorViewModel", "getSceneInfo", System.currentTimeMillis() - start, ret);

            return ret;
        }
    }
    public void initialize(DeviceErrorConfig config) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceErrorViewModel is destroyed");
        } else {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                    "IDeviceErrorViewModel", "initialize", new String[0], new Object[0]);

            // The config goes to native code unchanged; like every argument in this class, it is
            // kept out of the log.
            initializeNative(config);

            // Methods without a result log the literal string "void" as their return value.
            LogHelper.logFunctionReturn(
                    "IDeviceErrorViewModel", "initialize", System.currentTimeMillis() - start, "void");

        }
    }

    public void turnOnProximityPairing() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceErrorViewModel is destroyed");
        } else {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                    "IDeviceErrorViewModel", "turnOnProximityPairing", new String[0], new Object[0]);

            turnOnProximityPairingNative();

            LogHelper.logFunctionReturn(
                    "IDeviceErrorViewModel", "turnOnProximityPairing", System.currentTimeMillis() - start, "void");

        }
    }

    public void startSearch() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceErrorViewModel is destroyed");
        } else {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                    "IDeviceErrorViewModel", "startSearch", new String[0], new Object[0]);

            startSearchNative();

            LogHelper.logFunctionReturn(
                    "IDeviceErrorViewModel", "startSearch", System.currentTimeMillis() - start, "void");

        }
    }

    public void setMicrophoneModeOnMac(boolean enable) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceErrorViewModel is destroyed");
        } else {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                    "IDeviceErrorViewModel", "setMicrophoneModeOnMac", new String[0], new Object[0]);

            // The flag is forwarded unchanged, and because arguments are not logged its value does
            // not appear in the Java-side trace.
            setMicrophoneModeOnMacNative(enable);

            LogHelper.logFunctionReturn(
                    "IDeviceErrorViewModel", "setMicrophoneModeOnMac", System.currentTimeMillis() - start, "void");

        }
    }

    public void removeDeviceWarning() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceErrorViewModel is destroyed");
        } else {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                    "IDeviceErrorViewModel", "removeDeviceWarning", new String[0], new Object[0]);

            removeDeviceWarningNative();

            LogHelper.logFunctionReturn(
                    "IDeviceErrorViewModel", "removeDeviceWarning", System.currentTimeMillis() - start, "void");

        }
    }

    public boolean isCombinedRoomOSEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceErrorViewModel is destroyed");
        } else {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                    "IDeviceErrorViewModel", "isCombinedRoomOSEnabled", new String[0], new Object[0]);

            // The boolean result is both recorded in the return log and returned to the caller.
            var ret = isCombinedRoomOSEnabledNative();

            LogHelper.logFunctionReturn(
                    "IDeviceErrorViewModel", "isCombinedRoomOSEnabled", System.currentTimeMillis() - start, ret);

            return ret;
        }
    }

}
