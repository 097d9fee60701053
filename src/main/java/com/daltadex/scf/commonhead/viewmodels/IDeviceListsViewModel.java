/*
 * Exposes a device-list view model to Java. Each public operation checks that m_handle is nonzero,
 * logs the call, runs a native method with the same name plus a Native suffix, and logs the
 * elapsed milliseconds together with the result. It covers reading list info, selecting a device,
 * editing a deskphone description and ending hotdesking. List changes arrive through the
 * IDeviceListsViewModelCallback passed to register. ucfSignOut and finalize both lead to
 * destructor, which releases the native side at most once.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.DeviceListsInfo;

public class IDeviceListsViewModel extends UcfViewModelBase {
    private native void registerNative(IDeviceListsViewModelCallback callback);

    private native void unregisterNative();

    private native void destructorNative();

    private final native DeviceListsInfo getDeviceListsInfoNative();
    private final native void setDeskphoneDescriptionNative(String name, String description);
    private final native void selectDeviceNative(String deviceId);
    private final native void stopHotdeskingNative(String deviceId);
    private final native String getSignoutHotdeskingAlertMessageNative(String deviceId);
    private final native boolean isGuestModeNative();


    protected long m_callbackHandle;
    /**
     * Liveness flag for the native counterpart; 0 means destroyed, and every guarded method below
     * throws on it.
     */
    protected long m_handle;


    /**
     * Finalization reuses destructor, which the m_handle check makes repeatable.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * The native destructor runs only while m_handle is nonzero, but the registry removal happens
     * on every call, including a repeat from finalize.
     */
    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Unguarded: this and unregister reach native code whatever the handle value.
     */
    public void register(IDeviceListsViewModelCallback callback) {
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
     * Callbacks are detached before the native object is destroyed.
     */
    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    public DeviceListsInfo getDeviceListsInfo() {
        // Once destructor has run, this throws IllegalStateException instead of calling native
        // code.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceListsViewModel is destroyed");
        } else {
            long start = System.currentTimeMillis();
            // Only the method name is logged, because the argument arrays are empty; device ids
            // and descriptions never reach the log.
            LogHelper.logFunctionCall(
                    "IDeviceListsViewModel", "getDeviceListsInfo", new String[0], new Object[0]);

            var ret = getDeviceListsInfoNative();

            LogHelper.logFunctionReturn(
                    "IDeviceListsViewModel", "getDeviceListsInfo", System.currentTimeMillis() - start, ret);

            return ret;
        }
    }
    /**
     * Both strings are passed through positionally: desktopId fills the native name parameter and
     * desc fills description.
     */
    public void setDeskphoneDescription(String desktopId, String desc) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceListsViewModel is destroyed");
        } else {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                    "IDeviceListsViewModel", "setDeskphoneDescription", new String[0], new Object[0]);

            setDeskphoneDescriptionNative(desktopId, desc);

            LogHelper.logFunctionReturn(
                    "IDeviceListsViewModel", "setDeskphoneDescription", System.currentTimeMillis() - start, "void");

        }
    }

    public void selectDevice(String deviceId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceListsViewModel is destroyed");
        } else {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                    "IDeviceListsViewModel", "selectDevice", new String[0], new Object[0]);

            // The device id is passed through unchanged, with no validation on the Java side.
            selectDeviceNative(deviceId);

            LogHelper.logFunctionReturn(
                    "IDeviceListsViewModel", "selectDevice", System.currentTimeMillis() - start, "void");

        }
    }

    public void stopHotdesking(String deviceId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceListsViewModel is destroyed");
        } else {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                    "IDeviceListsViewModel", "stopHotdesking", new String[0], new Object[0]);

            stopHotdeskingNative(deviceId);

            LogHelper.logFunctionReturn(
                    "IDeviceListsViewModel", "stopHotdesking", System.currentTimeMillis() - start, "void");

        }
    }

    /**
     * Returns the native-built alert text for signing out of hotdesking on the given device.
     */
    public String getSignoutHotdeskingAlertMessage(String deviceId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceListsViewModel is destroyed");
        } else {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                    "IDeviceListsViewModel", "getSignoutHotdeskingAlertMessage", new String[0], new Object[0]);

            var ret = getSignoutHotdeskingAlertMessageNative(deviceId);

            // Only the string's length is logged, not its text; a 42-character message logs
            // "returned string length: 42".
            LogHelper.logFunctionReturn(
                    "IDeviceListsViewModel", "getSignoutHotdeskingAlertMessage", System.currentTimeMillis() - start, "returned string length: " + ret.length());

            return ret;
        }
    }

    public boolean isGuestMode() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceListsViewModel is destroyed");
        } else {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                    "IDeviceListsViewModel", "isGuestMode", new String[0], new Object[0]);

            // The boolean is returned as produced by native code and recorded in the return log.
            var ret = isGuestModeNative();

            LogHelper.logFunctionReturn(
                    "IDeviceListsViewModel", "isGuestMode", System.currentTimeMillis() - start, ret);

            return ret;
        }
    }
}
