package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.ManualMeetingInvite;

/**
 * IManualMeetingInviteViewModel provides an interface for reading meeting details for a meeting invitation.
 */
public class IManualMeetingInviteViewModel extends UcfViewModelBase {
	
	/* Called by the garbage collector; releases the native handle
	 * held in "m_handle" through destructor(). */
	@Override
	protected void finalize( )
	{
		this.destructor( );
	}

	/* Releases the native handle and removes this view model from
	 * UcfViewModels. Called by finalize, ucfSignOut and unregisterAndDestructor. */
	public final void destructor( )
	{
		// A zero handle means the native side is already released, so a repeated destructor call
		// skips destructorNative.
		if( this.m_handle != 0 )
		{
			destructorNative( );
			this.m_handle = 0;
		}
		// This runs even when the handle was already zero, so every destructor call reaches
		// removeViewModel.
		UcfViewModels.INSTANCE.removeViewModel( this );

	}
	private native void destructorNative();

	/**
	 * Sets an object that implements the IManualMeetingInviteCallback interface.
	 * 
	 * @param callback
	 *        The IManualMeetingInviteCallback implementation that handles
	 *        notifications from the IManualMeetingInviteViewModel.
	 */
	public void register(IManualMeetingInviteCallback callback)
	{
		registerNative(callback);
	}
	private native void registerNative(IManualMeetingInviteCallback callback);

	/**
	 * Unregisters the IManualMeetingInviteCallback that was last set.
	 */
	public void unregister()
	{
		unregisterNative();
	}
	private native void unregisterNative();

	/**
	 * The callback is unregistered before destructor, while the native handle is still set.
	 */
	private void unregisterAndDestructor()
	{
		unregister( );
		destructor( );
	}

	@Override
	public void ucfSignOut()
	{
		// Same order as unregisterAndDestructor: drop the callback first, then release the handle.
		unregister( );
		destructor( );
	}

	/**
	 * Zero marks this view model as destroyed. initialize and getMeetingDetails check it before
	 * any native call.
	 */
	protected long m_handle;
	protected long m_callbackHandle;

	/**
	 * Initializes the ManualMeetingInvite view model to be used to retrieve meeting details for the specified invite.
	 * 
	 * @param meetingToken
	 *        Meeting Token that uniquely identifies the meeting invite.
	 */
	public void initialize(String meetingToken )
	{
		if (this.m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IManualMeetingInviteViewModel is destroyed");
		}

		long mStartTime = System.currentTimeMillis();
		// Empty name and value arrays mean meetingToken is never written to the log.
		LogHelper.logFunctionCall("IManualMeetingInviteViewModel", "initialize", new String[] {}, new Object[] {});

		// The meeting details arrive later through onMeetingDetails, not from this call.
		initializeNative(meetingToken);

		long mEndTime = System.currentTimeMillis();
		LogHelper.logFunctionReturn("IManualMeetingInviteViewModel", "initialize", mEndTime - mStartTime, "void");		
	}
	private final native void initializeNative(String meetingToken);

	/**
	 * Gets the meeting details for the invite specified in the initialize() function.
	 * Register for the onMeetingDetails callback to get notified when the data is available.
	 * @return ManualMeetingInvite object with details on the meeting.
	 */
	public ManualMeetingInvite getMeetingDetails()
	{
		if (this.m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IManualMeetingInviteViewModel is destroyed");
		}

		long mStartTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IManualMeetingInviteViewModel", "getMeetingDetails", new String[] {}, new Object[] {});

		// This reads whatever the native side holds now. Register for onMeetingDetails to learn
		// when the data for the initialized token is available.
		ManualMeetingInvite returnValue = getMeetingDetailsNative();

		long mEndTime = System.currentTimeMillis();
		LogHelper.logFunctionReturn("IManualMeetingInviteViewModel", "getMeetingDetails", mEndTime - mStartTime, returnValue);

		return returnValue;
	}
	private final native ManualMeetingInvite getMeetingDetailsNative();

}
