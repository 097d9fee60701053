/*
 * Declares the events a join-meeting request flow reports to the UI: state changes, success or
 * failure, password or captcha prompts, disclaimers, upgrade prompts, browser and confirmation
 * alerts, and webinar registration. Every handler has an empty default body, so an implementer
 * overrides only the events it needs. Each handler has a Native-suffixed twin that logs the event
 * and its arguments under the IRequestJoinMeetingViewModel label, times the handler and forwards
 * to it. The return log sits in a finally block, so it is written even if the handler throws, and
 * the exception still reaches whoever invoked the wrapper.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.ConnectingWindowData;
import com.daltadex.scf.commonhead.models.JoinMeetingProgressEnum;
import com.daltadex.scf.commonhead.models.MeetingDisclaimerFileType;
import com.daltadex.scf.commonhead.models.MeetingDisclaimerInfo;
import com.daltadex.scf.commonhead.models.MeetingDisclaimerState;
import com.daltadex.scf.commonhead.models.MeetingInfoCaptchaInfo;
import com.daltadex.scf.commonhead.models.MeetingInfoInitialType;
import com.daltadex.scf.commonhead.models.MeetingInfoInputParam;
import com.daltadex.scf.commonhead.models.MeetingRequestErrorInfo;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.MessageBoxAlert;
import com.daltadex.scf.commonhead.models.RequestJoinMeetingFailureEnum;
import com.daltadex.scf.commonhead.models.RequestJoinMeetingStruct;
import com.daltadex.scf.commonhead.models.RequestMeetingForceUpgradeInfo;
import com.daltadex.scf.commonhead.models.RequestStateEnum;
import com.daltadex.scf.commonhead.models.WebinarRegistrationInfo;

public interface IRequestJoinMeetingViewModelCallback {
	/**
	 * Receives the same request-and-token pair as onJoinMeetingDirectly and
	 * onMeetingRequestSuccess. This interface does not decide which of them fires; that rests with
	 * whoever invokes the Native wrappers.
	 */
	default void onActiveCurrentCall(RequestJoinMeetingStruct requestParam, String ownCallToken) {
	}

	default void onApphubMeetingJoinFailed(MessageAlert alert) {
	}

	/*
	*call when a confirmation alert needs to be shown
	*/
	default void onConfirmationAlertRequested(MessageBoxAlert alertInfo) {
	}

	default void onConnectWindowDataChanged(ConnectingWindowData data) {
	}

	/**
	 * Receives the disclaimer as five separate values rather than one object.
	 * onMeetingDisclaimerInfoUpdated, by contrast, gets a MeetingDisclaimerInfo paired with a
	 * state.
	 */
	default void onDisclaimerInfoRetrieved(MeetingDisclaimerFileType fileType, String filePath,
			String adminFileName, String downloadId, boolean isDuplicateDisclaimer) {
	}

	default void onForceUpgradeRequested(RequestMeetingForceUpgradeInfo upgradeInfo) {
	}

	default void onJoinMeetingDirectly(RequestJoinMeetingStruct requestParam, String ownCallToken) {
	}

	/**
	 * The join parameters arrive as one string, and this interface imposes no format on it.
	 */
	default void onJoinMeetingInAnotherProcessWithParams(String joinParams) {
	}

	default void onJoinMeetingProgress(JoinMeetingProgressEnum progress) {
	}

	default void onLaunchBrowserAlertRequested(MessageBoxAlert alertInfo, String launchUrl) {
	}

	default void onMeetingDisclaimerInfoUpdated(MeetingDisclaimerState state, MeetingDisclaimerInfo disclaimerInfo) {
	}

	/*
	*call when join meeting failed
	*/
	default void onMeetingRequestFailed(RequestJoinMeetingStruct requestParam,
			RequestJoinMeetingFailureEnum failReason, MeetingRequestErrorInfo errorInfo) {
	}

	/*
	*call when meeting request state changed
	*/
	default void onMeetingRequestStateChange(RequestJoinMeetingStruct requestParam, RequestStateEnum state) {
	}

	/*
	*call when join meeting success
	*/
	default void onMeetingRequestSuccess(RequestJoinMeetingStruct requestParam, String ownCallToken,
			boolean isCallAlreadyExist) {
	}

	/**
	 * An override must match this method name exactly, spelling included, or it becomes a separate
	 * method and the empty default keeps running.
	 */
	default void onMoveMeetingCofirmAlertRequested(MessageBoxAlert alertInfo, String joinId, String siteUrl) {
	}

	/*
	*call when password/captcha is required
	*/
	default void onPasswordCaptchaRequired(RequestJoinMeetingStruct requestParam,
			MeetingInfoInitialType initiaType, MeetingInfoInputParam param, MeetingInfoCaptchaInfo captchInfo) {
	}

	default void onShowWebinarRegistrationPage(WebinarRegistrationInfo registrationInfo) {
	}

	/**
	 * The progress value arrives as a String, not a number, so any parsing is up to the
	 * implementer.
	 */
	default void onUpgradingPercentDataChanged(String percentData) {
	}

	default void onWebinarRegistrationStatusCheckCompleted(WebinarRegistrationInfo registrationInfo) {
	}

	/**
	 * Every Native method below follows this pattern: log the call with parameter labels and
	 * values, start the timer, run the handler, then log the elapsed milliseconds with a null
	 * result, since handlers return nothing.
	 */
	default void onMeetingRequestStateChangeNative(RequestJoinMeetingStruct requestParam, RequestStateEnum state) {
		LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "onMeetingRequestStateChange", new String[]{"requestParam","state"}, new Object[]{requestParam, state});
		// The clock starts after the call log, so the reported duration covers only the handler.
		// For example, 2041 ms at start and 2047 ms at the end reports 6.
		long callbackStartTime = System.currentTimeMillis();
		try {
			onMeetingRequestStateChange(requestParam, state);
		} finally {
			// The finally block guarantees the return entry: if the handler throws, the entry
			// still appears and the exception propagates unchanged.
			LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "onMeetingRequestStateChange", System.currentTimeMillis() - callbackStartTime, null);
		}
	} 

	default void onActiveCurrentCallNative(RequestJoinMeetingStruct requestParam, String ownCallToken) {
		// The token is logged under the label callId, so a log search for the ownCallToken name
		// will not find it.
		LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "onActiveCurrentCall", new String[]{"requestParam","callId"}, new Object[]{requestParam, ownCallToken});
		long callbackStartTime = System.currentTimeMillis();
		try {
			onActiveCurrentCall(requestParam, ownCallToken);
		} finally {
			LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "onActiveCurrentCall", System.currentTimeMillis() - callbackStartTime, null);
		}
	} 

	default void onMeetingRequestSuccessNative(RequestJoinMeetingStruct requestParam, String ownCallToken, boolean isCallAlreadyExist) {
		// The boolean is autoboxed into the Object array, so the logger receives a Boolean
		// alongside the request and token.
		LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "onMeetingRequestSuccess", new String[]{"requestParam","callId","isCallAlreadyExist"}, new Object[]{requestParam, ownCallToken, isCallAlreadyExist});
		long callbackStartTime = System.currentTimeMillis();
		try {
			onMeetingRequestSuccess(requestParam, ownCallToken, isCallAlreadyExist);
		} finally {
			LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "onMeetingRequestSuccess", System.currentTimeMillis() - callbackStartTime, null);
		}
	} 

	default void onMeetingRequestFailedNative(RequestJoinMeetingStruct requestParam,
			RequestJoinMeetingFailureEnum failReason, MeetingRequestErrorInfo errorInfo) {
		// All three arguments, including the error info object, go to the logger as they are,
		// before the handler sees them.
		LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "onMeetingRequestFailed", new String[]{"requestParam","failReason","errorInfo"}, new Object[]{requestParam, failReason, errorInfo});
		long callbackStartTime = System.currentTimeMillis();
		try {
			onMeetingRequestFailed(requestParam, failReason, errorInfo);
		} finally {
			LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "onMeetingRequestFailed", System.currentTimeMillis() - callbackStartTime, null);
		}
	} 

	default void onPasswordCaptchaRequiredNative(RequestJoinMeetingStruct requestParam,
			MeetingInfoInitialType initiaType, MeetingInfoInputParam param, MeetingInfoCaptchaInfo captchInfo) {
		// Labels and values pair up by position: four labels and four values in the same order.
		// Adding a parameter means extending both arrays together.
		LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "onPasswordCaptchaRequired", new String[]{"requestParam","initialType","param","captchInfo"}, new Object[]{requestParam, initiaType, param, captchInfo});
		long callbackStartTime = System.currentTimeMillis();
		try {
			onPasswordCaptchaRequired(requestParam, initiaType, param, captchInfo);
		} finally {
			LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "onPasswordCaptchaRequired", System.currentTimeMillis() - callbackStartTime, null);
		}
	} 

	default void onJoinMeetingProgressNative(JoinMeetingProgressEnum progress) {
		// Single-argument wrappers like this one pass one-element label and value arrays.
		LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "onJoinMeetingProgress", new String[]{"progress"}, new Object[]{progress});
		long callbackStartTime = System.currentTimeMillis();
		try {
			onJoinMeetingProgress(progress);
		} finally {
			LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "onJoinMeetingProgress", System.currentTimeMillis() - callbackStartTime, null);
		}
	} 

	default void onConnectWindowDataChangedNative(ConnectingWindowData data) {
		// The connecting-window data object is logged under the label data before the handler
		// runs.
		LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "onConnectWindowDataChanged", new String[]{"data"}, new Object[]{data});
		long callbackStartTime = System.currentTimeMillis();
		try {
			onConnectWindowDataChanged(data);
		} finally {
			LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "onConnectWindowDataChanged", System.currentTimeMillis() - callbackStartTime, null);
		}
	} 

	default void onUpgradingPercentDataChangedNative(String percentData) {
		// The percent string is logged under the label percent.
		LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "onUpgradingPercentDataChanged", new String[]{"percent"}, new Object[]{percentData});
		long callbackStartTime = System.currentTimeMillis();
		try {
			onUpgradingPercentDataChanged(percentData);
		} finally {
			LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "onUpgradingPercentDataChanged", System.currentTimeMillis() - callbackStartTime, null);
		}
	} 

	default void onConfirmationAlertRequestedNative(MessageBoxAlert alertInfo) {
		// The MessageBoxAlert is logged under the label messageAlert, the same label the other
		// alert wrappers use.
		LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "onConfirmationAlertRequested", new String[]{"messageAlert"}, new Object[]{alertInfo});
		long callbackStartTime = System.currentTimeMillis();
		try {
			onConfirmationAlertRequested(alertInfo);
		} finally {
			LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "onConfirmationAlertRequested", System.currentTimeMillis() - callbackStartTime, null);
		}
	} 

	default void onJoinMeetingDirectlyNative(RequestJoinMeetingStruct requestParam, String ownCallToken) {
		// Same labels as the other request-and-token wrappers: requestParam, then callId for the
		// token.
		LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "onJoinMeetingDirectly", new String[]{"requestParam","callId"}, new Object[]{requestParam, ownCallToken});
		long callbackStartTime = System.currentTimeMillis();
		try {
			onJoinMeetingDirectly(requestParam, ownCallToken);
		} finally {
			LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "onJoinMeetingDirectly", System.currentTimeMillis() - callbackStartTime, null);
		}
	} 

	default void onMoveMeetingCofirmAlertRequestedNative(MessageBoxAlert alertInfo, String joinId, String siteUrl) {
		// The joinId is logged as callId and the siteUrl as origin, so the log labels differ from
		// the parameter names.
		LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "onMoveMeetingCofirmAlertRequested", new String[]{"messageAlert","callId","origin"}, new Object[]{alertInfo, joinId, siteUrl});
		long callbackStartTime = System.currentTimeMillis();
		try {
			onMoveMeetingCofirmAlertRequested(alertInfo, joinId, siteUrl);
		} finally {
			LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "onMoveMeetingCofirmAlertRequested", System.currentTimeMillis() - callbackStartTime, null);
		}
	} 

	default void onDisclaimerInfoRetrievedNative(MeetingDisclaimerFileType fileType, String filePath,
			String adminFileName, String downloadId, boolean isDuplicateDisclaimer) {
		// filePath and adminFileName are logged under the labels content and topic, and the
		// boolean is autoboxed.
		LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "onDisclaimerInfoRetrieved", new String[]{"fileType","content","topic","downloadId","isDuplicateDisclaimer"}, new Object[]{fileType, filePath, adminFileName, downloadId, isDuplicateDisclaimer});
		long callbackStartTime = System.currentTimeMillis();
		try {
			onDisclaimerInfoRetrieved(fileType, filePath, adminFileName, downloadId, isDuplicateDisclaimer);
		} finally {
			LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "onDisclaimerInfoRetrieved", System.currentTimeMillis() - callbackStartTime, null);
		}
	} 

	default void onLaunchBrowserAlertRequestedNative(MessageBoxAlert alertInfo, String launchUrl) {
		// The launch URL is logged in full under the label launchUrl.
		LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "onLaunchBrowserAlertRequested", new String[]{"messageAlert","launchUrl"}, new Object[]{alertInfo, launchUrl});
		long callbackStartTime = System.currentTimeMillis();
		try {
			onLaunchBrowserAlertRequested(alertInfo, launchUrl);
		} finally {
			LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "onLaunchBrowserAlertRequested", System.currentTimeMillis() - callbackStartTime, null);
		}
	} 

	default void onShowWebinarRegistrationPageNative(WebinarRegistrationInfo registrationInfo) {
		// Both webinar wrappers log their argument under the same label, info, so only the method
		// name tells the two entries apart.
		LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "onShowWebinarRegistrationPage", new String[]{"info"}, new Object[]{registrationInfo});
		long callbackStartTime = System.currentTimeMillis();
		try {
			onShowWebinarRegistrationPage(registrationInfo);
		} finally {
			LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "onShowWebinarRegistrationPage", System.currentTimeMillis() - callbackStartTime, null);
		}
	} 

	default void onWebinarRegistrationStatusCheckCompletedNative(WebinarRegistrationInfo registrationInfo) {
		// Same shape as the registration-page wrapper, but it forwards to the status-check
		// handler.
		LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "onWebinarRegistrationStatusCheckCompleted", new String[]{"info"}, new Object[]{registrationInfo});
		long callbackStartTime = System.currentTimeMillis();
		try {
			onWebinarRegistrationStatusCheckCompleted(registrationInfo);
		} finally {
			LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "onWebinarRegistrationStatusCheckCompleted", System.currentTimeMillis() - callbackStartTime, null);
		}
	} 

	default void onApphubMeetingJoinFailedNative(MessageAlert alert) {
		// Takes a MessageAlert, not the MessageBoxAlert the other alert events use.
		LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "onApphubMeetingJoinFailed", new String[]{"alert"}, new Object[]{alert});
		long callbackStartTime = System.currentTimeMillis();
		try {
			onApphubMeetingJoinFailed(alert);
		} finally {
			LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "onApphubMeetingJoinFailed", System.currentTimeMillis() - callbackStartTime, null);
		}
	} 

	default void onMeetingDisclaimerInfoUpdatedNative(MeetingDisclaimerState state, MeetingDisclaimerInfo disclaimerInfo) {
		// The state and the disclaimer info are logged as a pair, in that order.
		LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "onMeetingDisclaimerInfoUpdated", new String[]{"state","disclaimerInfo"}, new Object[]{state, disclaimerInfo});
		long callbackStartTime = System.currentTimeMillis();
		try {
			onMeetingDisclaimerInfoUpdated(state, disclaimerInfo);
		} finally {
			LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "onMeetingDisclaimerInfoUpdated", System.currentTimeMillis() - callbackStartTime, null);
		}
	} 

	default void onJoinMeetingInAnotherProcessWithParamsNative(String joinParams) {
		// The whole join-parameters string goes into the log unchanged.
		LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "onJoinMeetingInAnotherProcessWithParams", new String[]{"joinParams"}, new Object[]{joinParams});
		long callbackStartTime = System.currentTimeMillis();
		try {
			onJoinMeetingInAnotherProcessWithParams(joinParams);
		} finally {
			LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "onJoinMeetingInAnotherProcessWithParams", System.currentTimeMillis() - callbackStartTime, null);
		}
	} 

	default void onForceUpgradeRequestedNative(RequestMeetingForceUpgradeInfo upgradeInfo) {
		// The upgrade info object is logged under the label upgradeInfo, then forwarded.
		LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "onForceUpgradeRequested", new String[]{"upgradeInfo"}, new Object[]{upgradeInfo});
		long callbackStartTime = System.currentTimeMillis();
		try {
			onForceUpgradeRequested(upgradeInfo);
		} finally {
			LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "onForceUpgradeRequested", System.currentTimeMillis() - callbackStartTime, null);
		}
	} 

}
