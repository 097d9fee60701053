/*
 * Wraps native statistics state reached through a handle. register attaches an
 * IMediaStatisticsModelCallback, initialize and uninitialize pass straight through, and the
 * getters fetch formatted values, the send-share frame rate, per-call statistics and call info
 * from native code. initialize, uninitialize and every getter first check m_handle and throw
 * IllegalStateException once it is zero. They then log the call and the elapsed time around the
 * native call. destructor releases the native state once, zeroes the handle and removes this view
 * model from UcfViewModels; sign-out and finalization both reach it.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CallStatistics;
import com.daltadex.scf.commonhead.models.MediaStats;
import com.daltadex.scf.commonhead.models.StatisticCallInfo;
import com.daltadex.scf.commonhead.models.StatisticsFilter;

import java.util.List;

public class IMediaStatisticsViewModel extends UcfViewModelBase
{
    /**
     * A non-zero value means the native state is live. Zero means destroyed, and then initialize,
     * uninitialize and the getters refuse to run.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    /**
     * Runs destructor when the object is collected, so the native state is released even if
     * destructor was never called. The zero check inside it keeps a second release from happening.
     */
    @Override
    protected void finalize()
    {
        destructor();
    }

    public final void destructor()
    {
        // This guard makes the native release happen at most once. Repeat calls skip
        // destructorNative, but removeViewModel still runs on each call.
        if (m_handle != 0){
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void destructorNative();

    /**
     * Register IMediaStatisticsViewModel callback
     * @param callback callback of IMediaStatisticsViewModel, all call backs are implemented IMediaStatisticsModelCallback
     */
    public void register( IMediaStatisticsModelCallback callback )
    {
        // Unlike initialize and the getters, neither register nor unregister checks m_handle
        // before calling into native code.
        registerNative( callback );
    }

    /**
     * Unregister IMediaStatisticsViewModel callback
     */
    public void unregister()
    {
        unregisterNative();
    }

    /**
     * Call unregister and destructor internally
     */
    private void unregisterAndDestructor()
    {
        unregister();
        destructor();
    }

    @Override
    public void ucfSignOut()
    {
        // The callback is unregistered before destructor releases the native state and zeroes
        // m_handle.
        unregister();
        destructor();
    }

    public void initialize( String args )
    {
        if ( m_handle == 0 ){ // destroyed
            throw new IllegalStateException("The viewmodel IMediaStatisticsViewModel is destroyed");
        }

        long timeTick = System.currentTimeMillis();
        // No arguments are logged: empty name and value arrays are passed, even though args is
        // received.
        LogHelper.logFunctionCall( "IMediaStatisticsViewModel", "initialize", new String[]{}, new Object[]{} );
        initializeNative( args );
        LogHelper.logFunctionReturn( "IMediaStatisticsViewModel", "initialize", System.currentTimeMillis() - timeTick, "void" );
    }

    public void uninitialize()
    {
        if ( m_handle == 0 ){ // destroyed
            throw new IllegalStateException("The viewmodel IMediaStatisticsViewModel is destroyed");
        }

        long timeTick = System.currentTimeMillis();
        LogHelper.logFunctionCall( "IMediaStatisticsViewModel", "uninitialize", new String[]{}, new Object[]{} );
        uninitializeNative();
        LogHelper.logFunctionReturn( "IMediaStatisticsViewModel", "uninitialize", System.currentTimeMillis() - timeTick, "void" );
    }

    public String getValue( MediaStats args )
    {
        if ( m_handle == 0 ){ // destroyed
            throw new IllegalStateException("The viewmodel IMediaStatisticsViewModel is destroyed");
        }

        long timeTick = System.currentTimeMillis();
        LogHelper.logFunctionCall( "IMediaStatisticsViewModel", "getValue", new String[]{}, new Object[]{} );
        String result = getValueNative( args );
        // Only the string's length is logged, not its contents. A null result would throw
        // NullPointerException here, before the return is logged.
        String retDescription = "returned string length: " + result.length();
        LogHelper.logFunctionReturn( "IMediaStatisticsViewModel", "getValue", System.currentTimeMillis() - timeTick, retDescription );
        return result;
    }

    public String getSendShareFrameRate()
    {
        if ( m_handle == 0 ){ // destroyed
            throw new IllegalStateException("The viewmodel IMediaStatisticsViewModel is destroyed");
        }

        long timeTick = System.currentTimeMillis();
        LogHelper.logFunctionCall( "IMediaStatisticsViewModel", "getSendShareFrameRate", new String[]{}, new Object[]{} );
        String result = getSendShareFrameRateNative();
        String retDescription = "returned string length: " + result.length();
        LogHelper.logFunctionReturn( "IMediaStatisticsViewModel", "getSendShareFrameRate", System.currentTimeMillis() - timeTick, retDescription );
        return result;
    }

    public List<CallStatistics> getCallStatistics( StatisticsFilter filter )
    {
        if ( m_handle == 0 ){ // destroyed
            throw new IllegalStateException("The viewmodel IMediaStatisticsViewModel is destroyed");
        }

        long timeTick = System.currentTimeMillis();
        LogHelper.logFunctionCall( "IMediaStatisticsViewModel", "getCallStatistics", new String[]{}, new Object[]{} );
        List<CallStatistics> result = getCallStatisticsNative( filter );
        // Unlike the string getters, this passes the returned list object itself to the log.
        LogHelper.logFunctionReturn( "IMediaStatisticsViewModel", "getCallStatistics", System.currentTimeMillis() - timeTick, result );
        return result;
    }

    public StatisticCallInfo getCallInfo()
    {
        if ( m_handle == 0 ){ // destroyed
            throw new IllegalStateException("The viewmodel IMediaStatisticsViewModel is destroyed");
        }

        long timeTick = System.currentTimeMillis();
        LogHelper.logFunctionCall( "IMediaStatisticsViewModel", "getCallInfo", new String[]{}, new Object[]{} );
        StatisticCallInfo result = getCallInfoNative();
        LogHelper.logFunctionReturn( "IMediaStatisticsViewModel", "getCallInfo", System.currentTimeMillis() - timeTick, result );
        return result;
    }

    /**
     * All of these are private, so the public wrappers above are their only entry point.
     */
    private native void registerNative( IMediaStatisticsModelCallback callback );
    private native void unregisterNative();
    private final native void initializeNative( String arg1 );
    private final native void uninitializeNative();
    private final native String getValueNative( MediaStats arg1 );
    private final native String getSendShareFrameRateNative();
    private final native List<CallStatistics> getCallStatisticsNative( StatisticsFilter arg1 );
    private final native StatisticCallInfo getCallInfoNative();

}
