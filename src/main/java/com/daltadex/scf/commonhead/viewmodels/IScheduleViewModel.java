/*
 * Wraps a native schedule object behind a Java view model, where a nonzero m_handle marks a live
 * native object. initialize, setTime, deleteSchedule and getDeletedDialogStrings each check that
 * handle first. They then forward to a native method between a call log and a return log that
 * carries elapsed milliseconds. Updates come back through the IScheduleViewModelCallback passed to
 * register. Teardown runs through destructor, reached directly, from ucfSignOut or from finalize,
 * and after it the four operations throw IllegalStateException.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.ScheduleType;

import java.util.UUID;

public class IScheduleViewModel  extends UcfViewModelBase
{

    /**
     * Zero means destroyed. Only destructor clears it here, and the four operations below throw
     * IllegalStateException when they read zero.
     */
    protected long m_handle;

    // Native pointer used to reach the registered callback
    protected long m_callbackHandle;

    /**
     * Lets garbage collection release the native object if nobody called destructor. A repeated
     * call is harmless because the handle is already zero.
     */
    protected void finalize()
    {
        destructor();
    }


    public final void destructor()
    {
        // This guard makes destructor idempotent: a second call skips destructorNative, while
        // removeViewModel still runs on every call.
        if (m_handle != 0)
        {
            destructorNative();
            // Cleared after the native release so that later operations throw instead of calling
            // into the released object.
            m_handle = 0;
        }

        // It has no harm calling with viewmodel already removed
        UcfViewModels.INSTANCE.removeViewModel(this);
    }


    public void register(IScheduleViewModelCallback callback)
    {
        registerNative(callback);
    }
    private native void registerNative(IScheduleViewModelCallback callback);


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


    /*override*/ public void ucfSignOut()
    {
        // Unregisters before destructor, so the callback is detached while the native object still
        // exists.
        unregister();
        destructor();
    }

    private native void destructorNative();

    /**
     * Initialize schedule service entity.
     *
     * @param seriesId      ID of the schedule.
     * @param occurrenceId  ID of the occurrence.
     * @param type          Schedule type.
     */
    public void initialize(UUID seriesId, UUID occurrenceId, ScheduleType type)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel " + "IScheduleViewModel" + " is destroyed");
        }

        // The start time is taken before the call log, so the logged duration includes logging as
        // well as the native work. With no try/finally, a return is logged only when the native
        // call returns normally.
        long beginTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IScheduleViewModel", "initialize",
            new String[] {  }, new Object[] {  });

        initializeNative(seriesId, occurrenceId, type);

        long endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IScheduleViewModel", "initialize", (endTime - beginTime), "void");
    }
    private final native void initializeNative(UUID seriesId, UUID occurrenceId, ScheduleType type);

    /**
     * Set schedule time to be viewed.
     *
     * @param timestamp Timestamp to be set.
     */
    public void setTime(long timestamp)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel " + "IScheduleViewModel" + " is destroyed");
        }

        long beginTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IScheduleViewModel", "setTime",
            new String[] {  }, new Object[] {  });

        setTimeNative(timestamp);

        long endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IScheduleViewModel", "setTime", (endTime - beginTime), "void");
    }
    private final native void setTimeNative(long timestamp);

    /**
     * Delete or cancel a schedule.
     */
    public void deleteSchedule()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel " + "IScheduleViewModel" + " is destroyed");
        }

        long beginTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IScheduleViewModel", "deleteSchedule",
            new String[] {  }, new Object[] {  });

        deleteScheduleNative();

        long endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IScheduleViewModel", "deleteSchedule", (endTime - beginTime), "void");
    }
    private final native void deleteScheduleNative();

    /**
     * Gets the strings for the delete schedule dialog.
     *
     * @return The alert content to display.
     */
    public MessageAlert getDeletedDialogStrings()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel " + "IScheduleViewModel" + " is destroyed");
        }

        long beginTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IScheduleViewModel", "getDeletedDialogStrings",
            new String[] {  }, new Object[] {  });

        // The alert comes straight from native code and the same object is both logged and
        // returned, so the return log shows exactly what the caller receives.
        MessageAlert alertMsg = getDeletedDialogStringsNative();

        long endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IScheduleViewModel", "getDeletedDialogStrings", (endTime - beginTime), alertMsg);

        return alertMsg;
    }
    private final native MessageAlert getDeletedDialogStringsNative();
}
