package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.ImageContentType;
import com.daltadex.scf.commonhead.models.ImageMimeType;
import com.daltadex.scf.commonhead.models.LobbyInfo;

/**
 * ILobbyViewModelCallback should be implemented by consumers to enable the view model to invoke functions on the consuming class(es).
 *
 * Each xxxxNative default method logs the call and forwards it to the matching xxxx method,
 * which the client ILobbyViewModelCallback implementation overrides.
 */
public interface ILobbyViewModelCallback {
	/**
	 * Notifies subscribers that an onLobbyInfoUpdated event has occurred.
	 */
	default void onLobbyInfoUpdatedNative(LobbyInfo lobbyInfo)
	{
		// Unlike the view model methods, callbacks log their argument values. Logging happens
		// before the start time is taken, so the duration covers only the client method.
		LogHelper.logFunctionCall("ILobbyViewModel", "onLobbyInfoUpdated", new String[]{"lobbyInfo"}, new Object[]{ lobbyInfo } );
		long mStartTime = System.currentTimeMillis();
		// The finally block logs the return even if the client method throws, and the exception
		// still propagates back to the caller.
		try
		{
			onLobbyInfoUpdated(lobbyInfo);
		}
		finally
		{
			long mEndTime = System.currentTimeMillis();
			// Null is logged as the return value because the client method is void.
			LogHelper.logFunctionReturn("ILobbyViewModel", "onLobbyInfoUpdated", mEndTime - mStartTime, null);
		}
	}
	/**
	 * Implement this method to get notified of modifications made to lobby info
	 * @param lobbyInfo
	 *        LobbyInfo containing event details.
	 */
	default void onLobbyInfoUpdated(LobbyInfo lobbyInfo) {}
	/**
	 * Notifies subscribers that an onLobbyImageFetched event has occurred.
	 * An image has been fetched and is now available for use.
	 */
	default void onLobbyImageFetchedNative(ImageContentType contentType, Image content, String url, ImageMimeType mimeType, int errorCode)
	{
		// The log labels are positional: "image" labels content, and "urlHashCode" labels url.
		LogHelper.logFunctionCall("ILobbyViewModel", "onLobbyImageFetched", new String[]{"contentType", "image", "urlHashCode", "mimeType", "errorCode"}, new Object[]{ contentType, content, url, mimeType, errorCode } );
		long mStartTime = System.currentTimeMillis();
		try
		{
			// If the client does not override onLobbyImageFetched, the empty default drops the
			// result.
			onLobbyImageFetched(contentType, content, url, mimeType, errorCode);
        }
        finally
        {
			long mEndTime = System.currentTimeMillis();
			LogHelper.logFunctionReturn("ILobbyViewModel", "onLobbyImageFetched", mEndTime - mStartTime, null);
		}
    }
    /**
     * Implement this method to be notified when the fetching of
     * lobby screen content is completed by the ILobbyViewModel
     * @param contentType
     * @param content
     * @param url
     * @param mimeType
     * @param errorCode
     */
    default void onLobbyImageFetched(ImageContentType contentType, Image content, String url, ImageMimeType mimeType, int errorCode) {}
	/**
	 * Notifies subscribers that an onLobbyExpired event has occurred.
	 */
	default void onLobbyExpiredNative()
	{
		LogHelper.logFunctionCall("ILobbyViewModel", "onLobbyExpired", new String[]{}, new Object[]{ } );
		long mStartTime = System.currentTimeMillis();
		try
		{
			onLobbyExpired();
		}
		finally
		{
			long mEndTime = System.currentTimeMillis();
			LogHelper.logFunctionReturn("ILobbyViewModel", "onLobbyExpired", mEndTime - mStartTime, null);
		}
	}
	/**
	 * Implement this method to get notified that the lobby has expired.
	 */
	default void onLobbyExpired() {}
}
