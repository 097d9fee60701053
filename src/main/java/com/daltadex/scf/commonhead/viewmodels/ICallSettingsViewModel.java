/*
 * Wraps a native call-settings object reached through the m_handle value. Each public query or
 * action method rejects a zero handle with IllegalStateException, logs the call, forwards to its
 * private native counterpart, and logs the result with the elapsed milliseconds. A zero handle
 * marks the object as destroyed, and destructor() is what sets it after the native side is
 * released once. Callbacks attach and detach through register and unregister, which forward to
 * native code without that handle check. Both ucfSignOut and finalize end in destructor, so
 * teardown happens on sign-out or otherwise at garbage collection.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CallSettingsHealthInfo;
import com.daltadex.scf.commonhead.models.CallSettingsInfo;
import com.daltadex.scf.commonhead.models.UCConnectionAlertType;
import com.daltadex.scf.commonhead.models.UCConnectionRecoveryAction;

public class ICallSettingsViewModel extends UcfViewModelBase {

    /**
     * Garbage collection falls back to the same teardown as an explicit destructor call. An
     * earlier explicit call has already zeroed the handle, so the native release is skipped here.
     */
    @Override
    protected void finalize() {
        this.destructor();
    }

    /**
     * The native side is released at most once, because the handle guard skips destructorNative on
     * later calls. removeViewModel sits outside the guard, so it runs on every call, including
     * repeated ones and the call from finalize.
     */
    public final void destructor() {
        if (this.m_handle != 0) {
            this.destructorNative();
            // Once this is zero, getCallSettingsInfo and the other query and action methods below
            // throw IllegalStateException instead of reaching native code.
            this.m_handle = 0;
        }

        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Unlike the query methods, this has no destroyed-handle check, and the callback object goes
     * straight to native code.
     */
    public void register(ICallSettingsViewModelCallback callback) {
        this.registerNative(callback);
    }
    public void unregister() {
        this.unregisterNative();
    }

    /**
     * Does the same two steps in the same order as ucfSignOut: unregister runs while m_handle is
     * still nonzero, and destroy comes after.
     */
    private void unregisterAndDestructor() {
        this.unregister();
        this.destructor();
    }

    /**
     * The callback is detached before destructor zeroes the handle and removes this instance from
     * UcfViewModels. Swapping the two calls would run unregisterNative after destructorNative.
     */
    @Override
    public void ucfSignOut() {
        this.unregister();
        this.destructor();
    }

    
    /**
     * Every public method below follows the same steps: guard, log the call, call native, log the
     * return. For example, a native call that starts at 1000 ms and returns at 1012 ms is logged
     * with an elapsed time of 12. If the native call throws, the return log line is not reached
     * because there is no finally here.
     */
    public CallSettingsInfo getCallSettingsInfo() {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        // The empty arrays mean the call is logged with no parameter names or values.
        LogHelper.logFunctionCall("ICallSettingsViewModel", "getCallSettingsInfo", new String[] { }, new Object[] { });
        CallSettingsInfo returnValue = this.getCallSettingsInfoNative();
        // The elapsed time comes from wall-clock milliseconds, so a clock adjustment during the
        // call can skew it.
        LogHelper.logFunctionReturn("ICallSettingsViewModel", "getCallSettingsInfo", System.currentTimeMillis() - startTime, returnValue);
        
        return returnValue;
    }
    public CallSettingsHealthInfo getCallSettingsHealthInfo() {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallSettingsViewModel", "getCallSettingsHealthInfo", new String[] { }, new Object[] { });
        CallSettingsHealthInfo returnValue = this.getCallSettingsHealthInfoNative();
        LogHelper.logFunctionReturn("ICallSettingsViewModel", "getCallSettingsHealthInfo", System.currentTimeMillis() - startTime, returnValue);
        
        return returnValue;
    }
    
    
    public void refreshSingleNumberReachNumberList() {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallSettingsViewModel", "refreshSingleNumberReachNumberList", new String[] { }, new Object[] { });
        this.refreshSingleNumberReachNumberListNative();
        // Void methods log the literal string "void" as the return value, so the return entry
        // still carries a value.
        LogHelper.logFunctionReturn("ICallSettingsViewModel", "refreshSingleNumberReachNumberList", System.currentTimeMillis() - startTime, "void");
    }
    
    
    public void disableShowPhoneServiceError() {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallSettingsViewModel", "disableShowPhoneServiceError", new String[] { }, new Object[] { });
        this.disableShowPhoneServiceErrorNative();
        LogHelper.logFunctionReturn("ICallSettingsViewModel", "disableShowPhoneServiceError", System.currentTimeMillis() - startTime, "void");
    }
    /**
     * Reports the state that disableShowPhoneServiceError changes, as returned by native code.
     */
    public boolean isShowPhoneServiceErrorDisabled() {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallSettingsViewModel", "isShowPhoneServiceErrorDisabled", new String[] { }, new Object[] { });
        boolean returnValue = this.isShowPhoneServiceErrorDisabledNative();
        LogHelper.logFunctionReturn("ICallSettingsViewModel", "isShowPhoneServiceErrorDisabled", System.currentTimeMillis() - startTime, returnValue);
        
        return returnValue;
    }
    
    
    public void didPromptE911() {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallSettingsViewModel", "didPromptE911", new String[] { }, new Object[] { });
        this.didPromptE911Native();
        LogHelper.logFunctionReturn("ICallSettingsViewModel", "didPromptE911", System.currentTimeMillis() - startTime, "void");
    }
    
    
    //for E911 check
    public boolean isE911LocationMonitorEnabled() {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallSettingsViewModel", "isE911LocationMonitorEnabled", new String[] { }, new Object[] { });
        boolean returnValue = this.isE911LocationMonitorEnabledNative();
        LogHelper.logFunctionReturn("ICallSettingsViewModel", "isE911LocationMonitorEnabled", System.currentTimeMillis() - startTime, returnValue);
        
        return returnValue;
    }
    
    
    public void checkInitialForceRegistrationRequired() {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallSettingsViewModel", "checkInitialForceRegistrationRequired", new String[] { }, new Object[] { });
        this.checkInitialForceRegistrationRequiredNative();
        LogHelper.logFunctionReturn("ICallSettingsViewModel", "checkInitialForceRegistrationRequired", System.currentTimeMillis() - startTime, "void");
    }
    
    
    /**
     * The action enum is passed to native code unchanged, and the boolean it returns is both
     * logged and returned.
     */
    public boolean performRecoveryAction(UCConnectionRecoveryAction action) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallSettingsViewModel", "performRecoveryAction", new String[] { }, new Object[] { });
        boolean returnValue = this.performRecoveryActionNative(action);
        LogHelper.logFunctionReturn("ICallSettingsViewModel", "performRecoveryAction", System.currentTimeMillis() - startTime, returnValue);
        
        return returnValue;
    }
    public boolean performGeneralRecoveryAction() {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallSettingsViewModel", "performGeneralRecoveryAction", new String[] { }, new Object[] { });
        boolean returnValue = this.performGeneralRecoveryActionNative();
        LogHelper.logFunctionReturn("ICallSettingsViewModel", "performGeneralRecoveryAction", System.currentTimeMillis() - startTime, returnValue);
        
        return returnValue;
    }

    /**
     * The alert type is forwarded to native code, and nothing is returned.
     */
    public void performConnectionAlertAction(UCConnectionAlertType alertType) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallSettingsViewModel", "performConnectionAlertAction", new String[] { }, new Object[] { });
        this.performConnectionAlertActionNative(alertType);
        LogHelper.logFunctionReturn("ICallSettingsViewModel", "performConnectionAlertAction", System.currentTimeMillis() - startTime, "void");
    }
    
    
    public boolean isUCLoginCredentialVerified() {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallSettingsViewModel", "isUCLoginCredentialVerified", new String[] { }, new Object[] { });
        boolean returnValue = this.isUCLoginCredentialVerifiedNative();
        LogHelper.logFunctionReturn("ICallSettingsViewModel", "isUCLoginCredentialVerified", System.currentTimeMillis() - startTime, returnValue);
        
        return returnValue;
    }

    
    
    /**
     * These are JNI-bound. Renaming one of them or changing its signature breaks the link to its
     * native implementation, and the failure shows up as UnsatisfiedLinkError when it is called.
     */
    private native void registerNative(ICallSettingsViewModelCallback callback);
    private native void unregisterNative();
    private native void destructorNative();
    
    
    /**
     * These are private native counterparts of the public wrappers above. Each one is reached only
     * after the wrapper's zero-handle check.
     */
    private final native CallSettingsInfo getCallSettingsInfoNative();
    private final native CallSettingsHealthInfo getCallSettingsHealthInfoNative();
    private final native void refreshSingleNumberReachNumberListNative();
    private final native void disableShowPhoneServiceErrorNative();
    private final native boolean isShowPhoneServiceErrorDisabledNative();
    private final native void didPromptE911Native();
    private final native boolean isE911LocationMonitorEnabledNative();
    private final native void checkInitialForceRegistrationRequiredNative();
    private final native boolean performRecoveryActionNative(UCConnectionRecoveryAction action);
    private final native boolean performGeneralRecoveryActionNative();
    private final native void performConnectionAlertActionNative(UCConnectionAlertType alertType);
    private final native boolean isUCLoginCredentialVerifiedNative();
    

    protected long m_callbackHandle;
    /**
     * Holds the native object handle. Zero means there is none or it was destroyed, and that is
     * the value the guard at the top of each query and action method tests.
     */
    protected long m_handle;
}
