/*
 * Callback interface in which each ...Native default method wraps one listener hook: it logs the
 * call with its argument names and values, times the hook, and logs the return. Implementers
 * override only the plain-named empty defaults, which the wrappers call.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.ActiveSparkCallAlertInfo;
import com.daltadex.scf.commonhead.models.CallPickupInfo;

public interface  ICallPickupViewModelCallback {

	/**
	 * The timer starts after the call is logged. The finally block still logs the return, with a
	 * null result, if the override throws, and the exception then propagates.
	 */
	default void onCallPickupInfoUpdateNative(CallPickupInfo info) {
		LogHelper.logFunctionCall("ICallPickupViewModel","onCallPickupInfoUpdate", new String[]{"info"},info);
		long startTs = System.currentTimeMillis();
		try {
			onCallPickupInfoUpdate(info);
		} finally {
			LogHelper.logFunctionReturn("ICallPickupViewModel", "onCallPickupInfoUpdate", System.currentTimeMillis() - startTs, null);
		}
	}

	/**
	 * Empty by default, so an implementer overrides only the updates it needs.
	 */
	default void onCallPickupInfoUpdate(CallPickupInfo info) {

	}


	/**
	 * Both arguments are logged and passed through unchanged.
	 */
	default void onUpdateMostRecentCallPickupErrorLabelNative(boolean ifShow, String title) {
		LogHelper.logFunctionCall("ICallPickupViewModel","onUpdateMostRecentCallPickupErrorLabel", new String[]{"ifShow", "title"},ifShow,title);
		long startTs = System.currentTimeMillis();
		try {
			onUpdateMostRecentCallPickupErrorLabel(ifShow,title);
		} finally {
			LogHelper.logFunctionReturn("ICallPickupViewModel", "onUpdateMostRecentCallPickupErrorLabel", System.currentTimeMillis() - startTs, null);
		}
	}

	default void onUpdateMostRecentCallPickupErrorLabel(boolean ifShow, String title) {

	}

	/**
	 * Logs under the ICallPickupViewModel name, like the other wrappers.
	 */
	default void onShowEndActiveLocusCallAlertNative(ActiveSparkCallAlertInfo alertInfo) {
		LogHelper.logFunctionCall("ICallPickupViewModel","onShowEndActiveLocusCallAlert", new String[]{"alertInfo"},alertInfo);
		long startTs = System.currentTimeMillis();
		try {
			onShowEndActiveLocusCallAlert(alertInfo);
		} finally {
			LogHelper.logFunctionReturn("ICallPickupViewModel", "onShowEndActiveLocusCallAlert", System.currentTimeMillis() - startTs, null);
		}
	}

	default void onShowEndActiveLocusCallAlert(ActiveSparkCallAlertInfo alertInfo) {

	}

}
