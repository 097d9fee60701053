/*
 * Wraps a natively backed device-search view model. Callers configure it with initialize and
 * uninitialize, start searches, pick and verify devices, and query flags and alert text, all
 * through private native methods. A long handle gates every forwarding method: while it is zero,
 * each one throws IllegalStateException. Otherwise it records a start time, logs the call with no
 * argument values, invokes the native method, and logs the elapsed time with the result. Listener
 * registration and teardown follow the same pattern as the PIN-code view model, with destructor
 * zeroing the handle and removing the instance from the shared view model registry.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.AuxiliaryDevice;
import com.daltadex.scf.commonhead.models.DeviceSearchConfig;
import com.daltadex.scf.commonhead.models.DeviceSearchSceneInfo;

public class IDeviceSearchViewModel extends UcfViewModelBase {
    protected long m_callbackHandle;
    /**
     * Treated as alive while nonzero; destructor sets it to zero after releasing the native side,
     * and the forwarding methods check it before each native call.
     */
    protected long m_handle;

    @Override
    protected void finalize() {
        this.destructor();
    }

    /**
     * Called from finalize, ucfSignOut and the private unregisterAndDestructor. The handle check
     * stops destructorNative from running twice, but removeViewModel runs on every call.
     */
    public final void destructor() {
        if (this.m_handle != 0L) {
            this.destructorNative();
            this.m_handle = 0L;
        }

        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    public void register(IDeviceSearchViewModelCallback listener) {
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
     * Sign-out detaches the listener before destruction, because unregisterNative is called while
     * the native handle still exists.
     */
    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    private native void registerNative(IDeviceSearchViewModelCallback listener);

    private native void unregisterNative();

    private native void destructorNative();

    /**
     * The return log is not in a finally block, so if initializeNative throws, only the call
     * record appears in the log.
     */
    public void initialize(DeviceSearchConfig config) {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDeviceSearchViewModel is destroyed");
        } else {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceSearchViewModel", "initialize", new String[0], new Object[0]);
            this.initializeNative(config);
            LogHelper.logFunctionReturn("IDeviceSearchViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
        }
    }

    private native void initializeNative(DeviceSearchConfig config);

    /**
     * Returns whatever boolean the native side reports for the given config, and logs it as the
     * call result.
     */
    public boolean uninitialize(DeviceSearchConfig config) {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDeviceSearchViewModel is destroyed");
        } else {
            long startTime = System.currentTimeMillis();
            // Call records in this class pass empty name and value arrays, so configs, search
            // codes, device objects, identifiers and flags passed in never reach the log.
            LogHelper.logFunctionCall("IDeviceSearchViewModel", "uninitialize", new String[0], new Object[0]);
            boolean nativeResult = this.uninitializeNative(config);
            LogHelper.logFunctionReturn("IDeviceSearchViewModel", "uninitialize", System.currentTimeMillis() - startTime, nativeResult);
            return nativeResult;
        }
    }

    private native boolean uninitializeNative(DeviceSearchConfig config);

    public DeviceSearchSceneInfo getSceneInfo() {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDeviceSearchViewModel is destroyed");
        } else {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceSearchViewModel", "getSceneInfo", new String[0], new Object[0]);
            DeviceSearchSceneInfo nativeResult = this.getSceneInfoNative();
            LogHelper.logFunctionReturn("IDeviceSearchViewModel", "getSceneInfo", System.currentTimeMillis() - startTime, nativeResult);
            return nativeResult;
        }
    }

    private native DeviceSearchSceneInfo getSceneInfoNative();

    /**
     * The start time is taken before the call record, so the logged duration also includes the
     * cost of writing that record.
     */
    public void search(String code) {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDeviceSearchViewModel is destroyed");
        } else {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceSearchViewModel", "search", new String[0], new Object[0]);
            this.searchNative(code);
            LogHelper.logFunctionReturn("IDeviceSearchViewModel", "search", System.currentTimeMillis() - startTime, "void");
        }
    }

    private native void searchNative(String code);

    public void searchWithDiscoveryCode() {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDeviceSearchViewModel is destroyed");
        } else {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceSearchViewModel", "searchWithDiscoveryCode", new String[0], new Object[0]);
            this.searchWithDiscoveryCodeNative();
            LogHelper.logFunctionReturn("IDeviceSearchViewModel", "searchWithDiscoveryCode", System.currentTimeMillis() - startTime, "void");
        }
    }

    private native void searchWithDiscoveryCodeNative();

    public void selectDevice(AuxiliaryDevice device) {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDeviceSearchViewModel is destroyed");
        } else {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceSearchViewModel", "selectDevice", new String[0], new Object[0]);
            this.selectDeviceNative(device);
            LogHelper.logFunctionReturn("IDeviceSearchViewModel", "selectDevice", System.currentTimeMillis() - startTime, "void");
        }
    }

    private native void selectDeviceNative(AuxiliaryDevice device);

    public void cancel() {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDeviceSearchViewModel is destroyed");
        } else {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceSearchViewModel", "cancel", new String[0], new Object[0]);
            this.cancelNative();
            LogHelper.logFunctionReturn("IDeviceSearchViewModel", "cancel", System.currentTimeMillis() - startTime, "void");
        }
    }

    private native void cancelNative();

    /**
     * The returned device object is passed to the return log as it is; unlike the string getter
     * below, no length summary is substituted.
     */
    public AuxiliaryDevice getDevice(String conversationId) {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDeviceSearchViewModel is destroyed");
        } else {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceSearchViewModel", "getDevice", new String[0], new Object[0]);
            AuxiliaryDevice nativeResult = this.getDeviceNative(conversationId);
            LogHelper.logFunctionReturn("IDeviceSearchViewModel", "getDevice", System.currentTimeMillis() - startTime, nativeResult);
            return nativeResult;
        }
    }

    private native AuxiliaryDevice getDeviceNative(String conversationId);

    public void stopHotdesking(String searchGuid) {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDeviceSearchViewModel is destroyed");
        } else {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceSearchViewModel", "stopHotdesking", new String[0], new Object[0]);
            this.stopHotdeskingNative(searchGuid);
            LogHelper.logFunctionReturn("IDeviceSearchViewModel", "stopHotdesking", System.currentTimeMillis() - startTime, "void");
        }
    }

    private native void stopHotdeskingNative(String searchGuid);

    /**
     * Returns the native alert text unchanged to the caller.
     */
    public String getSignoutHotdeskingAlertMessage(String searchGuid) {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDeviceSearchViewModel is destroyed");
        } else {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceSearchViewModel", "getSignoutHotdeskingAlertMessage", new String[0], new Object[0]);
            String nativeResult = this.getSignoutHotdeskingAlertMessageNative(searchGuid);
            // Only the string length is logged, not the message text. For example, a 42-character
            // message logs "returned string length: 42". A null native result makes length() throw
            // NullPointerException, so nothing is returned and no return record is written.
            String logResult = "returned string length: " + nativeResult.length();
            LogHelper.logFunctionReturn("IDeviceSearchViewModel", "getSignoutHotdeskingAlertMessage", System.currentTimeMillis() - startTime, logResult);
            return nativeResult;
        }
    }

    private native String getSignoutHotdeskingAlertMessageNative(String searchGuid);

    /**
     * The boolean comes straight from the native side on each call; no value is cached in Java.
     */
    public boolean isCallingDockDPCEnabled() {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDeviceSearchViewModel is destroyed");
        } else {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceSearchViewModel", "isCallingDockDPCEnabled", new String[0], new Object[0]);
            boolean nativeResult = this.isCallingDockDPCEnabledNative();
            LogHelper.logFunctionReturn("IDeviceSearchViewModel", "isCallingDockDPCEnabled", System.currentTimeMillis() - startTime, nativeResult);
            return nativeResult;
        }
    }

    private native boolean isCallingDockDPCEnabledNative();

    /**
     * Takes a conversation identifier rather than a device object; getDevice accepts the same kind
     * of identifier.
     */
    public void selectVerifiedDevice(String conversationId) {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDeviceSearchViewModel is destroyed");
        } else {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceSearchViewModel", "selectVerifiedDevice", new String[0], new Object[0]);
            this.selectVerifiedDeviceNative(conversationId);
            LogHelper.logFunctionReturn("IDeviceSearchViewModel", "selectVerifiedDevice", System.currentTimeMillis() - startTime, "void");
        }
    }

    private native void selectVerifiedDeviceNative(String conversationId);

    public void audioSessionReady() {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDeviceSearchViewModel is destroyed");
        } else {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceSearchViewModel", "audioSessionReady", new String[0], new Object[0]);
            this.audioSessionReadyNative();
            LogHelper.logFunctionReturn("IDeviceSearchViewModel", "audioSessionReady", System.currentTimeMillis() - startTime, "void");
        }
    }

    private native void audioSessionReadyNative();

    /**
     * Passes the boolean to the native side unchanged; the value does not appear in the log.
     */
    public void recordingStateChanged(boolean isRecording) {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDeviceSearchViewModel is destroyed");
        } else {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceSearchViewModel", "recordingStateChanged", new String[0], new Object[0]);
            this.recordingStateChangedNative(isRecording);
            LogHelper.logFunctionReturn("IDeviceSearchViewModel", "recordingStateChanged", System.currentTimeMillis() - startTime, "void");
        }
    }

    private native void recordingStateChangedNative(boolean isRecording);

    public void setMicrophoneModeOnMac(boolean enabled) {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDeviceSearchViewModel is destroyed");
        } else {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceSearchViewModel", "setMicrophoneModeOnMac", new String[0], new Object[0]);
            this.setMicrophoneModeOnMacNative(enabled);
            LogHelper.logFunctionReturn("IDeviceSearchViewModel", "setMicrophoneModeOnMac", System.currentTimeMillis() - startTime, "void");
        }
    }

    private native void setMicrophoneModeOnMacNative(boolean enabled);

    public void removeDeviceWarning() {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDeviceSearchViewModel is destroyed");
        } else {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceSearchViewModel", "removeDeviceWarning", new String[0], new Object[0]);
            this.removeDeviceWarningNative();
            LogHelper.logFunctionReturn("IDeviceSearchViewModel", "removeDeviceWarning", System.currentTimeMillis() - startTime, "void");
        }
    }

    private native void removeDeviceWarningNative();

    /**
     * Like the other flag queries, this throws IllegalStateException once destructor has zeroed
     * the handle, so callers must not query it after sign-out.
     */
    public boolean isCombinedRoomOSEnabled() {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDeviceSearchViewModel is destroyed");
        } else {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceSearchViewModel", "isCombinedRoomOSEnabled", new String[0], new Object[0]);
            boolean nativeResult = this.isCombinedRoomOSEnabledNative();
            LogHelper.logFunctionReturn("IDeviceSearchViewModel", "isCombinedRoomOSEnabled", System.currentTimeMillis() - startTime, nativeResult);
            return nativeResult;
        }
    }

    private native boolean isCombinedRoomOSEnabledNative();
}
