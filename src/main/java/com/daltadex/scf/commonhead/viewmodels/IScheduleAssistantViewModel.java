package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;

import java.util.List;
import java.util.UUID;

/**
 * Java wrapper over a native view model. A nonzero m_handle means the native object is alive, and
 * every public operation except register and unregister checks it first.
 */
public class IScheduleAssistantViewModel  extends UcfViewModelBase
{

    /**
     * This is 0 once destructor has run. After that, operations throw IllegalStateException
     * instead of reaching native code.
     */
    protected long m_handle;

    // Native pointer used to reach the registered callback
    protected long m_callbackHandle;

    /**
     * If the object is collected without an explicit destructor call, this still releases the
     * native object. The handle check makes a second run harmless.
     */
    protected void finalize()
    {
        destructor();
    }


    /**
     * Safe to call more than once. Only the first call reaches destructorNative, but
     * removeViewModel runs every time.
     */
    public final void destructor()
    {
        if (m_handle != 0)
        {
            destructorNative();
            // The handle is cleared only after native teardown, so later calls see 0 and skip it.
            m_handle = 0;
        }

        // It has no harm calling with viewmodel already removed
        UcfViewModels.INSTANCE.removeViewModel(this);
    }


    /**
     * Passes the callback straight to native code without checking the handle.
     */
    public void register(IScheduleAssistantViewModelCallback callback)
    {
        registerNative(callback);
    }
    private native void registerNative(IScheduleAssistantViewModelCallback callback);


    public void unregister()
    {
        unregisterNative();
    }
    private native void unregisterNative();


    /**
     * Unregisters before destroying, the same order ucfSignOut uses.
     */
    private void unregisterAndDestructor()
    {
        unregister();
        destructor();
    }


    /*override*/ public void ucfSignOut()
    {
        unregister();
        destructor();
    }

    private native void destructorNative();

    /**
     * Add invited participant.
     *
     * @param userId User id string of invited participant.
     */
    public void addInvitee(UUID userId)
    {
        // Guards against use after destructor, when m_handle is 0.
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel " + "IScheduleAssistantViewModel" + " is destroyed");
        }

        // The start time is taken before logging and there is no try/finally, so if the native
        // call throws, no return is logged.
        long beginTime = System.currentTimeMillis();
        // Empty name and value arrays keep argument values out of the log.
        LogHelper.logFunctionCall("IScheduleAssistantViewModel", "addInvitee",
            new String[] {  }, new Object[] {  });

        addInviteeNative(userId);

        long endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IScheduleAssistantViewModel", "addInvitee", (endTime - beginTime), "void");
    }
    private final native void addInviteeNative(UUID userId);

    /**
     * Remove invited participant.
     *
     * @param userId User id string of invited participant.
     */
    public void removeInvite(UUID userId)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel " + "IScheduleAssistantViewModel" + " is destroyed");
        }

        long beginTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IScheduleAssistantViewModel", "removeInvite",
            new String[] {  }, new Object[] {  });

        removeInviteNative(userId);

        long endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IScheduleAssistantViewModel", "removeInvite", (endTime - beginTime), "void");
    }
    private final native void removeInviteNative(UUID userId);

    /**
     * Set the delta time.
     *
     * @param deltaTime Delta time to be set.
     */
    public void setDeltaTime(long deltaTime)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel " + "IScheduleAssistantViewModel" + " is destroyed");
        }

        long beginTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IScheduleAssistantViewModel", "setDeltaTime",
            new String[] {  }, new Object[] {  });

        setDeltaTimeNative(deltaTime);

        long endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IScheduleAssistantViewModel", "setDeltaTime", (endTime - beginTime), "void");
    }
    private final native void setDeltaTimeNative(long deltaTime);

    /**
     * Set the meeting time zone ID.
     *
     * @param timezoneId Meeting time zone ID to be set.
     */
    public void setTimezoneId(String timezoneId)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel " + "IScheduleAssistantViewModel" + " is destroyed");
        }

        long beginTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IScheduleAssistantViewModel", "setTimezoneId",
            new String[] {  }, new Object[] {  });

        setTimezoneIdNative(timezoneId);

        long endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IScheduleAssistantViewModel", "setTimezoneId", (endTime - beginTime), "void");
    }
    private final native void setTimezoneIdNative(String timezoneId);

    /**
     * Pulls the user's scheduling status information.
     *
     * @param startTime Start time to fetching the status information.
     * @param endTime End time to fetching the status information.
     * @param timeSlot Time slot to fetching the status information.
     * @param participantIds Participant id list to fetching the status information.
     */
    public void fetchFreeBusyScheduleStatus(long startTime, long endTime,
        long timeSlot, List<UUID> participantIds)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel " + "IScheduleAssistantViewModel" + " is destroyed");
        }

        long beginTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IScheduleAssistantViewModel", "fetchFreeBusyScheduleStatus",
            new String[] {  }, new Object[] {  });

        fetchFreeBusyScheduleStatusNative(startTime, endTime, timeSlot, participantIds);

        // Named endTime2 because the endTime parameter already uses that name.
        long endTime2 = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IScheduleAssistantViewModel", "fetchFreeBusyScheduleStatus", (endTime2 - beginTime), "void");
    }
    private final native void fetchFreeBusyScheduleStatusNative(long startTime,
        long endTime, long timeSlot, List<UUID> participantIds);

    /**
     * Determines whether the flag indicating that the current user's
     * tentative status is displayed as available.
     *
     * @return Returns true if this flag is set, false otherwise.
     */
    public boolean isShowTentativeAsAvailableEnabled()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel " + "IScheduleAssistantViewModel" + " is destroyed");
        }

        long beginTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IScheduleAssistantViewModel", "isShowTentativeAsAvailableEnabled",
            new String[] {  }, new Object[] {  });

        // The result is logged before it is returned.
        boolean returnValue = isShowTentativeAsAvailableEnabledNative();

        long endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IScheduleAssistantViewModel", "isShowTentativeAsAvailableEnabled",
            (endTime - beginTime), returnValue);

        return returnValue;
    }
    private final native boolean isShowTentativeAsAvailableEnabledNative();
}
