/*
 * Wraps a native performance-statistics viewmodel behind Java methods and keeps its native handle
 * in m_handle, where zero means destroyed. Each query method follows the same path: it throws
 * IllegalStateException if the handle is zero, records a start time, logs the call, delegates to
 * its private native counterpart, then logs the elapsed milliseconds and the result before
 * returning it. destructor releases the native side once, zeroes the handle and removes the
 * instance from the UcfViewModels registry. finalize and ucfSignOut both funnel into destructor,
 * and ucfSignOut first detaches the registered callback.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.PerformanceStatistics;

/**
 * This viewmodel provides the performance statistics (CPU, memory and others) of the application.
 */
public class IPerformanceStatisticsViewModel extends UcfViewModelBase {
    
    /**
     * Finalizer
     */
    @Override
    protected void finalize() {
        // The handle guard in destructor means that, after an explicit destructor call, this
        // second pass skips the native release, though the registry removal still runs again.
        destructor();
    }

    /**
     * Destructor
     */
    public final void destructor() {
        if( m_handle != 0 ){
            // Releasing first and then zeroing the handle ensures destructorNative runs at most
            // once, and makes every later query throw instead of reaching a released native
            // object.
            destructorNative();
            m_handle = 0;
        }  
        // This runs even when the handle is already zero, so repeated destructor calls each ask
        // the registry to remove this instance.
        UcfViewModels.INSTANCE.removeViewModel(this);
    } 

    protected long m_callbackHandle;
    private native void destructorNative();
    private native void registerNative(IPerformanceStatisticsViewModelCallback callback);
    private native void unregisterNative();

    /**
     * The value zero is the destroyed state tested by every query method before any native call.
     */
    protected long m_handle;

    /**
     * Register the callback of this viewmodel
     * @param callback - the callback which will be trigger to UI layer.
     */
    public void register(IPerformanceStatisticsViewModelCallback callback)
    {
        // The callback goes straight to the native layer, with no handle check before it.
        registerNative(callback);
    }

    /**
     * Unregister the callback
     */
    public void unregister()
    {
        unregisterNative();
    }

    /**
     * Do unregister and do destructor;
     */
    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }
    /**
     * Sign out this viewmodel
     */
    @Override
    public void ucfSignOut() {
        // Unregistering comes before destructor, so unregisterNative is called while the native
        // object may still be live, and destructorNative follows.
        unregister();
        destructor();
    }


    /**
     * Get the PerformanceStatistics list
     */
    public java.util.List<PerformanceStatistics> getPerformanceStatistics()
    {
        // For example, once destructor has set the handle to 0, this call throws instead of
        // invoking the native getter.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IPerformanceStatisticsViewModel is destroyed");
        // The start time is taken before logFunctionCall, so the elapsed time also covers that
        // logging. With a start of 1000 ms and a finish of 1012 ms, 12 is logged.
        long start = System.currentTimeMillis();
        // Empty name and value arrays are passed because the method takes no parameters.
        LogHelper.logFunctionCall("IPerformanceStatisticsViewModel", "getPerformanceStatistics", new String[0], new Object[0]);
        java.util.List<PerformanceStatistics> returnValue = getPerformanceStatisticsNative();
        LogHelper.logFunctionReturn("IPerformanceStatisticsViewModel", "getPerformanceStatistics", System.currentTimeMillis() - start, returnValue);
        return returnValue;
    }

    private final native java.util.List<PerformanceStatistics> getPerformanceStatisticsNative();

    /**
     * Get CPU statistics progress data collection.
     */
    public java.util.List<PerformanceStatistics> getCPUStatistics()
    {
        // The same destroyed-handle guard and timing pattern applies here, delegating to the
        // CPU-specific native getter.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IPerformanceStatisticsViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPerformanceStatisticsViewModel", "getCPUStatistics", new String[0], new Object[0]);
        java.util.List<PerformanceStatistics> returnValue = getCPUStatisticsNative();
        LogHelper.logFunctionReturn("IPerformanceStatisticsViewModel", "getCPUStatistics", System.currentTimeMillis() - start, returnValue);
        return returnValue;
    }

    private final native java.util.List<PerformanceStatistics> getCPUStatisticsNative();

    /**
     * Get Memory statistics progress data collection.
     */
    public java.util.List<PerformanceStatistics> getMemoryStatistics()
    {
        // The same guard and timing pattern applies, delegating to the memory-specific native
        // getter.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IPerformanceStatisticsViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPerformanceStatisticsViewModel", "getMemoryStatistics", new String[0], new Object[0]);
        java.util.List<PerformanceStatistics> returnValue = getMemoryStatisticsNative();
        LogHelper.logFunctionReturn("IPerformanceStatisticsViewModel", "getMemoryStatistics", System.currentTimeMillis() - start, returnValue);
        return returnValue;
    }

    private final native java.util.List<PerformanceStatistics> getMemoryStatisticsNative();

    /**
     * Get Others statistics progress data collection.
     */
    public java.util.List<PerformanceStatistics> getOthersStatistics()
    {
        // The same guard and timing pattern applies, delegating to the native getter for the
        // remaining statistics.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IPerformanceStatisticsViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPerformanceStatisticsViewModel", "getOthersStatistics", new String[0], new Object[0]);
        java.util.List<PerformanceStatistics> returnValue = getOthersStatisticsNative();
        LogHelper.logFunctionReturn("IPerformanceStatisticsViewModel", "getOthersStatistics", System.currentTimeMillis() - start, returnValue);
        return returnValue;
    }

    private final native java.util.List<PerformanceStatistics> getOthersStatisticsNative();

    /**
     * Returns whether performance statistics monitor is stated
     */
    public boolean isPerformanceStatisticsMonitorStated()
    {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IPerformanceStatisticsViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPerformanceStatisticsViewModel", "isPerformanceStatisticsMonitorStated", new String[0], new Object[0]);
        // The boolean is logged as the return value, in the same way the lists are logged by the
        // getters.
        boolean returnValue = isPerformanceStatisticsMonitorStatedNative();
        LogHelper.logFunctionReturn("IPerformanceStatisticsViewModel", "isPerformanceStatisticsMonitorStated", System.currentTimeMillis() - start, returnValue);
        return returnValue;
    }

    private final native boolean isPerformanceStatisticsMonitorStatedNative();

    /**
     * uninit viewModel.
     */
    public void uninit()
    {
        // Unlike destructor, uninit leaves m_handle unchanged, so later queries still pass this
        // guard and reach the native side.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IPerformanceStatisticsViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPerformanceStatisticsViewModel", "uninit", new String[0], new Object[0]);
        uninitNative();
        // The string "void" stands in as the logged result because the native call returns
        // nothing.
        LogHelper.logFunctionReturn("IPerformanceStatisticsViewModel", "uninit", System.currentTimeMillis() - start, "void");

    }

    private final native void uninitNative();

}
