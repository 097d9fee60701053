/*
 * Wraps a native breakout-settings object using the same lifecycle and forwarding scheme as the
 * session view model. A nonzero m_handle marks the object as live. Each public operation checks
 * that handle, logs the call without its arguments, forwards to a private native method and logs
 * the elapsed milliseconds. Changes from the native side reach an
 * IBreakoutSettingsViewModelCallback attached by register. Teardown through destructor, ucfSignOut
 * or finalize skips the native free once the handle is zero and removes the instance from
 * UcfViewModels.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.BreakoutInitConfig;
import com.daltadex.scf.commonhead.models.BreakoutSessionSettingCheckBox;
import com.daltadex.scf.commonhead.models.BreakoutSessionSettings;

import java.util.UUID;

public class IBreakoutSettingsViewModel extends UcfViewModelBase {
    protected long m_callbackHandle;
    protected long m_handle;

    
    protected void finalize()
    {
        destructor();
    }

    
    /**
     * The handle is zeroed only after destructorNative returns; if that call throws, the handle
     * stays nonzero and the registry removal below is skipped.
     */
    public final void destructor()
    {
        if (0 != m_handle)
        {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel((IBreakoutSettingsViewModel) this);
    }
    private native void destructorNative();

    
    public void register(IBreakoutSettingsViewModelCallback callback)
    {
        registerNative(callback);
    }
    private native void registerNative(IBreakoutSettingsViewModelCallback callback);

    
    public void unregister()
    {
        unregisterNative();
    }
    private native void unregisterNative();
    
    private void unregisterAndDestructor()
    {
        unregister();
        destructor();
    }

    
    
    /**
     * The listener is detached first and the object is then destroyed; afterwards every forwarding
     * method throws IllegalStateException.
     */
    @Override
    public void ucfSignOut()
    {
        unregister();
        destructor();
    }

    
    /**
     * The call id is a UUID here, while the session view model takes a String, so callers holding
     * one form must convert it to the other.
     */
    public void initialize(UUID callId, BreakoutInitConfig config) {
        if (0 == m_handle)
        {
            throw new IllegalStateException("The viewmodel IBreakoutSettingsViewModel is destroyed");
        }
        final long startAt = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutSettingsViewModel", "initialize", new String[] {}, new Object[] {});
        initializeNative(callId, config);
        LogHelper.logFunctionReturn("IBreakoutSettingsViewModel", "initialize", System.currentTimeMillis() - startAt, "void");
        return;
    }

    private final native void initializeNative(UUID callId, BreakoutInitConfig config);

    
    public BreakoutSessionSettings getBreakoutSessionSettings() {
        if (0 == m_handle)
        {
            throw new IllegalStateException("The viewmodel IBreakoutSettingsViewModel is destroyed");
        }
        final long startAt = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutSettingsViewModel", "getBreakoutSessionSettings", new String[] {}, new Object[] {});
        BreakoutSessionSettings retVal = getBreakoutSessionSettingsNative();
        LogHelper.logFunctionReturn("IBreakoutSettingsViewModel", "getBreakoutSessionSettings", System.currentTimeMillis() - startAt, retVal);
        return retVal;
    }

    private final native BreakoutSessionSettings getBreakoutSessionSettingsNative();

    
    /**
     * Returns nothing, so any updated settings must be read back with getBreakoutSessionSettings
     * or received through the callback.
     */
    public void handleCheckBoxClick(BreakoutSessionSettingCheckBox data) {
        if (0 == m_handle)
        {
            throw new IllegalStateException("The viewmodel IBreakoutSettingsViewModel is destroyed");
        }
        final long startAt = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutSettingsViewModel", "handleCheckBoxClick", new String[] {}, new Object[] {});
        handleCheckBoxClickNative(data);
        LogHelper.logFunctionReturn("IBreakoutSettingsViewModel", "handleCheckBoxClick", System.currentTimeMillis() - startAt, "void");
        return;
    }

    private final native void handleCheckBoxClickNative(BreakoutSessionSettingCheckBox data);

    
    /**
     * Minutes pass straight to native code with no range check in Java, so zero, negative or very
     * large values are not rejected here.
     */
    public void setDuration(int minutes) {
        if (0 == m_handle)
        {
            throw new IllegalStateException("The viewmodel IBreakoutSettingsViewModel is destroyed");
        }
        final long startAt = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutSettingsViewModel", "setDuration", new String[] {}, new Object[] {});
        setDurationNative(minutes);
        LogHelper.logFunctionReturn("IBreakoutSettingsViewModel", "setDuration", System.currentTimeMillis() - startAt, "void");
        return;
    }

    private final native void setDurationNative(int minutes);

    
    /**
     * Also measured in minutes, and likewise unchecked in Java before the native call.
     */
    public void setDelayCloseTime(int minutes) {
        if (0 == m_handle)
        {
            throw new IllegalStateException("The viewmodel IBreakoutSettingsViewModel is destroyed");
        }
        final long startAt = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutSettingsViewModel", "setDelayCloseTime", new String[] {}, new Object[] {});
        setDelayCloseTimeNative(minutes);
        LogHelper.logFunctionReturn("IBreakoutSettingsViewModel", "setDelayCloseTime", System.currentTimeMillis() - startAt, "void");
        return;
    }

    private final native void setDelayCloseTimeNative(int minutes);

}
