package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.ButtonControlType;
import com.daltadex.scf.commonhead.models.DescriptionType;
import com.daltadex.scf.commonhead.models.EndCallButtonOptions;
import com.daltadex.scf.commonhead.models.ImageContentType;
import com.daltadex.scf.commonhead.models.LobbyInfo;
import com.daltadex.scf.commonhead.models.VideoPlaybackErrorType;

/**
 * ILobbyViewModel manages the controls on the Lobby screen.
 */
public class ILobbyViewModel extends UcfViewModelBase {
	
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
		// A zero handle means the native side is already released, so this guard lets destructor
		// run more than once (for example ucfSignOut, then finalize) without calling
		// destructorNative twice.
		if( this.m_handle != 0 )
		{
			destructorNative( );
			// After this, every guarded public method throws IllegalStateException instead of
			// reaching native code.
			this.m_handle = 0;
		}
		// This runs even when the handle was already zero, so every destructor call reaches
		// removeViewModel.
		UcfViewModels.INSTANCE.removeViewModel( this );

	}
	private native void destructorNative();

	/**
	 * Sets an object that implements the ILobbyViewModelCallback interface.
	 * 
	 * @param callback
	 *        The ILobbyViewModelCallback implementation that handles
	 *        notifications from the ILobbyViewModel.
	 */
	public void register(ILobbyViewModelCallback callback)
	{
		registerNative(callback);
	}
	private native void registerNative(ILobbyViewModelCallback callback);

	/**
	 * Unregisters the ILobbyViewModelCallback that was last set.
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
	 * Zero marks this view model as destroyed. Every public method except register and unregister
	 * checks it first.
	 */
	protected long m_handle;
	protected long m_callbackHandle;

	/**
	 * Initializes the view model.
	 * 
	 * @param joinMeetingURL
	 *        Join meeting URL that will be used to request the meeting details.
	 */
	public void initialize(String joinMeetingURL)
	{
		if (this.m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel ILobbyViewModel is destroyed");
		}

		long mStartTime = System.currentTimeMillis();
		// Empty name and value arrays mean the URL and other arguments are never written to the
		// log.
		LogHelper.logFunctionCall("ILobbyViewModel", "initialize", new String[] {}, new Object[] {});

		initializeNative(joinMeetingURL);

		// The logged duration covers only the native call, in wall-clock milliseconds. For
		// example, a start of 1000 and an end of 1042 logs 42.
		long mEndTime = System.currentTimeMillis();
		LogHelper.logFunctionReturn("ILobbyViewModel", "initialize", mEndTime - mStartTime, "void");		
	}
	private final native void initializeNative(String joinMeetingURL);

	/**
	 * Returns the lobby info to be displayed in the Lobby UI.
	 * 
	 * @return LobbyInfo
	 */
	public LobbyInfo getLobbyInfo()
	{
		if (this.m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel ILobbyViewModel is destroyed");
		}

		long mStartTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ILobbyViewModel", "getLobbyInfo", new String[] {}, new Object[] {});

		LobbyInfo returnValue = getLobbyInfoNative();

		long mEndTime = System.currentTimeMillis();
		// The whole LobbyInfo object is handed to the log, unlike the arguments, which are never
		// logged.
		LogHelper.logFunctionReturn("ILobbyViewModel", "getLobbyInfo", mEndTime - mStartTime, returnValue);		

		return returnValue;
	}
	private final native LobbyInfo getLobbyInfoNative();

	/**
	 * Fetches an image to display in the Lobby screen.
	 * The result is delivered through the onLobbyImageFetched callback.
	 * 
	 * @param contentType
	 *        The type of image to fetch, as defined in ImageContentType
	 * @param url
	 *        The URL where the image is located.
	 * @param urlHash
	 *        The hash code for the URL specified in url.
	 * @param fallbackUrl
	 *        The fallback URL for the image.
	 */
	public void getImage(ImageContentType contentType, String url, String urlHash, String fallbackUrl)
	{
		if (this.m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel ILobbyViewModel is destroyed");
		}

		long mStartTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ILobbyViewModel", "getImage", new String[] {}, new Object[] {});

		// The image is not returned here; it arrives later through onLobbyImageFetched, keyed by
		// contentType and url.
		getImageNative(contentType, url, urlHash, fallbackUrl);

		long mEndTime = System.currentTimeMillis();
		LogHelper.logFunctionReturn("ILobbyViewModel", "getImage", mEndTime - mStartTime, "void");				
	}
	private final native void getImageNative(ImageContentType contentType, String url, String urlHash, String fallbackUrl);

	/**
	 * Returns text to be displayed as lobby info.
	 * 
	 * @param descriptionType
	 *        Identifies the type of description needed.
	 * 
	 * @return String
	 *         The message string based on the "descriptionType" for lobby screen
	 */
	public String getMessageText(DescriptionType descriptionType)
	{
		if (this.m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel ILobbyViewModel is destroyed");
		}

		long mStartTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ILobbyViewModel", "getMessageText", new String[] {}, new Object[] {});

		String returnValue = getMessageTextNative(descriptionType);

		long mEndTime = System.currentTimeMillis();
		// Only the length is logged, never the message text. A null from the native call would
		// throw NullPointerException here before returning.
		String stringLengthMessage = "returned string length: " + Integer.toString(returnValue.length());
		LogHelper.logFunctionReturn("ILobbyViewModel", "getMessageText", mEndTime - mStartTime, stringLengthMessage);		

		return returnValue;
	}
	private final native String getMessageTextNative(DescriptionType descriptionType);

	/**
	 * Sends video playback telemetry data.
	 * 
	 * @param videoPlaybackStatus
	 *        Status of playing the video.
	 * 
	 * @param errorCode
	 *        Error code of playing the video.
	 *
	 * @param errorMessage
	 *        Error message of playing the video.
	 */
	public void sendVideoPlaybackTelemetry(boolean videoPlaybackStatus, VideoPlaybackErrorType errorCode, String errorMessage)
	{
		if (this.m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel ILobbyViewModel is destroyed");
		}

		long mStartTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ILobbyViewModel", "sendVideoPlaybackTelemetry", new String[] {}, new Object[] {});

		// errorCode and errorMessage are passed through unchanged, whatever videoPlaybackStatus
		// is.
		sendVideoPlaybackTelemetryNative(videoPlaybackStatus, errorCode, errorMessage);

		long mEndTime = System.currentTimeMillis();		
		LogHelper.logFunctionReturn("ILobbyViewModel", "sendVideoPlaybackTelemetry", mEndTime - mStartTime, "void");		
	}
	private final native void sendVideoPlaybackTelemetryNative(boolean videoPlaybackStatus, VideoPlaybackErrorType errorCode, String errorMessage);

	/**
	 * Sends telemetry data for click on play video button.
	 */	
	public void sendVideoPlayClickedTelemetry()
	{
		if (this.m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel ILobbyViewModel is destroyed");
		}

		long mStartTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ILobbyViewModel", "sendVideoPlayClickedTelemetry", new String[] {}, new Object[] {});

		sendVideoPlayClickedTelemetryNative();

		long mEndTime = System.currentTimeMillis();		
		LogHelper.logFunctionReturn("ILobbyViewModel", "sendVideoPlayClickedTelemetry", mEndTime - mStartTime, "void");
	}
	private final native void sendVideoPlayClickedTelemetryNative();

	/**
	 * Handles the end call action.
	 */
	public void endCallAction(EndCallButtonOptions endCallAction)
	{
		if (this.m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel ILobbyViewModel is destroyed");
		}

		long mStartTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ILobbyViewModel", "endCallAction", new String[] {}, new Object[] {});

		endCallActionNative(endCallAction);

		long mEndTime = System.currentTimeMillis();
		LogHelper.logFunctionReturn("ILobbyViewModel", "endCallAction", mEndTime - mStartTime, "void");
	}
	private final native void endCallActionNative(EndCallButtonOptions endCallAction);

	/**
	 * Handles a user action on a Lobby control button.
	 */
	public void callControlAction(ButtonControlType buttonControlAction)
	{
		if (this.m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel ILobbyViewModel is destroyed");
		}

		long mStartTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ILobbyViewModel", "callControlAction", new String[] {}, new Object[] {});

		callControlActionNative(buttonControlAction);

		long mEndTime = System.currentTimeMillis();
		LogHelper.logFunctionReturn("ILobbyViewModel", "callControlAction", mEndTime - mStartTime, "void");
	}
	private final native void callControlActionNative(ButtonControlType buttonControlAction);

	/**
	 * Requests that the host be notified.
	 */
	public void notifyHost()
	{
		if (this.m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel ILobbyViewModel is destroyed");
		}

		long mStartTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ILobbyViewModel", "notifyHost", new String[] {}, new Object[] {});

		notifyHostNative();

		long mEndTime = System.currentTimeMillis();
		LogHelper.logFunctionReturn("ILobbyViewModel", "notifyHost", mEndTime - mStartTime, "void");
	}
	private final native void notifyHostNative();

}
