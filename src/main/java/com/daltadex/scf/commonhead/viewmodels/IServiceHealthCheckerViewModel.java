/*
 * Java face of a service health checker whose checks run in native methods. Each public action
 * throws IllegalStateException once m_handle is 0, logs the call, forwards to its private native
 * counterpart and logs the elapsed milliseconds together with the result. The three check actions
 * are void, so the only value returned here is the boolean from shouldHideCloudCheckSection. A
 * listener implementing IServiceHealthCheckerViewModelCallback is handed over by register and
 * released by unregister. destructor, reached from ucfSignOut or finalize, frees the native side
 * once and zeroes the handle.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.ServiceHealthCheckerEntranceType;

public class IServiceHealthCheckerViewModel extends UcfViewModelBase {
    protected long m_callbackHandle;
    /**
     * Zero means destroyed. This class writes only 0 to it, and every public action checks it
     * first.
     */
    protected long m_handle;

    public IServiceHealthCheckerViewModel() {
    }

    /**
     * Garbage collection of an instance that was never signed out still ends in destructor through
     * this method.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    private native void destructorNative();
    public final void destructor() {
        // Skipping destructorNative when the handle is already 0 lets sign-out and later
        // finalization both call destructor without releasing twice.
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }

        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /******************************************************
     * register
     ******************************************************/
    public void register(IServiceHealthCheckerViewModelCallback callback) {
        registerNative(callback);
    }

    /******************************************************
     * register Native
     ******************************************************/
    private native void registerNative(IServiceHealthCheckerViewModelCallback callback);

    /******************************************************
     * unregister
     ******************************************************/
    public void unregister() {
        unregisterNative();
    }

    /**
     * The callback is detached before the native side is freed, and ucfSignOut uses this pair in
     * that order.
     */
    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /******************************************************
     * unregister Native
     ******************************************************/
    private native void unregisterNative();

    @Override
    public void ucfSignOut() {
        unregisterAndDestructor();
    }


    public void reachabilityCheck() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IServiceHealthCheckerViewModel is destroyed");
        }

        // The start time precedes the call log, so the logged elapsed time includes that logging.
        // A start at 2000 ms and a return at 2007 ms logs 7.
        long logFunctionCallStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IServiceHealthCheckerViewModel", "reachabilityCheck", new String[0], new Object[0]);

        // An exception from the native call escapes before the return log, as there is no
        // try/finally.
        reachabilityCheckNative();
        long logFunctionReturnElapsed = System.currentTimeMillis() - logFunctionCallStartTime;

        LogHelper.logFunctionReturn("IServiceHealthCheckerViewModel", "reachabilityCheck",
                logFunctionReturnElapsed, "void");
    }

    private native void reachabilityCheckNative();
    public void serverStatusCheck() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IServiceHealthCheckerViewModel is destroyed");
        }

        long logFunctionCallStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IServiceHealthCheckerViewModel", "serverStatusCheck", new String[0], new Object[0]);

        serverStatusCheckNative();
        long logFunctionReturnElapsed = System.currentTimeMillis() - logFunctionCallStartTime;

        LogHelper.logFunctionReturn("IServiceHealthCheckerViewModel", "serverStatusCheck",
                logFunctionReturnElapsed, "void");
    }

    private native void serverStatusCheckNative();
    public void simpleStatusCheck() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IServiceHealthCheckerViewModel is destroyed");
        }

        long logFunctionCallStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IServiceHealthCheckerViewModel", "simpleStatusCheck", new String[0], new Object[0]);

        simpleStatusCheckNative();
        long logFunctionReturnElapsed = System.currentTimeMillis() - logFunctionCallStartTime;

        LogHelper.logFunctionReturn("IServiceHealthCheckerViewModel", "simpleStatusCheck",
                logFunctionReturnElapsed, "void");
    }

    private native void simpleStatusCheckNative();
    public boolean shouldHideCloudCheckSection() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IServiceHealthCheckerViewModel is destroyed");
        }

        long logFunctionCallStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IServiceHealthCheckerViewModel", "shouldHideCloudCheckSection", new String[0],
                new Object[0]);

        // Unlike the void checks, the native boolean is kept in a local so it can be logged as the
        // return value and then returned. A true result is logged as true rather than "void".
        boolean shouldHideCloudCheckSection = shouldHideCloudCheckSectionNative();
        long logFunctionReturnElapsed = System.currentTimeMillis() - logFunctionCallStartTime;

        LogHelper.logFunctionReturn("IServiceHealthCheckerViewModel", "shouldHideCloudCheckSection",
                logFunctionReturnElapsed,
                shouldHideCloudCheckSection);
        return shouldHideCloudCheckSection;
    }

    private native boolean shouldHideCloudCheckSectionNative();

    /**
     * To tracking the usage of health checker
     * @param entranceType - an enumeration indicates the entrance type of the health checker
     */

    public void fireTelemetryOnHealthCheckerShows(ServiceHealthCheckerEntranceType entranceType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IServiceHealthCheckerViewModel is destroyed");
        }

        long logFunctionCallStartTime = System.currentTimeMillis();
        // entranceType goes to the native method but is not logged, because the call log receives
        // empty arrays.
        LogHelper.logFunctionCall("IServiceHealthCheckerViewModel", "fireTelemetryOnHealthCheckerShows", new String[0],
                new Object[0]);

        fireTelemetryOnHealthCheckerShowsNative(entranceType);
        long logFunctionReturnElapsed = System.currentTimeMillis() - logFunctionCallStartTime;

        LogHelper.logFunctionReturn("IServiceHealthCheckerViewModel", "fireTelemetryOnHealthCheckerShows",
                logFunctionReturnElapsed, "void");
    }

    private native void fireTelemetryOnHealthCheckerShowsNative(ServiceHealthCheckerEntranceType entranceType);
}
