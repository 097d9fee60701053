package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.MobileBannerInfo;
import com.daltadex.scf.commonhead.models.MobileBannerStatus;

/**
 * Java side of a native view model. A nonzero m_handle means the native object is alive.
 * destructor() sets it to 0, and after that every getter and setter throws IllegalStateException
 * instead of reaching native code.
 */
public class IMobileBannerViewModel extends UcfViewModelBase
{

    /**
     * Returns the current banner status.
     */
    public MobileBannerStatus getMobileBannerStatus() {
        if (0 == m_handle)
            throw new IllegalStateException("The viewmodel IMobileBannerViewModel is destroyed");

        // Here the clock starts before the call log is written, so the logged duration includes
        // that log write, unlike the callback wrappers.
        final long stime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileBannerViewModel", "getMobileBannerStatus", new String[] {}, new Object[] {});
        final MobileBannerStatus ret = getMobileBannerStatusNative();
        // There is no finally here, so if the native call throws, no return log is written.
        LogHelper.logFunctionReturn("IMobileBannerViewModel", "getMobileBannerStatus", System.currentTimeMillis() - stime, ret);
        return ret;
    }

    private final native MobileBannerStatus getMobileBannerStatusNative();

    /**
     * Information about the banner.
     */
    public MobileBannerInfo getMobileBannerInfo() {
        if (0 == m_handle)
            throw new IllegalStateException("The viewmodel IMobileBannerViewModel is destroyed");

        final long stime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileBannerViewModel", "getMobileBannerInfo", new String[] {}, new Object[] {});
        final MobileBannerInfo ret = getMobileBannerInfoNative();
        LogHelper.logFunctionReturn("IMobileBannerViewModel", "getMobileBannerInfo", System.currentTimeMillis() - stime, ret);
        return ret;
    }

    private final native MobileBannerInfo getMobileBannerInfoNative();

    /**
     * Whether the banner controller has completed its sync and has valid data.
     * @return boolean value
     */
    public boolean hasSyncCompleted() {
        if (0 == m_handle)
            throw new IllegalStateException("The viewmodel IMobileBannerViewModel is destroyed");

        final long stime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileBannerViewModel", "hasSyncCompleted", new String[] {}, new Object[] {});
        final boolean ret = hasSyncCompletedNative();
        LogHelper.logFunctionReturn("IMobileBannerViewModel", "hasSyncCompleted", System.currentTimeMillis() - stime, ret);
        return ret;
    }

    private final native boolean hasSyncCompletedNative();

    /**
     * @param [in] milliseconds
     *            an input param of type Int
     * Set the minimum delay between change notifications for the banner logic.
     *
     * @param milliseconds is the minimum number of milliseconds between successive change notifications
     */
    public void setMinimumDelayBetweenChangeEvents(int milliseconds) {
        if (0 == m_handle)
            throw new IllegalStateException("The viewmodel IMobileBannerViewModel is destroyed");

        final long stime = System.currentTimeMillis();
        // The logged parameter list is empty, so the milliseconds value never appears in the call
        // log.
        LogHelper.logFunctionCall("IMobileBannerViewModel", "setMinimumDelayBetweenChangeEvents", new String[] {}, new Object[] {});
        setMinimumDelayBetweenChangeEventsNative(milliseconds);
        LogHelper.logFunctionReturn("IMobileBannerViewModel", "setMinimumDelayBetweenChangeEvents", System.currentTimeMillis() - stime, "void");
    }

    private final native void setMinimumDelayBetweenChangeEventsNative(int milliseconds);


    /**
     * @param [in] status
     *            an input param of type MobileBannerStatus
     * @param [in] timeDisplayedMs
     *            an input param of type Int64
     * Send information about the time the banner was viewed for a given status.
     *
     * @param status is a status the user has viewed
     * @param timeDisplayedMs is the number of milliseconds the banner was viewed for this status
     */
    public void sendBannerTelemetry(MobileBannerStatus status, long timeDisplayedMs) {
        if (0 == m_handle)
            throw new IllegalStateException("The viewmodel IMobileBannerViewModel is destroyed");

        final long stime = System.currentTimeMillis();
        // As above, status and timeDisplayedMs are not logged.
        LogHelper.logFunctionCall("IMobileBannerViewModel", "sendBannerTelemetry", new String[] {}, new Object[] {});
        sendBannerTelemetryNative(status, timeDisplayedMs);
        LogHelper.logFunctionReturn("IMobileBannerViewModel", "sendBannerTelemetry", System.currentTimeMillis() - stime, "void");
    }

    private final native void sendBannerTelemetryNative(MobileBannerStatus status, long timeDisplayedMs);


    /**
     * @param [in] callback
     *            an input param of type IMobileBannerViewModelCallback
     * @brief register a callback and viewmodel instance pair
     */
    public void register(IMobileBannerViewModelCallback callback) {
        // Unlike the getters and setters, register and unregister do not check m_handle.
        registerNative(callback);
    }
    private native void registerNative(IMobileBannerViewModelCallback callback);

    /**
     * @return the void
     * @brief unregister a callback and viewmodel instance pair
     */
    public void unregister() {
        unregisterNative();
    }

    private native void unregisterNative();

    /**
     * @brief unregisters the callback and destroys the viewmodel
     * This method is for internal use only.
     * To unregister a viewmodel callback, client should call unregister() directly
     */
    private void unregisterAndDestructor() {
        // Unregister while the handle is still set, then destroy. Reversing the order would run
        // unregisterNative after destructorNative.
        unregister();
        this.destructor();
    }
    /**
     * @return the void
     * @brief destructor
     */
    public final void destructor() {
        // The guard means destructorNative runs at most once. A second call, including the one
        // from finalize, skips it.
        if (0 != m_handle) {
            destructorNative();
            m_handle = 0L;
        }

        // This runs on every call, even when the handle was already 0.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }
    private native void destructorNative();

    /**
     * @return the void
     * @brief finalize
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * @return the void
     * @brief ucfSignOut
     */
    @Override
    public void ucfSignOut() {
        // Same order as unregisterAndDestructor: the callback is removed first, then the native
        // object is destroyed.
        unregister();
        destructor();
    }
    protected long m_callbackHandle;
    protected long m_handle;
}
