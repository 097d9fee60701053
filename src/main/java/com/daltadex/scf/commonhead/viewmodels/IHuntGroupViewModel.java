/*
 * Wraps a native hunt-group view model through the handle in m_handle. It offers one action,
 * toggleHuntGroupLogin, and four queries: the group info, the toggle button value, the state label
 * text, and whether to show the hunt-group cell. Each public method rejects a destroyed instance
 * with IllegalStateException, logs entry, calls its native counterpart, and logs the elapsed
 * milliseconds and result. A listener implementing IHuntGroupViewModelCallback is attached with
 * register and removed with unregister. destructor frees the native side once, zeroes the handle,
 * and removes the instance from UcfViewModels.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.HuntGroupInfo;

public class IHuntGroupViewModel extends UcfViewModelBase {
    /**
     * Lets garbage collection trigger destructor, so a dropped instance still frees its native
     * side.
     */
    protected void finalize() {
        destructor();
    }
    public final void destructor() {
        // The zero check means destructorNative runs at most once per handle, while
        // removeViewModel runs on every call.
        if (0L != m_handle) {
            destructorNative();
            m_handle = 0L;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    public void register(IHuntGroupViewModelCallback icallback) {
        registerNative(icallback);
    }
    public void unregister() {
        unregisterNative();
    }
    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * Unregisters while the handle is still non-zero, then destroys.
     */
    public void ucfSignOut() {
        this.unregister();
        this.destructor();
    }

    protected long m_callbackHandle;
    /**
     * Zero marks a destroyed instance and is the value every public method checks. The Java code
     * here only sets it to zero.
     */
    protected long m_handle;

    private native void destructorNative();

    private native void registerNative(IHuntGroupViewModelCallback icallback);

    private native void unregisterNative();

    private final native void initializeNative();

    private final native void toggleHuntGroupLoginNative();

    private final native HuntGroupInfo getHuntGroupInfoNative();

    private final native boolean getHuntGroupLoginToggleButtonValueNative();

    private final native String getHuntGroupStateLabelTextNative();

    private final native boolean getIfShowHuntGroupCellNative();

    /**
     * Takes no arguments and returns nothing. Like the other methods, it logs empty argument
     * arrays and starts its clock before the entry log, so the logged time includes that logging.
     */
    public void initialize() {
        if (0L == m_handle) {
            throw new IllegalStateException("The viewmodel IHuntGroupViewModel is destroyed");
        }
        long nStartTime = System.currentTimeMillis();
        String methodName = "initialize";
        LogHelper.logFunctionCall("IHuntGroupViewModel", methodName, new String[0], new Object[0]);
        initializeNative();
        LogHelper.logFunctionReturn("IHuntGroupViewModel", methodName, System.currentTimeMillis() - nStartTime, "void");        
    }

    /**
     * Returns nothing; the callback interface's onHuntGroupLoginToggleButtonValueChanged takes a
     * boolean. A native exception skips the return log.
     */
    public void toggleHuntGroupLogin() {
        if (0L == m_handle) {
            throw new IllegalStateException("The viewmodel IHuntGroupViewModel is destroyed");
        }
        long nStartTime = System.currentTimeMillis();
        String methodName = "toggleHuntGroupLogin";
        LogHelper.logFunctionCall("IHuntGroupViewModel", methodName, new String[0], new Object[0]);
        toggleHuntGroupLoginNative();
        LogHelper.logFunctionReturn("IHuntGroupViewModel", methodName, System.currentTimeMillis() - nStartTime, "void");        
    }

    public HuntGroupInfo getHuntGroupInfo() {
        if (0L == m_handle) {
            throw new IllegalStateException("The viewmodel IHuntGroupViewModel is destroyed");
        }
        long nStartTime = System.currentTimeMillis();
        String methodName = "getHuntGroupInfo";
        LogHelper.logFunctionCall("IHuntGroupViewModel", methodName, new String[0], new Object[0]);
        HuntGroupInfo returnValue = getHuntGroupInfoNative();
        LogHelper.logFunctionReturn("IHuntGroupViewModel", methodName, System.currentTimeMillis() - nStartTime, returnValue);        
        return returnValue;
    }

    /**
     * The boolean is autoboxed for the return log, so the log shows true or false.
     */
    public boolean getHuntGroupLoginToggleButtonValue() {
        if (0L == m_handle) {
            throw new IllegalStateException("The viewmodel IHuntGroupViewModel is destroyed");
        }
        long nStartTime = System.currentTimeMillis();
        String methodName = "getHuntGroupLoginToggleButtonValue";
        LogHelper.logFunctionCall("IHuntGroupViewModel", methodName, new String[0], new Object[0]);
        boolean returnValue = getHuntGroupLoginToggleButtonValueNative();
        LogHelper.logFunctionReturn("IHuntGroupViewModel", methodName, System.currentTimeMillis() - nStartTime, returnValue);        
        return returnValue;
    }

    public String getHuntGroupStateLabelText() {
        if (0L == m_handle) {
            throw new IllegalStateException("The viewmodel IHuntGroupViewModel is destroyed");
        }
        long nStartTime = System.currentTimeMillis();
        String methodName = "getHuntGroupStateLabelText";
        LogHelper.logFunctionCall("IHuntGroupViewModel", methodName, new String[0], new Object[0]);
        String returnValue = getHuntGroupStateLabelTextNative();
        // Only the label's length is logged, not its text: a 9-character label logs "returned
        // string length: 9". A null label throws NullPointerException here, before the return log.
        String returnValueLog = "returned string length: " + returnValue.length();
        LogHelper.logFunctionReturn("IHuntGroupViewModel", methodName, System.currentTimeMillis() - nStartTime, returnValueLog);        
        return returnValue;
    }

    /**
     * Like the toggle value, the result is autoboxed for the return log.
     */
    public boolean getIfShowHuntGroupCell() {
        if (0L == m_handle) {
            throw new IllegalStateException("The viewmodel IHuntGroupViewModel is destroyed");
        }
        long nStartTime = System.currentTimeMillis();
        String methodName = "getIfShowHuntGroupCell";
        LogHelper.logFunctionCall("IHuntGroupViewModel", methodName, new String[0], new Object[0]);
        boolean returnValue = getIfShowHuntGroupCellNative();
        LogHelper.logFunctionReturn("IHuntGroupViewModel", methodName, System.currentTimeMillis() - nStartTime, returnValue);        
        return returnValue;
    }
}
