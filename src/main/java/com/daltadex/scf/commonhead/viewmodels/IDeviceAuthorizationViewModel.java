/*
 * Wraps a native device-authorization object held through m_handle. Commands such as
 * verification-URI handling, user-code checks, refresh, back and settings-menu clicks are
 * forwarded to private native methods. Each command first throws IllegalStateException once the
 * handle is zero, then logs the call, runs the native method and logs a "void" return with the
 * elapsed milliseconds. Its lifetime ends through destructor, which finalize and ucfSignOut also
 * call; ucfSignOut unregisters the callback first.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.DeviceAuthDeviceType;
import com.daltadex.scf.commonhead.models.DeviceAuthSettingsMenuItemType;

/**
 * The IDeviceAuthorizationViewModel represents a view of a device authorization page, which contains
 * information and commands about device authorization.
 */
public class IDeviceAuthorizationViewModel extends UcfViewModelBase {
    /**
     * This is the handle to the native object. Zero means destroyed, and every command method
     * checks for it before calling native code.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    /**
     * The garbage collector's finalizer calls destructor. After an earlier explicit call the
     * handle is already zero, so the native side is not freed a second time.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    public final void destructor() {
        // Checking for zero and then resetting the handle lets destructorNative run only while a
        // handle is set, so calling destructor again does not free the object twice.
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        // This line is outside the guard, so the view model is removed from the registry on every
        // destructor call, including repeated ones.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void destructorNative();

    /** register device authorization callback. */
    public void register(IDeviceAuthorizationViewModelCallback pcallback) {
        // Unlike the command methods, this does not check m_handle before calling native code.
        registerNative(pcallback);
    }

    private native void registerNative(IDeviceAuthorizationViewModelCallback pcallback);

    /** unregister device authorization callback. */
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
        // Unregistering comes before destructor, so the callback is detached while the handle is
        // still set.
        this.unregister();
        this.destructor();
    }

    /** Handle verification URI for authorization sign-in. */
    public void handleVerificationUri(String verificationUri) {
        // Calling any command after destructor fails here with IllegalStateException instead of
        // reaching native code with a zero handle.
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IDeviceAuthorizationViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        String methodName = "handleVerificationUri";
        // The argument arrays are empty, so the URI is not written to the log.
        LogHelper.logFunctionCall("IDeviceAuthorizationViewModel", methodName, new String[0], new Object[0]);
        // There is no try/finally here, so if the native call throws, the return log is skipped
        // and the exception propagates.
        handleVerificationUriNative(verificationUri);
        LogHelper.logFunctionReturn(
                "IDeviceAuthorizationViewModel",
                methodName,
                System.currentTimeMillis() - startTime,
                "void");
    }

    private final native void handleVerificationUriNative(String verificationUri);

    /** Verify user code and device type for authorization sign-in. */
    public void verifyUserCode(String userCode, String verificationUri, DeviceAuthDeviceType deviceType) {
        // The same destroyed-check applies. userCode, verificationUri and deviceType go to native
        // code without any null check and are not logged.
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IDeviceAuthorizationViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        String methodName = "verifyUserCode";
        LogHelper.logFunctionCall("IDeviceAuthorizationViewModel", methodName, new String[0], new Object[0]);
        verifyUserCodeNative(userCode, verificationUri, deviceType);
        LogHelper.logFunctionReturn(
                "IDeviceAuthorizationViewModel",
                methodName,
                System.currentTimeMillis() - startTime,
                "void");
    }

    private final native void verifyUserCodeNative(String userCode, String verificationUri, DeviceAuthDeviceType deviceType);

    /** Handle refresh button clicked. */
    public void handleRefreshButtonClicked() {
        // This button handler has no arguments, and the rest follows the same check, log, native
        // call and log steps.
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IDeviceAuthorizationViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        String methodName = "handleRefreshButtonClicked";
        LogHelper.logFunctionCall("IDeviceAuthorizationViewModel", methodName, new String[0], new Object[0]);
        handleRefreshButtonClickedNative();
        LogHelper.logFunctionReturn(
                "IDeviceAuthorizationViewModel",
                methodName,
                System.currentTimeMillis() - startTime,
                "void");
    }

    private final native void handleRefreshButtonClickedNative();

    /** Handle back button clicked. */
    public void handleBackButtonClicked() {
        // As with refresh, a destroyed view model throws before anything is logged.
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IDeviceAuthorizationViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        String methodName = "handleBackButtonClicked";
        LogHelper.logFunctionCall("IDeviceAuthorizationViewModel", methodName, new String[0], new Object[0]);
        handleBackButtonClickedNative();
        LogHelper.logFunctionReturn(
                "IDeviceAuthorizationViewModel",
                methodName,
                System.currentTimeMillis() - startTime,
                "void");
    }

    private final native void handleBackButtonClickedNative();

    /** Handle device authorization settings option clicked event. */
    public void handleSettingsMenuOptionClicked(DeviceAuthSettingsMenuItemType menuItemType) {
        // menuItemType is passed through unchecked and is not logged, because the logged argument
        // arrays are empty.
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IDeviceAuthorizationViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        String methodName = "handleSettingsMenuOptionClicked";
        LogHelper.logFunctionCall("IDeviceAuthorizationViewModel", methodName, new String[0], new Object[0]);
        handleSettingsMenuOptionClickedNative(menuItemType);
        LogHelper.logFunctionReturn(
                "IDeviceAuthorizationViewModel",
                methodName,
                System.currentTimeMillis() - startTime,
                "void");
    }

    private final native void handleSettingsMenuOptionClickedNative(DeviceAuthSettingsMenuItemType menuItemType);
}
