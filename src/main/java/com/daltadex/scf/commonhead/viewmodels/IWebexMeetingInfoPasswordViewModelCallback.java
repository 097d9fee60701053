package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.MeetingInfoCaptchaAudio;
import com.daltadex.scf.commonhead.models.MeetingInfoQueryState;
import com.daltadex.scf.commonhead.models.MeetingRequestPasswordErrorInfo;

/**
 * Callbacks for the meeting password verification flow, where the user has to provide meeting credentials and
 * captcha information.
 */
public interface IWebexMeetingInfoPasswordViewModelCallback {

	/**
	 * Called when the meeting querying state changes.
	 *
	 * @param state current query state for the meeting
	 */
	default void onQueryMeetingInfoStateChange(MeetingInfoQueryState state) {
	}

	/**
	 * Called when an error occurs while querying the meeting.
	 *
	 * @param errorInfo the error information
	 */
	default void onQueryMeetingInfoFailed(MeetingRequestPasswordErrorInfo errorInfo) {
	}

	/**
	 * Called when a new captcha image arrives.
	 *
	 * @param pImage the captcha image
	 */
	default void onCaptchaImageArriving(Image pImage) {
	}

	/**
	 * Called when a new captcha audio arrives.
	 *
	 * @param pMtgInfoCaptchaAudio captcha information in audio
	 */
	default void onCaptchaAudioArriving(MeetingInfoCaptchaAudio pMtgInfoCaptchaAudio) {
	}

	/**
	 * Called when fetching the captcha image failed.
	 */
	default void onCaptchaImageFetchFailed() {
	}

	/**
	 * Called when fetching the captcha audio failed.
	 */
	default void onCaptchaAudioFetchFailed() {
	}

	/**
	 * Called when all requirements are fulfilled and the join sequence can continue.
	 */
	default void onContinueRequest() {
	}

	/**
	 * Logging wrapper around onQueryMeetingInfoStateChange; the other Native variants below follow
	 * the same pattern. Overriding a wrapper instead of the plain callback would drop its log
	 * entries.
	 */
	default void onQueryMeetingInfoStateChangeNative(MeetingInfoQueryState state) {
		String _FN_ = "onQueryMeetingInfoStateChange";
		// Logged under the view model name without the Callback suffix, so these entries share a
		// name with the view model's own calls.
		LogHelper.logFunctionCall("IWebexMeetingInfoPasswordViewModel", _FN_, new String[]{"state"},
				new Object[]{state});
		// Despite its name, cost holds the start time; the elapsed milliseconds are computed in
		// the finally block, e.g. a start of 1000 and an end of 1025 logs 25.
		long cost = System.currentTimeMillis();
		try {
			onQueryMeetingInfoStateChange(state);
		} finally {
			LogHelper.logFunctionReturn("IWebexMeetingInfoPasswordViewModel", _FN_, System.currentTimeMillis() - cost,
					null);
		}
	}

	default void onQueryMeetingInfoFailedNative(MeetingRequestPasswordErrorInfo errorInfo) {
		String _FN_ = "onQueryMeetingInfoFailed";
		LogHelper.logFunctionCall("IWebexMeetingInfoPasswordViewModel", _FN_, new String[]{"errorInfo"},
				new Object[]{errorInfo});
		long cost = System.currentTimeMillis();
		try {
			onQueryMeetingInfoFailed(errorInfo);
		} finally {
			LogHelper.logFunctionReturn("IWebexMeetingInfoPasswordViewModel", _FN_, System.currentTimeMillis() - cost,
					null);
		}
	}

	default void onCaptchaImageArrivingNative(Image pImage) {
		String _FN_ = "onCaptchaImageArriving";
		// The logged parameter name is "image", not pImage.
		LogHelper.logFunctionCall("IWebexMeetingInfoPasswordViewModel", _FN_, new String[]{"image"}, new Object[]{pImage});
		long cost = System.currentTimeMillis();
		try {
			onCaptchaImageArriving(pImage);
		} finally {
			LogHelper.logFunctionReturn("IWebexMeetingInfoPasswordViewModel", _FN_, System.currentTimeMillis() - cost,
					null);
		}
	}

	default void onCaptchaAudioArrivingNative(MeetingInfoCaptchaAudio pMtgInfoCaptchaAudio) {
		String _FN_ = "onCaptchaAudioArriving";
		// The logged parameter name is "audio".
		LogHelper.logFunctionCall("IWebexMeetingInfoPasswordViewModel", _FN_, new String[]{"audio"}, new Object[]{pMtgInfoCaptchaAudio});
		long cost = System.currentTimeMillis();
		try {
			onCaptchaAudioArriving(pMtgInfoCaptchaAudio);
		} finally {
			LogHelper.logFunctionReturn("IWebexMeetingInfoPasswordViewModel", _FN_, System.currentTimeMillis() - cost,
					null);
		}
	}

	default void onCaptchaImageFetchFailedNative() {
		String _FN_ = "onCaptchaImageFetchFailed";
		// There are no arguments, so empty name and value arrays keep the two arrays the same
		// length.
		LogHelper.logFunctionCall("IWebexMeetingInfoPasswordViewModel", _FN_, new String[0], new Object[0]);
		long cost = System.currentTimeMillis();
		try {
			onCaptchaImageFetchFailed();
		} finally {
			LogHelper.logFunctionReturn("IWebexMeetingInfoPasswordViewModel", _FN_, System.currentTimeMillis() - cost,
					null);
		}
	}

	default void onCaptchaAudioFetchFailedNative() {
		String _FN_ = "onCaptchaAudioFetchFailed";
		LogHelper.logFunctionCall("IWebexMeetingInfoPasswordViewModel", _FN_, new String[0], new Object[0]);
		long cost = System.currentTimeMillis();
		try {
			onCaptchaAudioFetchFailed();
		} finally {
			LogHelper.logFunctionReturn("IWebexMeetingInfoPasswordViewModel", _FN_, System.currentTimeMillis() - cost,
					null);
		}
	}

	default void onContinueRequestNative() {
		String _FN_ = "onContinueRequest";
		LogHelper.logFunctionCall("IWebexMeetingInfoPasswordViewModel", _FN_, new String[0], new Object[0]);
		long cost = System.currentTimeMillis();
		try {
			onContinueRequest();
		} finally {
			LogHelper.logFunctionReturn("IWebexMeetingInfoPasswordViewModel", _FN_, System.currentTimeMillis() - cost,
					null);
		}
	}

}
