/*
 * Exposes the view model for moving a call onto a nearby device. Every public operation except
 * register and unregister first checks m_handle and throws IllegalStateException when it is 0. It
 * then logs the call, times a private native method with the same name plus a Native suffix, and
 * logs the elapsed milliseconds with the result or the literal "void". The operations cover
 * reading scene and confirm-dialog info, searching for and disconnecting a device, moving the
 * call, and setting pairing, capability and warning state. Events return through the
 * IDeviceMoveCallEnhancementViewModelCallback given to register. ucfSignOut and finalize both end
 * in destructor, which frees the native side at most once.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.DeviceMoveCallConfig;
import com.daltadex.scf.commonhead.models.DeviceMoveCallConfirmDialogSceneInfo;
import com.daltadex.scf.commonhead.models.DeviceMoveCallEnhancementSceneInfo;
import com.daltadex.scf.commonhead.models.MoveCallOutActionSource;

public class IDeviceMoveCallEnhancementViewModel extends UcfViewModelBase {
    /**
     * Hands the callback object to native code; register calls this with no handle check and no
     * logging.
     */
    private native void registerNative(IDeviceMoveCallEnhancementViewModelCallback callback);

    private native void unregisterNative();

    private native void destructorNative();

    /**
     * Returns a boolean result from native code, unlike the void operations below.
     */
    private final native boolean uninitializeNative(DeviceMoveCallConfig config);
    /**
     * needFullInfo is forwarded as-is, so the caller chooses between a full and a reduced scene
     * description on each call.
     */
    private final native DeviceMoveCallEnhancementSceneInfo getSceneInfoNative(boolean needFullInfo);
    private final native DeviceMoveCallConfirmDialogSceneInfo getConfirmDialogSceneInfoNative();
    private final native void searchDeviceNative();
    private final native void disconnectNative();
    private final native void moveCallNative(boolean acceptVideo, MoveCallOutActionSource actionSource);
    private final native void onMoveCallNotificationDismissedNative(String cookie);
    private final native void removeDeviceWarningNative();
    private final native void setAlwaysUltrasoundPairNative(boolean isAlways);
    private final native void setDeviceBOCapabilityReadyNative(String deviceId, boolean ready);

    protected long m_callbackHandle;
    /**
     * Nonzero while the native counterpart exists; destructor resets it to 0, and all guarded
     * methods compare against 0.
     */
    protected long m_handle;


    /**
     * Garbage collection goes through destructor, so an object never torn down explicitly still
     * releases its native side and leaves the registry.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * First call with a live handle runs destructorNative, resets m_handle and deregisters; any
     * later call only repeats removeViewModel, so calling it from both ucfSignOut and finalize
     * does no double native free.
     */
    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Works regardless of m_handle, unlike the guarded operations.
     */
    public void register(IDeviceMoveCallEnhancementViewModelCallback callback) {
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
     * Detaches the callback before destroying the native object, so sign-out follows the same
     * order as unregisterAndDestructor.
     */
    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    /**
     * The config is passed to native code unchanged, and the native boolean result is logged and
     * then returned.
     */
    public boolean uninitialize(DeviceMoveCallConfig config) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceMoveCallEnhancementViewModel is destroyed");
        } else {
            // Timing starts before logFunctionCall, so the logged duration covers the call log
            // too; a start of 2000 and an end of 2030 is logged as 30 ms.
            long start = System.currentTimeMillis();
            // Empty name and value arrays mean arguments such as the config are never written to
            // the log, only the method name.
            LogHelper.logFunctionCall(
                    "IDeviceMoveCallEnhancementViewModel", "uninitialize", new String[0], new Object[0]);

            var ret = uninitializeNative(config);

            LogHelper.logFunctionReturn(
                    "IDeviceMoveCallEnhancementViewModel", "uninitialize", System.currentTimeMillis() - start, ret);

            return ret;
        }
    }

    public DeviceMoveCallEnhancementSceneInfo getSceneInfo(boolean needFullInfo) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceMoveCallEnhancementViewModel is destroyed");
        } else {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                    "IDeviceMoveCallEnhancementViewModel", "getSceneInfo", new String[0], new Object[0]);

            // The result object is logged and returned as it came from native code.
            var ret = getSceneInfoNative(needFullInfo);

            LogHelper.logFunctionReturn(
                    "IDeviceMoveCallEnhancementViewModel", "getSceneInfo", System.currentTimeMillis() - start, ret);

            return ret;
        }
    }

    public DeviceMoveCallConfirmDialogSceneInfo getConfirmDialogSceneInfo() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceMoveCallEnhancementViewModel is destroyed");
        } else {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                    "IDeviceMoveCallEnhancementViewModel", "getConfirmDialogSceneInfo", new String[0], new Object[0]);

            // Takes no input; each call asks native code for the current confirm-dialog scene
            // info.
            var ret = getConfirmDialogSceneInfoNative();

            LogHelper.logFunctionReturn(
                    "IDeviceMoveCallEnhancementViewModel", "getConfirmDialogSceneInfo", System.currentTimeMillis() - start, ret);

            return ret;
        }
    }

    public void disconnect() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceMoveCallEnhancementViewModel is destroyed");
        } else {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                    "IDeviceMoveCallEnhancementViewModel", "disconnect", new String[0], new Object[0]);

            // Same guard-log-call-log sequence as the other operations, and since there is no
            // result the return log records the string "void".
            disconnectNative();

            LogHelper.logFunctionReturn(
                    "IDeviceMoveCallEnhancementViewModel", "disconnect", System.currentTimeMillis() - start, "void");

        }
    }

    public void searchDevice() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceMoveCallEnhancementViewModel is destroyed");
        } else {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                    "IDeviceMoveCallEnhancementViewModel", "searchDevice", new String[0], new Object[0]);

            // Delegates to searchDeviceNative, whose declaration sits in a different order from
            // the public methods but binds by name.
            searchDeviceNative();

            LogHelper.logFunctionReturn(
                    "IDeviceMoveCallEnhancementViewModel", "searchDevice", System.currentTimeMillis() - start, "void");

        }
    }

    /**
     * Both the video choice and the action source go to native code together in one call, and
     * neither is logged.
     */
    public void moveCall(boolean acceptVideo, MoveCallOutActionSource actionSource) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceMoveCallEnhancementViewModel is destroyed");
        } else {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                    "IDeviceMoveCallEnhancementViewModel", "moveCall", new String[0], new Object[0]);

            // actionSource is passed through as given; the Java side does not check it against
            // null or against any particular value.
            moveCallNative(acceptVideo, actionSource);

            LogHelper.logFunctionReturn(
                    "IDeviceMoveCallEnhancementViewModel", "moveCall", System.currentTimeMillis() - start, "void");

        }
    }

    public void setAlwaysUltrasoundPair(boolean isAlways) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceMoveCallEnhancementViewModel is destroyed");
        } else {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                    "IDeviceMoveCallEnhancementViewModel", "setAlwaysUltrasoundPair", new String[0], new Object[0]);

            // The flag is forwarded unchanged; true and false take the same path through this
            // method.
            setAlwaysUltrasoundPairNative(isAlways);

            LogHelper.logFunctionReturn(
                    "IDeviceMoveCallEnhancementViewModel", "setAlwaysUltrasoundPair", System.currentTimeMillis() - start, "void");

        }
    }

    /**
     * Reports per device whether a capability is ready; the device id and flag are passed as a
     * pair to native code.
     */
    public void setDeviceBOCapabilityReady(String deviceId, boolean ready) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceMoveCallEnhancementViewModel is destroyed");
        } else {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                    "IDeviceMoveCallEnhancementViewModel", "setDeviceBOCapabilityReady", new String[0], new Object[0]);

            setDeviceBOCapabilityReadyNative(deviceId, ready);

            LogHelper.logFunctionReturn(
                    "IDeviceMoveCallEnhancementViewModel", "setDeviceBOCapabilityReady", System.currentTimeMillis() - start, "void");

        }
    }

    /**
     * The cookie string is passed unchanged to native code, which ties the dismissal to a
     * notification.
     */
    public void onMoveCallNotificationDismissed(String cookie) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceMoveCallEnhancementViewModel is destroyed");
        } else {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                    "IDeviceMoveCallEnhancementViewModel", "onMoveCallNotificationDismissed", new String[0], new Object[0]);

            onMoveCallNotificationDismissedNative(cookie);

            LogHelper.logFunctionReturn(
                    "IDeviceMoveCallEnhancementViewModel", "onMoveCallNotificationDismissed", System.currentTimeMillis() - start, "void");

        }
    }

    /**
     * Has the same name as the device-error view model's method but calls this class's own
     * removeDeviceWarningNative.
     */
    public void removeDeviceWarning() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceMoveCallEnhancementViewModel is destroyed");
        } else {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                    "IDeviceMoveCallEnhancementViewModel", "removeDeviceWarning", new String[0], new Object[0]);

            removeDeviceWarningNative();

            // The return log is written only after the native call finishes normally; if native
            // code throws, no return log is written.
            LogHelper.logFunctionReturn(
                    "IDeviceMoveCallEnhancementViewModel", "removeDeviceWarning", System.currentTimeMillis() - start, "void");

        }
    }
}
