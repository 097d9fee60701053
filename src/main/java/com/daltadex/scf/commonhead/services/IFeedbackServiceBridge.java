/*
 * Wraps a natively backed feedback service that turns dynamic logging on for a given number of
 * minutes, turns it off and reports its state, with notifications delivered through a registered
 * IFeedbackServiceBridgeCallback. Each query or command first checks that m_handle is nonzero. It
 * then logs the call through LogHelper, runs the matching native method and logs the elapsed
 * wall-clock milliseconds with the result. Once destructor zeroes m_handle, those methods throw
 * IllegalStateException, while register and unregister do no handle check.
 */
package com.daltadex.scf.commonhead.services;

import com.daltadex.scf.LogHelper;

public class IFeedbackServiceBridge {
    protected long m_handle;
    protected long m_callbackHandle;

    public void register(IFeedbackServiceBridgeCallback callback) {
        registerNative(callback);
    }
    public void unregister() {
        unregisterNative();
    }
    public void unregisterAndDestructor() {
        unregister();
        destructor();
    }
    public void enableDynamicLogging(int minutes) {
        // A zero handle marks the bridge as destroyed. The check runs before timing and logging,
        // so a destroyed bridge throws without reaching the native call or writing a log entry.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IFeedbackServiceBridge is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFeedbackServiceBridge", "enableDynamicLogging", new String[] {}, new Object[] {});
        enableDynamicLoggingNative(minutes);
        // No try/finally wraps the native call, so if it throws, this return log is skipped and
        // the exception reaches the caller.
        LogHelper.logFunctionReturn("IFeedbackServiceBridge", "enableDynamicLogging", System.currentTimeMillis() - start, "void");
    }
    public void disableDynamicLogging() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IFeedbackServiceBridge is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFeedbackServiceBridge", "disableDynamicLogging", new String[] {}, new Object[] {});
        disableDynamicLoggingNative();
        LogHelper.logFunctionReturn("IFeedbackServiceBridge", "disableDynamicLogging", System.currentTimeMillis() - start, "void");
    }
    public boolean isDynamicLoggingEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IFeedbackServiceBridge is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFeedbackServiceBridge", "isDynamicLoggingEnabled", new String[] {}, new Object[] {});
        boolean ret = isDynamicLoggingEnabledNative();
        LogHelper.logFunctionReturn("IFeedbackServiceBridge", "isDynamicLoggingEnabled", System.currentTimeMillis() - start, ret);
        return ret;
    }

    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * Only clears m_handle, so a second call, including the one from finalize, changes nothing
     * further.
     */
    public final void destructor() {
        if (m_handle != 0) {
            m_handle = 0;
        }
    }

    private final native void enableDynamicLoggingNative(int minutes);
    private final native void disableDynamicLoggingNative();
    private final native boolean isDynamicLoggingEnabledNative();
    private native void registerNative(IFeedbackServiceBridgeCallback callback);
    private native void unregisterNative();
}
