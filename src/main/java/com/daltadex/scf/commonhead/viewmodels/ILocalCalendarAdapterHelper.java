package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.LocalCalendar;
import com.daltadex.scf.commonhead.models.LocalCalendarMeeting;

import java.util.List;

/**
 * The ILocalCalendarAdapterHelper lets the platform push local calendars and meetings to the native layer
 * and report calendar changes and authorization actions.
 */
public class ILocalCalendarAdapterHelper extends UcfViewModelBase {
	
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
		// A zero handle means the native side is already released, so a second destructor call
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
	 * Sets an object that implements the ILocalCalendarAdapterHelperCallback interface.
	 * 
	 * @param callback
	 *        The ILocalCalendarAdapterHelperCallback implementation that handles
	 *        notifications from the ILocalCalendarAdapterHelper.
	 */
	public void register(ILocalCalendarAdapterHelperCallback callback)
	{
		registerNative(callback);
	}
	private native void registerNative(ILocalCalendarAdapterHelperCallback callback);

	/**
	 * Unregisters the ILocalCalendarAdapterHelperCallback that was last set.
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
	 * Zero marks this helper as destroyed. Every public method except register and unregister
	 * checks it first.
	 */
	protected long m_handle;
	protected long m_callbackHandle;

	/**
	 * Initializes ILocalCalendarAdapterHelper.
	 * 
	 * @param isLocalCalendarEnabled
	 *        Flag to indicate whether the local calendar is enabled.
	 */
	public void initialize(boolean isLocalCalendarEnabled)
	{
		if (this.m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel ILocalCalendarAdapterHelper is destroyed");
		}

		long mStartTime = System.currentTimeMillis();
		// Empty name and value arrays mean the pushed lists and request IDs are never written to
		// the log.
		LogHelper.logFunctionCall("ILocalCalendarAdapterHelper", "initialize", new String[] {}, new Object[] {});

		initializeNative(isLocalCalendarEnabled);

		long mEndTime = System.currentTimeMillis();
		LogHelper.logFunctionReturn("ILocalCalendarAdapterHelper", "initialize", mEndTime - mStartTime, "void");		
	}
	private final native void initializeNative(boolean isLocalCalendarEnabled);

	/**
	 * Notifies the native layer that the calendar changed.
	 */
	public void notifyCalendarChanged()
	{
		if (this.m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel ILocalCalendarAdapterHelper is destroyed");
		}

		long mStartTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ILocalCalendarAdapterHelper", "notifyCalendarChanged", new String[] {}, new Object[] {});

		notifyCalendarChangedNative();

		long mEndTime = System.currentTimeMillis();
		LogHelper.logFunctionReturn("ILocalCalendarAdapterHelper", "notifyCalendarChanged", mEndTime - mStartTime, "void");
	}
	private final native void notifyCalendarChangedNative();

	/**
	 * Pushes a list of scheduled meetings.
	 * 
	 * @param pendingRequests
	 *        LocalCalendarMeeting list to push.
	 * @param requestId
	 *        Associated request ID for this list.
	 */
	public void pushMeetingList(List<LocalCalendarMeeting> pendingRequests, long requestId)
	{
		if (this.m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel ILocalCalendarAdapterHelper is destroyed");
		}

		long mStartTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ILocalCalendarAdapterHelper", "pushMeetingList", new String[] {}, new Object[] {});

		// requestId ties this list to the requestMeetingList call that carried the same ID.
		pushMeetingListNative(pendingRequests, requestId);

		long mEndTime = System.currentTimeMillis();
		LogHelper.logFunctionReturn("ILocalCalendarAdapterHelper", "pushMeetingList", mEndTime - mStartTime, "void");
	}
	private final native void pushMeetingListNative(List<LocalCalendarMeeting> approvedMeetings, long requestId);

