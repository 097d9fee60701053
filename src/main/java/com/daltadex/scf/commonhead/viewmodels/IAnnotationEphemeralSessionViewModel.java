/*
 * Java side of a native annotation ephemeral session: initialize binds it to a room with a
 * whiteboard flag, messages go out as broadcast or to one addressee, and file sharing state and
 * page number can be read. Each data operation checks the native handle, logs the call, forwards
 * to native code, and logs elapsed milliseconds and the result. The handle m_handle is the shared
 * state; once destructor zeroes it, every guarded operation throws IllegalStateException.
 * Callbacks attach through register, and teardown runs through an explicit destructor call,
 * ucfSignOut, or finalize.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;

public  class IAnnotationEphemeralSessionViewModel extends UcfViewModelBase
{
    /**
     * Native object handle; zero means destroyed. Only destructor writes it here.
     */
    protected long m_handle;
    protected long m_callbackHandle;

	/// <summary>
	/// GC to call finalize
	/// </summary>
	protected void finalize()
	{
		// Collection triggers the same teardown as an explicit destructor call; if it already ran,
		// only the registry removal repeats.
		destructor();
	}

	/// <summary>
	/// explictely called to reset handle
	/// be used in framework, as a public API
	/// </summary>
	     
	public final void destructor()
	{
		// Guards against a second destructorNative call; zeroing the handle makes later guarded
		// calls throw.
		if (m_handle != 0)
		{
			destructorNative();
		    m_handle = 0 ;
		}
		UcfViewModels.INSTANCE.removeViewModel(this);
	}

	/// <summary>
	/// register callback
	/// </summary>
	/// <param name="callback">IAnnotationEphemeralSessionViewModelCallback</param>
	public void register(IAnnotationEphemeralSessionViewModelCallback callback)
	{
		// No destroyed check: registration is forwarded whatever the value of m_handle.
		registerNative(callback);
	}

	private native void registerNative(IAnnotationEphemeralSessionViewModelCallback obj) ;

	/// <summary>
	/// unregister callback
	/// </summary>
	public void unregister()
	{
		unregisterNative();
	}

	private native void unregisterNative();

	/// <summary>
	/// unregister callback and call destructor
    /// be used in framework
    /// </summary>
	private void unregisterAndDestructor()
	{
		unregister();
		destructor();
	}
		
	/// <summary>
	/// SignOut  callback
	/// Call the unregister and destructor
	/// </summary>
	@Override
	public void ucfSignOut()
	{
		// Unregisters while m_handle is still nonzero, then destructor zeroes it.
		unregister();
		destructor();
	}	

	/// <summary>
	/// initialize
	/// </summary>
	/// <param name="roomId">roomId</param>
	/// <param name="useWhiteboard">useWhiteboard</param>
	public void initialize(java.util.UUID roomId, boolean useWhiteboard)
	{
		// Guard repeated in every data operation so a destroyed view model fails fast.
		if (m_handle == 0)
		{
        throw new IllegalStateException("The viewmodel IAnnotationEphemeralSessionViewModel is destroyed");
        }
		long st = System.currentTimeMillis();
		// Empty argument arrays: roomId and useWhiteboard are not logged, only the method name and
		// elapsed milliseconds.
		LogHelper.logFunctionCall("IAnnotationEphemeralSessionViewModel", "initialize", new String[]{}, new Object[]{});
		initializeNative(roomId,useWhiteboard);
		long now = System.currentTimeMillis();
		LogHelper.logFunctionReturn("IAnnotationEphemeralSessionViewModel", "initialize", (now-st),"void");
	}
		
	private final native void initializeNative(java.util.UUID roomId,boolean useWhiteboard);
	/// <summary>
	/// Send Realtime Message
	/// </summary>
	/// <param name="message">message</param>
	public void sendRealtimeMessage(String message)
	{
		if (m_handle == 0)
		{
        throw new IllegalStateException("The viewmodel IAnnotationEphemeralSessionViewModel is destroyed");
        }
		long st = System.currentTimeMillis();
		LogHelper.logFunctionCall("IAnnotationEphemeralSessionViewModel", "sendRealtimeMessage", new String[]{}, new Object[]{});
		// message goes to native code as given, with no Java-side check for null or empty.
		sendRealtimeMessageNative(message);
		long now = System.currentTimeMillis();
		LogHelper.logFunctionReturn("IAnnotationEphemeralSessionViewModel", "sendRealtimeMessage", (now-st),"void");
	}
		
	private final native void sendRealtimeMessageNative(String message);
	/// <summary>
	/// Send Addressed Realtime Message
	/// </summary>
	/// <param name="addressee">addressee</param>
	/// <param name="message">message</param>
	public void sendAddressedRealtimeMessage(java.util.UUID addressee, String message)
	{
		if (m_handle == 0)
		{
        throw new IllegalStateException("The viewmodel IAnnotationEphemeralSessionViewModel is destroyed");
        }
		long st = System.currentTimeMillis();
		LogHelper.logFunctionCall("IAnnotationEphemeralSessionViewModel", "sendAddressedRealtimeMessage", new String[]{}, new Object[]{});
		// Same as sendRealtimeMessage but with an addressee UUID; neither argument is logged.
		sendAddressedRealtimeMessageNative(addressee,message);
		long now = System.currentTimeMillis();
		LogHelper.logFunctionReturn("IAnnotationEphemeralSessionViewModel", "sendAddressedRealtimeMessage", (now-st),"void");
	}
		
	private final native void sendAddressedRealtimeMessageNative(java.util.UUID addressee,String message);
	/// <summary>
	/// is File Sharing
	/// </summary>
	/// <returns>bool</returns>
	public boolean isFileSharing()
	{
		if (m_handle == 0)
		{
        throw new IllegalStateException("The viewmodel IAnnotationEphemeralSessionViewModel is destroyed");
        }
		long st = System.currentTimeMillis();
		LogHelper.logFunctionCall("IAnnotationEphemeralSessionViewModel", "isFileSharing", new String[]{}, new Object[]{});
		final boolean ret = isFileSharingNative();
		long now = System.currentTimeMillis();
		LogHelper.logFunctionReturn("IAnnotationEphemeralSessionViewModel", "isFileSharing", (now-st),ret);
		return ret;
	}
		
	private final native boolean isFileSharingNative();
	/// <summary>
	/// get File Share Page Number
	/// </summary>
	/// <returns>int</returns>
	public int getFileSharePageNumber()
	{
		if (m_handle == 0)
		{
        throw new IllegalStateException("The viewmodel IAnnotationEphemeralSessionViewModel is destroyed");
        }
		long st = System.currentTimeMillis();
		LogHelper.logFunctionCall("IAnnotationEphemeralSessionViewModel", "getFileSharePageNumber", new String[]{}, new Object[]{});
		// The int comes straight from native code; no range check is made in Java.
		final int ret = getFileSharePageNumberNative();
		long now = System.currentTimeMillis();
		LogHelper.logFunctionReturn("IAnnotationEphemeralSessionViewModel", "getFileSharePageNumber", (now-st),ret);
		return ret;
	}
		
	private final native int getFileSharePageNumberNative();
	
	/**
	 * Called only from destructor while m_handle is nonzero.
	 */
	private native void destructorNative();

}
