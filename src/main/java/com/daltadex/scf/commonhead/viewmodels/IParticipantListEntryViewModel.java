package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.ParticipantListEntryStatus;

/**
* View model representing actions for an entry in the Participant list.
*
*/
public class IParticipantListEntryViewModel extends UcfViewModelBase
{
    private native void registerNative(IParticipantListEntryViewModelCallback listener);

    /**
     * There is no m_handle check here, so this reaches native code even after destructor has run.
     */
    public void register(IParticipantListEntryViewModelCallback listener)
    {
        registerNative(listener);
    }

    private native void unregisterNative();

    public void unregister()
    {
        unregisterNative();
    }

    private void unregisterAndDestructor()
    {
        unregister();
        destructor();
    }

    @Override
    public void ucfSignOut()
    {
        // The listener is detached before destructor zeroes m_handle.
        unregister();
        destructor();
    }

    /**
    * Destructor deletes the viewModel instance. Instructs the Java virtual machine to call the method destructor,
    * which in turns calls the destructorNative.
    */
    private native void destructorNative();
    public final void destructor()
    {
        // Repeat calls skip destructorNative. Only removeViewModel runs again.
        if (m_handle != 0)
        {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    protected void finalize()
    {
        // Releases the native instance for objects collected without an explicit destructor call.
        destructor();
    }

    private final native void initializeNative(String callIdentifier);
    /**
    * The viewmodel should be initialized prior to using it. It loads all the related data.
    * @param callIdentifier The ID of the call that this viewModel is initialized with.
    */
    public void initialize(String callIdentifier)
    {
        // Zero means destructor has run. Every public data method throws here rather than calling
        // native code.
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IParticipantListEntryViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        // Arguments are never logged. The name and value arrays are empty, so the call identifier
        // stays out of the log.
        LogHelper.logFunctionCall("IParticipantListEntryViewModel", "initialize", new String[] { }, new Object[] { });
        initializeNative(callIdentifier);
        LogHelper.logFunctionReturn("IParticipantListEntryViewModel", "initialize", (System.currentTimeMillis() - startTime), "void");
    }

    /**
    * Instructs the Java virtual machine to call the method getStatus, which in turns calls
    * the getStatusNative method in the JNI C++ call. Current status of entry.
    */
    private final native ParticipantListEntryStatus getStatusNative();
    public ParticipantListEntryStatus getStatus()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IParticipantListEntryViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IParticipantListEntryViewModel", "getStatus", new String[] { }, new Object[] { });
        // The status comes from native code on each call. Nothing is cached on this side.
        ParticipantListEntryStatus participantListEntryStatusResult = getStatusNative();
        LogHelper.logFunctionReturn("IParticipantListEntryViewModel", "getStatus", (System.currentTimeMillis() - startTime), participantListEntryStatusResult);
        return participantListEntryStatusResult;
    }

    private final native void joinBreakoutSessionNative();
    /**
    * Join the breakout session represented by this entry
    */
    public void joinBreakoutSession()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IParticipantListEntryViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IParticipantListEntryViewModel", "joinBreakoutSession", new String[] { }, new Object[] { });
        joinBreakoutSessionNative();
        LogHelper.logFunctionReturn("IParticipantListEntryViewModel", "joinBreakoutSession", (System.currentTimeMillis() - startTime), "void");
    }

    private final native void askForHelpNative();
    /**
    * Sends the "<b>ASK FOR HELP<b>" message to the breakout manager as an attendee in breakout meeting
    */
    public void askForHelp()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IParticipantListEntryViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IParticipantListEntryViewModel", "askForHelp", new String[] { }, new Object[] { });
        askForHelpNative();
        LogHelper.logFunctionReturn("IParticipantListEntryViewModel", "askForHelp", (System.currentTimeMillis() - startTime), "void");
    }

    protected long m_handle;
    protected long m_callbackHandle;
}