	/**
	 * Pushes a scheduled meeting, in answer to the requestMeeting() method of
	 * ILocalCalendarAdapterHelperCallback.
	 *  
	 * @param meeting
	 *        LocalCalendarMeeting or null to push.
	 * @param requestId
	 *        Associated request ID for this meeting.
	 */
	public void pushMeeting(LocalCalendarMeeting meeting, long requestId)
	{
		if (this.m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel ILocalCalendarAdapterHelper is destroyed");
		}

		long mStartTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ILocalCalendarAdapterHelper", "pushMeeting", new String[] {}, new Object[] {});

		// A null meeting is passed through unchanged, as the answer to requestMeeting for this
		// requestId.
		pushMeetingNative(meeting, requestId);

		long mEndTime = System.currentTimeMillis();
		LogHelper.logFunctionReturn("ILocalCalendarAdapterHelper", "pushMeeting", mEndTime - mStartTime, "void");
	}
	private final native void pushMeetingNative(LocalCalendarMeeting meeting, long requestId);

	/**
	 * Pushes a list of calendars being managed.
	 * 
	 * @param calendars
	 *        LocalCalendar list to push.
	 * @param requestId
	 *        Associated request ID for this list.
	 */
	public void pushCalendarList(List<LocalCalendar> calendars, long requestId)
	{
		if (this.m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel ILocalCalendarAdapterHelper is destroyed");
		}

		long mStartTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ILocalCalendarAdapterHelper", "pushCalendarList", new String[] {}, new Object[] {});

		// This is the answer to requestCalendarList; pass back the same requestId.
		pushCalendarListNative(calendars, requestId);

		long mEndTime = System.currentTimeMillis();
		LogHelper.logFunctionReturn("ILocalCalendarAdapterHelper", "pushCalendarList", mEndTime - mStartTime, "void");
	}	
	private final native void pushCalendarListNative(List<LocalCalendar> calendars, long requestId);

	/**
	 * Returns whether the local calendar is disconnected.
	 * 
	 * @return boolean
	 *         true if the local calendar is disconnected.
	 */
	public boolean isLocalCalendarDisconnected()
	{
		if (this.m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel ILocalCalendarAdapterHelper is destroyed");
		}

		long mStartTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ILocalCalendarAdapterHelper", "isLocalCalendarDisconnected", new String[] {}, new Object[] {});

		boolean returnValue = isLocalCalendarDisconnectedNative();

		long mEndTime = System.currentTimeMillis();
		// The boolean is boxed for the log and returned as is.
		LogHelper.logFunctionReturn("ILocalCalendarAdapterHelper", "isLocalCalendarDisconnected", mEndTime - mStartTime, returnValue);		

		return returnValue;
	}
	private final native boolean isLocalCalendarDisconnectedNative();

	/**
	 * Handles the authorize denied action.
	 */
	public void handleAuthorizeDeniedAction()
	{
		if (this.m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel ILocalCalendarAdapterHelper is destroyed");
		}

		long mStartTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ILocalCalendarAdapterHelper", "handleAuthorizeDeniedAction", new String[] {}, new Object[] {});

		handleAuthorizeDeniedActionNative();

		long mEndTime = System.currentTimeMillis();
		LogHelper.logFunctionReturn("ILocalCalendarAdapterHelper", "handleAuthorizeDeniedAction", mEndTime - mStartTime, "void");
	}
	private final native void handleAuthorizeDeniedActionNative();

	/**
	 * Handles the request authorize action.
	 */
	public void handleRequestAuthorizeAction()
	{
		if (this.m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel ILocalCalendarAdapterHelper is destroyed");
		}

		long mStartTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ILocalCalendarAdapterHelper", "handleRequestAuthorizeAction", new String[] {}, new Object[] {});

		handleRequestAuthorizeActionNative();

		long mEndTime = System.currentTimeMillis();
		LogHelper.logFunctionReturn("ILocalCalendarAdapterHelper", "handleRequestAuthorizeAction", mEndTime - mStartTime, "void");		
	}
	private final native void handleRequestAuthorizeActionNative();

}
