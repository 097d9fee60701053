/*
 * Exposes a meeting-room-card view model backed by a native object reached through m_handle. It is
 * initialized with a component UUID and then asked to fetch the card. Both operations check the
 * handle, forward to native code and log the call with its duration. The lifecycle methods share
 * the destructor path, which releases the native side once and deregisters the instance from
 * UcfViewModels.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;

import java.util.UUID;

public class IMeetingRoomCardViewModel extends UcfViewModelBase {

    /**
     * Zero means destroyed; both operations throw IllegalStateException in that case.
     */
    protected long m_handle;
    protected long m_callbackHandle;
    
    /**
     * Delegates to destructor; the handle test there makes repeated teardown harmless for the
     * native side.
     */
    protected void finalize()
        {
        destructor();
    }

    public final void destructor()
        {
        // The native release runs only while the handle is nonzero; registry removal runs every
        // time.
        if(m_handle != 0)
        {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }
    public void register(IMeetingRoomCardViewModelCallback callbacks)
    {
        registerNative(callbacks);
    }

    public void unregister()
    {
        unregisterNative();
    }
    // invoked from native code
    private void unregisterAndDestructor()
    {
        unregister();
        destructor();
    }
    public void ucfSignOut()
    {
        unregister();
        destructor();
    }
    private native void registerNative(IMeetingRoomCardViewModelCallback callbacks);
    private native void unregisterNative();
    private native void destructorNative();
    
    

	public void initialize(UUID componentUUID)
	{
		if(m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IMeetingRoomCardViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		// componentUUID is not included in the log, because the argument arrays are empty.
		LogHelper.logFunctionCall("IMeetingRoomCardViewModel", "initialize", new String[0], new Object[0]);
		initializeNative(componentUUID);
		LogHelper.logFunctionReturn("IMeetingRoomCardViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
	}
	
    private final native void initializeNative(UUID componentUUID);

	public void fetchMeetingRoomCard()
	{

		if(m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IMeetingRoomCardViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IMeetingRoomCardViewModel", "fetchMeetingRoomCard", new String[0], new Object[0]);
		// fetchMeetingRoomCard returns nothing; the method only forwards and logs the elapsed
		// time.
		fetchMeetingRoomCardNative();
		LogHelper.logFunctionReturn("IMeetingRoomCardViewModel", "fetchMeetingRoomCard", System.currentTimeMillis() - startTime, "void");
	}
	
    private final native void fetchMeetingRoomCardNative();
}
